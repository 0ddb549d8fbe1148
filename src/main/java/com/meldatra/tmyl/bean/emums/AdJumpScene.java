/*
 * Enum with a single constant and no data attached.
 */
package com.meldatra.tmyl.bean.emums;

/** Where tapping an ad picture leads; COMM_H5 = its jumpLink as a web page. */
public enum AdJumpScene {
    COMM_H5
}
