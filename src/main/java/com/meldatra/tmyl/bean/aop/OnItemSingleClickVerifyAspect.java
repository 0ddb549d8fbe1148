package com.meldatra.tmyl.bean.aop;

/** Lets one list item click through per 500 ms. */
public class OnItemSingleClickVerifyAspect {
    private static final OnItemSingleClickVerifyAspect INSTANCE = new OnItemSingleClickVerifyAspect();
    private static final long INTERVAL = 500;
    /**
     * One timestamp shared by every list; it is 0 until the first click, so the first click
     * passes.
     */
    private long lastClickTime;

    public static OnItemSingleClickVerifyAspect aspectOf() {
        return INSTANCE;
    }

    public boolean isAllowClick() {
        long now = System.currentTimeMillis();
        // Math.abs also blocks when the clock moves backwards by less than 500 ms. Clicks at 1000,
        // 1300 and 1600: 1300 is dropped without resetting the time, and 1600 passes because it is
        // 600 ms later.
        if (Math.abs(now - lastClickTime) < INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
