// Stand-in for RongCloud IMKit's image message, written from the app's calls. With no upload
// service the message keeps the picture's local URI.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = 3)
public class ImageMessage extends JsonContent {
    private Uri localUri;
    private boolean full;
    private boolean destruct;
    private long destructTime;

    public static ImageMessage obtain(Uri localUri, boolean full, boolean destruct, long destructTime) {
        ImageMessage message = new ImageMessage(new byte[0]);
        message.localUri = localUri;
        message.full = full;
        message.destruct = destruct;
        message.destructTime = destructTime;
        return message;
    }

    public ImageMessage(byte[] data) {
        JSONObject json = parse(data);
        String uri = json.optString("localPath", null);
        localUri = uri == null ? null : Uri.parse(uri);
        full = json.optBoolean("isFull");
        destruct = json.optBoolean("burn");
        destructTime = json.optLong("burnTime");
    }

    /**
     * In this stub, only the local path and flags are written; the SDK's ImageMessage also encodes
     * a thumbnail and a remote imageUri.
     */
    @Override
    void toJson(JSONObject json) throws JSONException {
        json.putOpt("localPath", localUri == null ? null : localUri.toString());
        json.put("isFull", full);
        json.put("burn", destruct);
        json.put("burnTime", destructTime);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) {
            return new ImageMessage(in.createByteArray());
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
