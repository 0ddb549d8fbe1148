/*
 * Extends RmUser with profile details (description, height, time, video verification), like and
 * mark flags, a prop, a guard user, a room role, an insignia and a level. It exposes only getters,
 * so its fields are filled without its own methods. Serializable lets it be passed between
 * components.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.other.MtUser;
import com.meldatra.tmyl.bean.other.RmUser;
import com.meldatra.tmyl.bean.other.UserInsignia;

import java.io.Serializable;

public class UserInfo extends RmUser implements Serializable {
    private String desc;
    private String height;
    private String time;
    private boolean videoVerify;
    //雷达召唤次数
    private Integer beCalledCount;
    //是否强制交友
    private boolean apply;

    //是否喜欢  关注粉丝列表
    private boolean liked;
//标识守护用户
    private boolean markBuy;
//鲜花用户
    private boolean markFlower;

    private PropInfo propInfo;

    private MtUser guardUser;

    /**
     * role has no initializer, so this returns null until a role is filled in.
     */
    public RoomRole getRole() {
        return role;
    }

    private RoomRole role;

    public PropInfo getPropInfo() {
        return propInfo;
    }

    public String getHeight() {
        return height;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public boolean isVideoVerify() {
        return videoVerify;
    }

    /**
     * beCalledCount is a boxed Integer that is null when absent, so unboxing it to int without a
     * check throws NullPointerException.
     */
    public Integer getBeCalledCount() {
        return beCalledCount;
    }

    public boolean isApply() {
        return apply;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isMarkBuy() {
        return markBuy;
    }

    public boolean isMarkFlower() {
        return markFlower;
    }

    public MtUser getGuardUser() {
        return guardUser;
    }

    /**
     * insignia has no initializer and may be null, the same as guardUser and propInfo above.
     */
    public UserInsignia getInsignia() {
        return insignia;
    }

    private UserInsignia insignia;
    private Integer userLevel;

    /**
     * userLevel is boxed like beCalledCount, so it may be null and needs a check before arithmetic
     * or comparison.
     */
    public Integer getUserLevel() {
        return userLevel;
    }
}
