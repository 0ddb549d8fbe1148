/*
 * Holds what is shown before a chat with another user. This includes message, voice and video
 * prices, the target's profile (name, avatar, gender, age, photos and city), and flags for voice,
 * video, gifts and pictures. It also holds popup and alert text, intimacy, room, verification and
 * chat-switch data. Most fields are read-only, and only a few profile fields and coins have
 * setters. getAdsPictures never returns null, but photos, normalPics and sessionTags can. toString
 * dumps the object as JSON with Gson.
 */
package com.meldatra.tmyl.bean.response;

import com.google.gson.Gson;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.SessionTag;
import com.meldatra.tmyl.bean.vo.AdsPictureVO;
import com.meldatra.tmyl.message.content.ChatBottomTipMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取聊天前用户个人信息
 */

public class BeforeChatInfoResponse implements Serializable {
    /**
     * The prices are ints, so a missing price reads as 0 rather than null.
     */
    private int msgPrice;
    private int voicePrice;
    private int videoPrice;
    private String remark;

    private String targetUid;
    private String nickname;
    private String pic;
    private String avatar;
    private Gender gender;
    private boolean follow;
    private boolean enableVoice;
    private boolean enableVideo;
    private List<String> photos;
    private String age;
    private boolean hideGift;
    private boolean ln;
    private boolean hideBigPicture;
    private boolean showPopup;
    private boolean videoCallBlock;
    private String alertMsg;
    private String popupContent;
    private boolean isalert;
    private boolean inBlackList;
    private String  sendPicBlockToast;
    private RoomMode roomMode;
    private ChatSwitchConfig switchConfig;
    private List<SessionTag> sessionTags;
    private ChatBottomTipMessage bottomTipMsg;
    private String connectHelperTip;


    private boolean pretty;

    private boolean faceVerify;
    private boolean avatarVerify;





    public List<String> getNormalPics() {
        return normalPics;
    }

    private List<String> normalPics;

    /**
     * city and momentSlogan start out as empty strings, so their getters return an empty string
     * rather than null unless a null is written into them.
     */
    private String city = "";

    private int coins;
    private int second;

    private String momentSlogan = "";
    private boolean showIntimacy;   //是否展示亲密度
    private String intimacy;    //亲密度
    /**
     * isIntimacy starts out false and is read through isIntimacy(). It is separate from
     * showIntimacy and from the intimacy string.
     */
    private boolean isIntimacy = false;
    private String roomId;
    private String extra;

    /**
     * Returns a fresh empty list when the field is null, so callers can loop over it without a
     * null check. Adding to that list does not change this object.
     */
    public List<AdsPictureVO> getAdsPictures() {

        if (adsPictures == null){
            return new ArrayList<>();
        }

        return adsPictures;
    }

    private List<AdsPictureVO> adsPictures;

    public boolean isInBlackList() {
        return inBlackList;
    }

    public RoomMode getRoomMode() {
        return roomMode;
    }

    public String getRemark() {
        return remark;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isEnableVoice() {
        return enableVoice;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public int getMsgPrice() {
        return msgPrice;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    /**
     * The field is an int, but it is exposed as an Integer. Calling setCoins with null throws
     * NullPointerException on unboxing.
     */
    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isHideGift() {
        return hideGift;
    }

    public boolean isHideBigPicture() {
        return hideBigPicture;
    }

    public boolean getShowPopup() {
        return showPopup;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public boolean isVideoCallBlock() {
        return videoCallBlock;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public boolean isIsalert() {
        return isalert;
    }

    public int getSecond() {
        return second;
    }

    public String getSendPicBlockToast() {
        return sendPicBlockToast;
    }

    public boolean isLn() {
        return ln;
    }

    public ChatSwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public ChatBottomTipMessage getBottomTipMsg() {
        return bottomTipMsg;
    }

    public String getConnectHelperTip() {
        return connectHelperTip;
    }

    public String getMomentSlogan() {
        return momentSlogan;
    }

    public boolean isPretty() {
        return pretty;
    }

    public boolean isFaceVerify() {
        return faceVerify;
    }

    public boolean isAvatarVerify() {
        return avatarVerify;
    }

    public String getCity() {
        return city;
    }

    public boolean isShowIntimacy() {
        return showIntimacy;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public boolean isIntimacy() {
        return isIntimacy;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getExtra() {
        return extra;
    }

    public List<SessionTag> getSessionTags() {
        return sessionTags;
    }

    public String getPic() {
        return pic;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call. Nested objects such as switchConfig and bottomTipMsg
        // are serialized too, and null fields are left out under Gson's default settings.
        return new Gson().toJson(this);
    }
}
