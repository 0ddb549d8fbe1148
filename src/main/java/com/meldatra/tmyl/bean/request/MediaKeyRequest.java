/*
 * Wraps a media key and an optional consent flag.
 */
package com.meldatra.tmyl.bean.request;

import java.io.Serializable;

public class MediaKeyRequest implements Serializable {

    private String key;
    /**
     * Boxed, so it has three states: null until setAgreeRightToPortrait is called, then true or
     * false.
     */
    private Boolean agreeRightToPortrait;

    public MediaKeyRequest(String key) {
        this.key = key;
    }

    public void setAgreeRightToPortrait(Boolean agreeRightToPortrait) {
        this.agreeRightToPortrait = agreeRightToPortrait;
    }
}
