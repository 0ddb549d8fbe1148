/*
 * Holds a tip tagged app:TipMsg: HTML or plain text, a TipClickAction with an object id, a title,
 * background and border colours, and an icon. JSON bytes are decoded by Gson into a scratch
 * instance and copied field by field. Parcel transfer writes the eight fields in one fixed order
 * and encodes the action as its enum ordinal. The public no-argument constructor leaves every
 * field null.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.bean.emums.TipClickAction;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "app:TipMsg", flag = 1)
public class TipMessage extends BaseMessageContent {
    private String html;
    private String text;
    private TipClickAction action;
    private String objId;
    private String title;
    private String bgColor;
    private String borderColor;
    private String icon;

    public String getHtml() {
        return html;
    }

    public String getText() {
        // Only text is guarded against null here; the other getters can return null.
        return text == null ? "" : text;
    }

    public TipClickAction getAction() {
        return action;
    }

    public String getObjId() {
        return objId;
    }

    public String getTitle() {
        return title;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getIcon() {
        return icon;
    }

    public TipMessage() {

    }

    public TipMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getMessage());
        }

        TipMessage msg = new Gson().fromJson(jsonStr, TipMessage.class);

        html = msg.getHtml();
        // Because getText maps null to "", text is never null after JSON decoding, even when the
        // key is missing.
        text = msg.getText();
        // Gson reads the action from the JSON as the name of a TipClickAction constant.
        action = msg.getAction();
        objId = msg.getObjId();
        title = msg.getTitle();
        bgColor = msg.getBgColor();
        borderColor = msg.getBorderColor();
        icon = msg.getIcon();
    }

    public static final Parcelable.Creator<TipMessage> CREATOR = new Parcelable.Creator<TipMessage>() {
        @Override
        public TipMessage createFromParcel(Parcel in) {
            return new TipMessage(in);
        }

        @Override
        public TipMessage[] newArray(int size) {
            return new TipMessage[size];
        }

    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(html);
        dest.writeString(text);
        // A null action is written as -1 and any other action as its ordinal, so the third
        // constant is written as 2. The readers map -1 back to null and use any other value to
        // index values(), so reordering the enum constants changes what parcelled data decodes to.
        dest.writeInt((action == null) ? -1 : action.ordinal());
        dest.writeString(objId);
        dest.writeString(title);
        dest.writeString(bgColor);
        dest.writeString(borderColor);
        dest.writeString(icon);
    }

    public void readFromParcel(Parcel in) {
        html = in.readString();
        text = in.readString();
        // This must stay in step with the Parcel constructor below; both read the action int
        // between text and objId.
        int tmpaction = in.readInt();
        action = tmpaction == -1 ? null : TipClickAction.values()[tmpaction];
        objId = in.readString();
        title = in.readString();
        bgColor = in.readString();
        borderColor = in.readString();
        icon = in.readString();
    }

    protected TipMessage(Parcel in) {
        html = in.readString();
        text = in.readString();
        int tmpaction = in.readInt();
        action = tmpaction == -1 ? null : TipClickAction.values()[tmpaction];
        objId = in.readString();
        title = in.readString();
        bgColor = in.readString();
        borderColor = in.readString();
        icon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
