/*
 * Lists the places a call can be started from; each constant carries a label, set once in the
 * constructor and read through getDesc.
 */
package com.meldatra.tmyl.bean.emums;

/**
 * 打电话来源
 */
public enum CallSource {
    VIDEO_DATE("视频聊天"),
    CHAT("聊天界面"),
    SPACE("用户详情页"),
    CLICK_ABLE_MSG("点击消息"),
    MINI_INVITE_MSG("迷你聊天窗"),
    RECORD_LIST("通话记录"),
    MATCH("一键匹配"),
    INTIMACY("亲密度解锁"),
    CALL_INVITE_POPUP("通话邀请弹窗"),
    /**
     * 亲密度引导
     */
    INTIMACY_CALL_GUIDE("亲密度通话引导"),
    /**
     * 未知
     */
    UNKNOWN("未知");
    private String desc;

    CallSource(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
