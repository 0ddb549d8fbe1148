/*
 * Four public getters map onto one private read with a slot index and an IMEI or MEID choice:
 * slots 0, 1 and 2 for IMEI, and slot 0 for MEID.
 */
package com.meldatra.tmyl.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/** IMEI/MEID of the phone slots; "" without the permission, the slot or a phone. */
public final class PhoneInfoUtils {
    private PhoneInfoUtils() {
    }

    public static String getImei(Context context) {
        return read(context, 0, false);
    }

    public static String getImei2(Context context) {
        return read(context, 1, false);
    }

    public static String getImei3(Context context) {
        return read(context, 2, false);
    }

    public static String getMeid(Context context) {
        return read(context, 0, true);
    }

    /**
     * Any Exception, including a SecurityException when the phone-state permission is missing,
     * returns an empty string, and so does a null value, such as for an absent slot.
     */
    private static String read(Context context, int slot, boolean meid) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String value = meid ? tm.getMeid(slot) : tm.getImei(slot);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
