/*
 * Names the message-setting switches, each with a label kept in the private value field, which the
 * enum exposes through no accessor.
 */
package com.meldatra.tmyl.bean.emums;

/**
 * 消息设置开关
 */
public enum MsgSwitchType {
    FOLLOW_REMIND("关注雷达_提醒功能"),
    FOLLOW_STEALTH("关注雷达_隐身功能呢"),
    CONNECTION_REMIND("连接助手_提醒功能"),
    CONNECTION_STEALTH("连接助手_隐身功能"),
    SHOW_GIFT_WALL("礼物墙展示开关");

    private String value;

    MsgSwitchType(String value) {
        this.value = value;
    }
}
