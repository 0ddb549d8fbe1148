/*
 * Lists the tabs of a member list, from room members and mic applicants to recent, followed, fans
 * and friends, each with a label.
 */
package com.meldatra.tmyl.bean.emums;

/**
 * 用户列表类型
 */
public enum MemberTab {
    /**
     * 房间内成员
     */
    IN_ROOM("房间内"),
    /**
     * 麦下用户
     */
    FREE_MEMBER("麦下用户"),
    /**
     * 上麦申请
     */
    APPLY_MIC("上麦申请"),
    /**
     * 推荐用户
     */
    RECOMMEND("推荐用户"),
    /**
     * 嗨聊团
     */
    SINGLE_TEAM("嗨聊团"),
    /**
     * 最近
     */
    RECENT("最近"),
    /**
     * 关注
     */
    FOLLOW("关注"),
    /**
     * 粉丝
     */
    FANS("粉丝"),
    FRIEND("好友");
    /**
     * desc has package access and no getter, so only code in this package can read it.
     */
    String desc;

    MemberTab(String desc) {
        this.desc = desc;
    }

}
