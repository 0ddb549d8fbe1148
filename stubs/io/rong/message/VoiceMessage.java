// Stand-in for RongCloud IMKit's voice message, written from the app's calls. The recorder
// stand-in (AudioRecordManager) records no sound, so the message carries only its length.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:VcMsg", flag = 3)
public class VoiceMessage extends JsonContent {
    private int duration;

    /**
     * Takes only the length here, while RongCloud's obtain also takes the Uri of the recorded
     * audio file.
     */
    public static VoiceMessage obtain(int duration) {
        VoiceMessage message = new VoiceMessage(new byte[0]);
        message.duration = duration;
        return message;
    }

    public VoiceMessage(byte[] data) {
        duration = parse(data).optInt("duration");
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    @Override
    void toJson(JSONObject json) throws JSONException {
        json.put("duration", duration);
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel in) {
            return new VoiceMessage(in.createByteArray());
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}
