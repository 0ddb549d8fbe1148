/*
 * Kinds of content a greeting message can carry, each with a label.
 */
package com.meldatra.tmyl.bean.emums;

public enum GreetMessageType {
    TEXT("文字"),
    VOICE("语音"),
    VIDEO_COVER("视频封面"),
    IMAGE("图片");

    String value;

    GreetMessageType(String value) {
        this.value = value;
    }
}
