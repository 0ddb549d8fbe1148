/*
 * Holds display switches that decide which actions and sections are hidden or shown, read through
 * getters. Only hideCall and enableGreet have setters, so the other values keep whatever the
 * instance was filled with. Serializable lets an instance be passed between components.
 */
package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

public class SpaceSwitchConfig implements Serializable {
    /**
     * 隐藏关注
     */
    private boolean hideFollow;
    /**
     * 隐藏私聊按钮
     */
    private boolean hideChat;
    /**
     * 隐藏跟我聊按钮
     */
    private boolean hideCall;
    /**
     * 隐藏语音通话按钮
     */
    private boolean hideVoiceCall;
    /**
     * 隐藏视频通话按钮
     */
    private boolean hideVideoCall;
    /**
     * 隐藏更多按钮
     */
    private boolean hideMore;
    /**
     * 隐藏贡献榜
     */
    private boolean hideGuardRank;
    /**
     * 隐藏贡献榜-礼物墙
     */
    private Boolean hideGiftWall;
    /**
     * 展示Id
     */
    private boolean showUserId;


    /**
     * enableAccost starts false and has no setter, so it stays false unless it is filled by means
     * other than the methods shown.
     */
    private boolean enableAccost = false;
    private boolean enableGreet;

    public boolean isHideCall() {
        return hideCall;
    }

    public void setHideCall(boolean hideCall) {
        this.hideCall = hideCall;
    }

    public boolean isEnableAccost() {
        return enableAccost;
    }

    public boolean isEnableGreet() {
        return enableGreet;
    }

    public void setEnableGreet(boolean enableGreet) {
        this.enableGreet = enableGreet;
    }

    public boolean isHideFollow() {
        return hideFollow;
    }

    public boolean isHideChat() {
        return hideChat;
    }

    public boolean isHideVoiceCall() {
        return hideVoiceCall;
    }

    public boolean isHideVideoCall() {
        return hideVideoCall;
    }

    public boolean isHideMore() {
        return hideMore;
    }

    public boolean isHideGuardRank() {
        return hideGuardRank;
    }

    public boolean isShowUserId() {
        return showUserId;
    }

    /**
     * hideGiftWall is the only boxed flag, so this returns null when the value was never set,
     * unlike the primitive flags, which default to false; callers that unbox it must handle null.
     */
    public Boolean getHideGiftWall() {
        return hideGiftWall;
    }
}
