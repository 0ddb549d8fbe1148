/*
 * Read-only profile of another user: identity, photos, physical details, counts of moments, fans
 * and follows, verification flags, whether the caller follows them, and the switch settings.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.Gender;

import java.io.Serializable;
import java.util.List;

/** Another user's home page data. */
public class UserDetailResponse implements Serializable {
    private String id;
    /**
     * shortId is a string separate from id; both are kept as text.
     */
    private String shortId;
    private String nickname;
    private String city;
    private List<String> photos;
    private Gender gender;
    /**
     * Age and the counters are primitives that default to 0 when absent, so 0 cannot be told apart
     * from a missing value.
     */
    private int age;
    /**
     * Height is text, not a number, so any unit comes from the server.
     */
    private String height;
    private String momentSlogan;
    private String voiceSignature;
    private int momentCount;
    private int fansCount;
    private int followCount;
    /**
     * The verification flags default to false when missing.
     */
    private boolean avatarVerify;
    private boolean faceVerify;
    /**
     * There is no setter, so showing a follow change needs a fresh response.
     */
    private boolean follow;
    /**
     * May be null if the data leaves it out.
     */
    private SpaceSwitchConfig switchConfig;

    public String getId() {
        return id;
    }

    public String getShortId() {
        return shortId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCity() {
        return city;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getMomentSlogan() {
        return momentSlogan;
    }

    public String getVoiceSignature() {
        return voiceSignature;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public boolean isAvatarVerify() {
        return avatarVerify;
    }

    public boolean isFaceVerify() {
        return faceVerify;
    }

    public boolean isFollow() {
        return follow;
    }

    public SpaceSwitchConfig getSwitchConfig() {
        return switchConfig;
    }
}
