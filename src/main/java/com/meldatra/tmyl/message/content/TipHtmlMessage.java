/*
 * Wraps one HTML string for a tip message tagged app:TipHtmlMessage. The string is decoded from
 * UTF-8 JSON through Gson and carried across a Parcel as a single string.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "app:TipHtmlMessage", flag = 1)
public class TipHtmlMessage extends BaseMessageContent {
    private String html;

    public String getHtml() {
        // Never returns null: a missing or empty html value comes back as "".
        return TextUtils.isEmpty(html) ? "" : html;
    }

    public TipHtmlMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }

        TipHtmlMessage tipHtmlMessage = new Gson().fromJson(jsonStr, TipHtmlMessage.class);
        // Copying through getHtml turns an absent html key into "", so after JSON decoding the
        // field is never null.
        html = tipHtmlMessage.getHtml();
    }

    public static final Parcelable.Creator<TipHtmlMessage> CREATOR = new Parcelable.Creator<TipHtmlMessage>() {
        @Override
        public TipHtmlMessage createFromParcel(Parcel in) {
            return new TipHtmlMessage(in);
        }

        @Override
        public TipHtmlMessage[] newArray(int size) {
            return new TipHtmlMessage[size];
        }

    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(html);
    }

    protected TipHtmlMessage(Parcel in) {
        html = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
