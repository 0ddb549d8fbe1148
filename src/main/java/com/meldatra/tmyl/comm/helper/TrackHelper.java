/*
 * Singleton whose getTrackId returns a constant id string; it keeps no state and makes no calls.
 */
package com.meldatra.tmyl.comm.helper;

/** Plain stand-in for the ad-tracking id: there is no tracking SDK, so the id is "". */
public final class TrackHelper {
    private static final TrackHelper INSTANCE = new TrackHelper();

    public static TrackHelper getInstance() {
        return INSTANCE;
    }

    public String getTrackId() {
        return "";
    }
}
