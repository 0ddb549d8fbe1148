/*
 * A read-only answer to a pre-send check. It holds a popup code, which is an Integer and so can be
 * null when absent, the popup text, a countdown and an extra string.
 */
package com.meldatra.tmyl.bean.response;

public class BeforeSendCheckResponse {

    private Integer popCode;
    private String popContent;
    private long countdown;
    private String extra;

    public Integer getPopCode() {
        return popCode;
    }

    public String getPopContent() {
        return popContent;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getExtra() {
        return extra;
    }
}
