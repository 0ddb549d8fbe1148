/*
 * A Parcel stores the ordinal, so reordering constants changes what parcelled tips do.
 */
package com.meldatra.tmyl.bean.emums;

/** What tapping a TipMessage does (sent by name in JSON, by ordinal in a Parcel). */
public enum TipClickAction {
    OPEN_URL, OPEN_USER_PAGE, RECHARGE
}
