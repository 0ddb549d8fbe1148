// Stand-in for RongCloud IMKit's text message, written from the app's calls.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = 3)
public class TextMessage extends JsonContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage(new byte[0]);
        message.content = text;
        return message;
    }

    public TextMessage(byte[] data) {
        content = parse(data).optString("content", null);
    }

    public String getContent() {
        return content;
    }

    /**
     * In this stub, only content is written; the SDK's TextMessage also encodes extra and the
     * sender's user info.
     */
    @Override
    void toJson(JSONObject json) throws JSONException {
        json.put("content", content);
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel in) {
            return new TextMessage(in.createByteArray());
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };
}
