/*
 * Two roles with no data attached, compared by constant.
 */
package com.meldatra.tmyl.bean.emums;

/** The user's account role as the server sends it. */
public enum Role {
    NORMAL, ANCHOR
}
