/*
 * Each method reads one identifier from a system service, a settings provider or a system
 * property. It turns both a null result and a thrown Exception into an empty string, so callers
 * never get null. getDeviceId and getAndroidId use AppContextProvider's context, while the others
 * take a context from the caller. isEmulator only compares Build fields.
 */
package com.meldatra.tmyl.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.meldatra.tmyl.comm.AppContextProvider;

/** Device identifiers read through Android APIs; "" where the system does not give them. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        try {
            TelephonyManager tm = (TelephonyManager) AppContextProvider.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        try {
            String id = Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        try {
            // The Wi-Fi service is taken from the application context, whatever context is passed.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * context is not read; the value is the VM's http.agent property.
     */
    public static String getUserAgent(Context context) {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static boolean isEmulator() {
        // True if any single check matches: the fingerprint prefix or substring, either model-name
        // test, or either hardware name.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}
