/*
 * Enum with a single constant and no data attached.
 */
package com.meldatra.tmyl.bean.emums;

/** Where a payment flow was started from. */
public enum PayEntry {
    USER_CENTER
}
