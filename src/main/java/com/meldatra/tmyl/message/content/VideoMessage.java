/*
 * Carries a video tagged app:videoMsg: a thumbnail URL, a video URL, an int named second, and
 * sender UserInfo under the "user" key. Decoding parses the UTF-8 JSON twice, first for the user
 * object and then for the three media fields, so a JSON error in one pass does not stop the other.
 * Encoding starts from Gson's JSON of this object and adds "user" from getJSONUserInfo. Parcel
 * transfer writes the thumbnail, video, second and user info in that order through ParcelUtils.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.utils.MediaUrlUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:videoMsg", flag = 3)
public class VideoMessage extends MessageContent {
    private String thumbUrl;
    private String videoUrl;
    private int second;

    public VideoMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The user object is parsed in its own try block, so a malformed "user" value costs
            // only the sender info and not the media fields read below.
            if(jsonObj.has("user"))
                this.setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("thumbUrl"))
                this.thumbUrl = MediaUrlUtils.resolveUrl(jsonObj.optString("thumbUrl"));
            if (jsonObj.has("videoUrl"))
                this.videoUrl = jsonObj.optString("videoUrl");
            if (jsonObj.has("second"))
                this.second = jsonObj.optInt("second");
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }
    }

    public VideoMessage(Parcel in) {
        thumbUrl = ParcelUtils.readFromParcel(in);
        videoUrl = ParcelUtils.readFromParcel(in);
        second = ParcelUtils.readIntFromParcel(in);
        // User info is read last because writeToParcel writes it last; all four reads must mirror
        // that order.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<VideoMessage> CREATOR = new Parcelable.Creator<VideoMessage>() {

        @Override
        public VideoMessage createFromParcel(Parcel source) {
            return new VideoMessage(source);
        }

        @Override
        public VideoMessage[] newArray(int size) {
            return new VideoMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        byte[] data = null;
        try {
            // Gson supplies thumbUrl, videoUrl and second by field name, and "user" is then added
            // so that the byte-array constructor can restore the sender through setUserInfo.
            JSONObject jsonObj = new JSONObject(new Gson().toJson(this));
            jsonObj.put("user",getJSONUserInfo());
            data = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This is null when the encoding or the JSON building fails, after its stack trace is
        // printed.
        return data;
    }

    @Override
    public void writeToParcel(Parcel destParcel, int flags) {
        ParcelUtils.writeToParcel(destParcel, thumbUrl);
        ParcelUtils.writeToParcel(destParcel, videoUrl);
        ParcelUtils.writeToParcel(destParcel, second);
        ParcelUtils.writeToParcel(destParcel, getUserInfo());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public String getThumbUrl() {
        return MediaUrlUtils.resolveUrl(thumbUrl);
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
