/*
 * Immutable event carrying one flag, autoOpen, which is fixed at construction and read back
 * through isAutoOpen.
 */
package com.meldatra.tmyl.bean.rxbus;

public class HundredResponsesEvent {

    private  boolean autoOpen;

    public HundredResponsesEvent(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }
}
