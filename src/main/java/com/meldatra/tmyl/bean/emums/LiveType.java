/*
 * Three constants, one for each room size, with no data attached.
 */
package com.meldatra.tmyl.bean.emums;

/** Room kinds a host can open: one-person live, three-person party, nine-seat voice room. */
public enum LiveType {
    LIVE_1P, LIVE_3P, LIVE_9P
}
