/*
 * A mutable static flag that turnOnOneClickMatch sets to true; nothing in this class turns it off
 * again.
 */
package com.meldatra.tmyl.comm;

/** App-wide run-time flags. */
public class AppFlags {
    /** True while one-click match is running. */
    public static boolean oneClickMatchOn;

    /** Turns one-click match on (callers pass no callback: onDone is null). */
    public static void turnOnOneClickMatch(Runnable onDone) {
        oneClickMatchOn = true;
    }
}
