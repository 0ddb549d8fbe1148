/*
 * Represents a mic seat: its id, state, position, seated user and coin count, plus a selection
 * flag. It can be built from a JSONObject through Gson, written to and read from an Android
 * Parcel, and printed as JSON. cloneWithoutSelected copies it with the selection reset.
 */
package com.meldatra.tmyl.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.meldatra.tmyl.bean.response.RoomUser;

import org.json.JSONObject;

public class MicUserVO implements Parcelable {

  private String micId;
  private int state;//状态
  private int position;//麦位
  private RoomUser user;
  private boolean isSelected;
  private int coins;

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes micId, state, position, coins and user in a fixed order that the Parcel constructor
   * must read back in the same order. isSelected is not written, so it is false after unparceling.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.micId);
    dest.writeInt(this.state);
    dest.writeInt(this.position);
    dest.writeInt(this.coins);
    dest.writeParcelable(this.user, 0);
  }

  public MicUserVO() {
  }

  /**
   * Turns the JSONObject into text and lets Gson map keys to fields by name, so keys missing from
   * the JSON leave fields at their defaults (null, 0 or false).
   */
  public static MicUserVO parseJsonToMicPositionInfo(JSONObject jsonObject) {
    return new Gson().fromJson(jsonObject.toString(), MicUserVO.class);
  }

  protected MicUserVO(Parcel in) {
    this.micId = in.readString();
    this.state = in.readInt();
    this.position = in.readInt();
    this.coins = in.readInt();
    // Uses this class's loader to locate the RoomUser type when unparceling; a null user that was
    // written reads back as null.
    this.user = in.readParcelable(getClass().getClassLoader());
  }

  public static final Parcelable.Creator<MicUserVO> CREATOR = new Parcelable.Creator<MicUserVO>() {
    @Override public MicUserVO createFromParcel(Parcel source) {
      return new MicUserVO(source);
    }

    @Override public MicUserVO[] newArray(int size) {
      return new MicUserVO[size];
    }
  };

  @Override public String toString() {
    return new Gson().toJson(this);
  }

  public String getMicId() {
    return micId;
  }

  public void setMicId(String micId) {
    this.micId = micId;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public RoomUser getUser() {
    return user;
  }

  public void setUser(RoomUser user) {
    this.user = user;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public int getCoins() {
    return coins;
  }

  public void setCoins(int coins) {
    this.coins = coins;
  }

  /**
   * Builds a new object that shares the same RoomUser reference rather than a copy and copies the
   * other four fields, leaving isSelected at its default of false.
   */
  public static MicUserVO cloneWithoutSelected(MicUserVO micUserVO) {
    MicUserVO newObj = new MicUserVO();
    newObj.setUser(micUserVO.getUser());
    newObj.setState(micUserVO.getState());
    newObj.setMicId(micUserVO.getMicId());
    newObj.setPosition(micUserVO.getPosition());
    newObj.setCoins(micUserVO.getCoins());
    return newObj;
  }
}
