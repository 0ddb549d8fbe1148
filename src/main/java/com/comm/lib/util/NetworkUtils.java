/*
 * Reports the active network's type as one of four fixed strings, so callers need no connectivity
 * classes.
 */
package com.comm.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** "WIFI", "MOBILE", "OTHER", or "NONE" without a connection. */
    public static String getNetworkState(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager, no active network, and a network that exists but is
            // not connected all map to "NONE".
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI"
                    : info.getType() == ConnectivityManager.TYPE_MOBILE ? "MOBILE" : "OTHER";
        } catch (SecurityException e) {
            return "NONE";
        }
    }
}
