/*
 * Click throttle built on one static timestamp shared by every annotated handler. canClick only
 * tests the window and a separate static setter records a click that passed, so the caller must
 * store the time after letting a click through.
 */
package com.meldatra.tmyl.bean.aop;

import android.view.View;

/** Drops a click that comes within the window of the last one let through. */
public class SingleClickAspect {
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();
    private static long mLastClickTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Gives the first View among the arguments, or null when args is null or holds no View.
     */
    public View findViewInMethodArgs(Object[] args) {
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof View) {
                    return (View) arg;
                }
            }
        }
        return null;
    }

    /**
     * Read-only: it never updates mLastClickTime. With the last click at 2000 and an interval of
     * 500, a click at 2400 is blocked and one at 2500 passes.
     */
    public boolean canClick(int interval) {
        return Math.abs(System.currentTimeMillis() - mLastClickTime) >= interval;
    }

    /**
     * Static setter for the static field; within this class it is the only place the timestamp
     * changes.
     */
    public static void ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(long time) {
        mLastClickTime = time;
    }
}
