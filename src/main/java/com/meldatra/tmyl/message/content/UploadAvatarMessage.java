/*
 * Carries a room notice tagged app:RoomNoticeUploadAvatarNotice with a room id, a target user id
 * and a text. Incoming bytes are parsed with org.json, and each of the three keys is copied only
 * when present, so an absent key leaves its field null. Outgoing bytes come from Gson serialising
 * the whole object. Parcel transfer goes through ParcelUtils, as three strings in the order shared
 * by the Parcel constructor and writeToParcel.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:RoomNoticeUploadAvatarNotice", flag = 0)
public class UploadAvatarMessage extends MessageContent {
    private String roomId;
    private String targetUserId;
    private String content;

    public UploadAvatarMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // has() is checked first so that a missing key keeps the field null instead of the
            // empty string optString would return.
            if (jsonObj.has("roomId"))
                this.roomId = jsonObj.optString("roomId");
            if (jsonObj.has("targetUserId"))
                this.targetUserId = jsonObj.optString("targetUserId");
            if (jsonObj.has("content"))
                this.content = jsonObj.optString("content");
        } catch (JSONException e) {
            // Text that does not parse as a JSON object is logged here and leaves all three fields
            // null instead of failing the construction.
            Logger.e(e.getMessage());
        }
    }

    public UploadAvatarMessage(Parcel in) {
        roomId = ParcelUtils.readFromParcel(in);
        targetUserId = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<UploadAvatarMessage> CREATOR = new Parcelable.Creator<UploadAvatarMessage>() {

        @Override
        public UploadAvatarMessage createFromParcel(Parcel source) {
            return new UploadAvatarMessage(source);
        }

        @Override
        public UploadAvatarMessage[] newArray(int size) {
            return new UploadAvatarMessage[size];
        }
    };

    @Override
    public byte[] encode() {

        try {
            // Gson writes the fields by name, giving JSON such as
            // {"roomId":"r1","targetUserId":"u2","content":"hi"} for the byte-array constructor to
            // read back. By default Gson leaves out null fields, and the has() checks treat those
            // keys as absent.
            return new Gson().toJson(this).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This is reached only after the encoding exception, and the caller then gets null instead
        // of bytes.
        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, roomId);
        ParcelUtils.writeToParcel(parcel, targetUserId);
        ParcelUtils.writeToParcel(parcel, content);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getContent() {
        return content;
    }
}
