package com.meldatra.tmyl.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** A gift. */
public class GiftVO implements Serializable, Parcelable {
    private String id;
    private String name;

    protected GiftVO(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftVO> CREATOR = new Creator<GiftVO>() {
        @Override
        public GiftVO createFromParcel(Parcel in) {
            return new GiftVO(in);
        }

        @Override
        public GiftVO[] newArray(int size) {
            return new GiftVO[size];
        }
    };
}
