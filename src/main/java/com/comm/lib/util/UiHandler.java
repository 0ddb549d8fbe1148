/*
 * Lazily creates one Handler bound to the main looper, so runnables posted to it from any thread
 * run on the main thread.
 */
package com.comm.lib.util;

import android.os.Handler;
import android.os.Looper;

/** The app's main-thread handler. */
public final class UiHandler extends Handler {
    private static UiHandler instance;

    private UiHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized UiHandler getInstance() {
        if (instance == null) {
            instance = new UiHandler();
        }
        return instance;
    }
}
