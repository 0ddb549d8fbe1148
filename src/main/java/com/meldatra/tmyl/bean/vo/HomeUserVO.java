/*
 * One user row of the recommend list, parsed from server JSON as a RecommendVO subtype. It carries
 * profile data (name, avatar, video cover, age, gender, city, slogan), two verification flags and
 * a roomId. Every field is read-only except enableAccost, which callers can change on the parsed
 * row object.
 */
package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.Gender;

public class HomeUserVO extends RecommendVO {
    private String id;
    private String nickname;
    private String avatar;
    private String videoCoverMin;
    private int age;
    private Gender gender;
    private String city;
    private String momentSlogan;
    private boolean avatarVerify;
    private boolean faceVerify;
    private String roomId;
    private boolean enableAccost;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getVideoCoverMin() {
        return videoCoverMin;
    }

    public int getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getMomentSlogan() {
        return momentSlogan;
    }

    public boolean isAvatarVerify() {
        return avatarVerify;
    }

    public boolean isFaceVerify() {
        return faceVerify;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isEnableAccost() {
        return enableAccost;
    }

    /**
     * The only setter in the class, so a caller can change this flag on the existing row object
     * without fetching the list again.
     */
    public void setEnableAccost(boolean enableAccost) {
        this.enableAccost = enableAccost;
    }
}
