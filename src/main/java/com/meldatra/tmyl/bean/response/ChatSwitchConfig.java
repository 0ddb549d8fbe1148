/*
 * Read-only holder of chat-screen switches: nine boolean flags and a list of ActivityVO entries,
 * each exposed through a plain getter. No method writes any field, so each flag stays false and
 * the list stays null unless a reflection-based deserializer such as Gson fills them.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.ActivityVO;

import java.util.List;

public class ChatSwitchConfig {


    private boolean hideBottomSendBox;
    private boolean hideSendPicMsg;
    private boolean hideSendVoiceMsg;
    private boolean hideSendGift;
    private boolean hideCall;
    private boolean showQuickReply;
    private boolean phrase;
    private boolean superFirstCharge;
    private boolean hideNextUnRead;

    public boolean isHideBottomSendBox() {
        return hideBottomSendBox;
    }

    public boolean isHideSendPicMsg() {
        return hideSendPicMsg;
    }

    public boolean isHideSendVoiceMsg() {
        return hideSendVoiceMsg;
    }

    public boolean isHideSendGift() {
        return hideSendGift;
    }

    public boolean isHideCall() {
        return hideCall;
    }

    public boolean isShowQuickReply() {
        return showQuickReply;
    }

    public boolean isPhrase() {
        return phrase;
    }

    public boolean isSuperFirstCharge() {
        return superFirstCharge;
    }

    public boolean isHideNextUnRead() {
        return hideNextUnRead;
    }

    /**
     * Returns the stored reference as is, with no empty-list fallback, so callers must check for
     * null before iterating.
     */
    public List<ActivityVO> getActivities() {
        return activities;
    }

    private List<ActivityVO> activities;
}
