package com.meldatra.tmyl.comm;

/** App-wide run-time flags. */
public class AppFlags {
    /** True while one-click match is running. */
    public static boolean oneClickMatchOn;

    /** Turns one-click match on; onDone (may be null) runs after. */
    public static void turnOnOneClickMatch(Runnable onDone) {
        oneClickMatchOn = true;
        if (onDone != null) {
            onDone.run();
        }
    }
}
