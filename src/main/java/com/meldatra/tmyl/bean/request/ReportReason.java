/*
 * Enumerates report reasons, each paired with a display label.
 */
package com.meldatra.tmyl.bean.request;

public enum ReportReason {
    INDUCED_MONEY("诱导欺骗送礼物、红包"),
    SHUNT("诱导去其他平台"),
    PORN("聊天内容涉黄"),
    VIOLENCE("语言暴力/骚扰"),
    GARBAGE_AD("垃圾广告"),
    OTHER("其他");

    String value;

    ReportReason(String value) {
        this.value = value;
    }

    /**
     * Returns the label given to the constant.
     */
    public String getValue() {
        return value;
    }
}
