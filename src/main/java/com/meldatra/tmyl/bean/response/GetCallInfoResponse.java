/*
 * Read-only description of call options: whether voice and video calls are enabled, an integer
 * price for each, display tips with their colour strings, and an optional ShowSVipVO. Every field
 * has only a getter, so values come from deserialization or keep the defaults false, 0 and null.
 */
package com.meldatra.tmyl.bean.response;

public class GetCallInfoResponse {

    private String title;
    private boolean enableVideoCall;
    private boolean enableVoiceCall;
    /**
     * Plain int prices: an absent value reads as 0, so this class cannot tell a missing price from
     * a zero one.
     */
    private int voicePrice;
    private int videoPrice;
    private boolean invitation;
    private boolean showTargetPrice;
    private boolean hasCallCard;
    private ShowSVipVO showSVipVO;
    private String voiceTip;
    /**
     * Colours are kept as raw strings; no parsing or validation happens here.
     */
    private String voiceTipColor;
    private String videoTip;
    private String videoTipColor;

    public String getTitle() {
        return title;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public boolean isEnableVoiceCall() {
        return enableVoiceCall;
    }

    public boolean isEnableVideoCall() {
        return enableVideoCall;
    }

    public boolean isHasCallCard() {
        return hasCallCard;
    }

    public boolean isShowTargetPrice() {
        return showTargetPrice;
    }

    public boolean isInvitation() {
        return invitation;
    }

    public String getVoiceTip() {
        return voiceTip;
    }

    public String getVoiceTipColor() {
        return voiceTipColor;
    }

    public String getVideoTip() {
        return videoTip;
    }

    public String getVideoTipColor() {
        return videoTipColor;
    }

    public ShowSVipVO getShowSVipVO() {
        return showSVipVO;
    }
}
