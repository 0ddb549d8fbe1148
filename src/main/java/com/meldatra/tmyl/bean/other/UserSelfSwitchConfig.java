/*
 * Carries per-user on/off switches for tabs, buttons and features, plus one boxed interval value.
 * The class offers only getters and no constructor arguments, so any value other than the defaults
 * has to be written into the private fields reflectively.
 */
package com.meldatra.tmyl.bean.other;

public class UserSelfSwitchConfig {

    /**
     * 亲密关系入口
     */
    private boolean showCloseFriendSessionTag = true;

    private boolean showInteractTab;
    private boolean showRoom3pTab;
    private boolean showLive1pTab;
    private boolean showVip;
    private boolean showSuperVip;
    private boolean showChat9pTab;

    // 控制我的页面开启房间按钮
    private boolean showOpenRoomBtn;
    //贵族
    private boolean showNoble;

    // 视频互动打赏功能
    private boolean showVideoPartyReward;

    /**
     * Boxed, so its getter returns null when no value was supplied; check it before unboxing.
     */
    private Integer agoraVideoPornCheckInterval;

    public boolean isShowInteractTab() {
        return showInteractTab;
    }

    public boolean isShowRoom3pTab() {
        return showRoom3pTab;
    }

    public boolean isShowLive1pTab() {
        return showLive1pTab;
    }

    public boolean isShowChat9pTab() {
        return showChat9pTab;
    }

    public boolean isShowSuperVip() {
        return showSuperVip;
    }

    public boolean isShowOpenRoomBtn() {
        return showOpenRoomBtn;
    }

    public boolean isShowVip() {
        return showVip;
    }

    public boolean isShowNoble() {
        return showNoble;
    }

    public boolean isShowVideoPartyReward() {
        return showVideoPartyReward;
    }

    public boolean isShowCloseFriendSessionTag() {
        return showCloseFriendSessionTag;
    }

    public Integer getAgoraVideoPornCheckInterval() {
        return agoraVideoPornCheckInterval;
    }
}
