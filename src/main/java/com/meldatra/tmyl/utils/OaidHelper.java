/*
 * A single shared instance whose getOaid returns an empty string every time; it reads nothing from
 * the device.
 */
package com.meldatra.tmyl.utils;

/** Plain stand-in for the OAID (an outside SDK's advertising id, no Android API): always "". */
public final class OaidHelper {
    private static final OaidHelper INSTANCE = new OaidHelper();

    public static OaidHelper getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return "";
    }
}
