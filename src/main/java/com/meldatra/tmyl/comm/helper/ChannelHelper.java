/*
 * Reads the CHANNEL meta-data from the app's own manifest and returns it as text. A non-string
 * value comes back through toString, so a number 1001 is returned as "1001".
 */
package com.meldatra.tmyl.comm.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ChannelHelper {
    private ChannelHelper() {
    }

    /** The manifest's meta-data "CHANNEL", "" when absent. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
