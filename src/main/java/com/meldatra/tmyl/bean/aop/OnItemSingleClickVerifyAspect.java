package com.meldatra.tmyl.bean.aop;

import android.os.SystemClock;

/** Lets one list item click through per 500 ms window. */
public class OnItemSingleClickVerifyAspect {
    private static final OnItemSingleClickVerifyAspect INSTANCE = new OnItemSingleClickVerifyAspect();
    private static final long INTERVAL = 500;
    private long lastClickTime = -INTERVAL;

    public static OnItemSingleClickVerifyAspect aspectOf() {
        return INSTANCE;
    }

    public boolean isAllowClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
