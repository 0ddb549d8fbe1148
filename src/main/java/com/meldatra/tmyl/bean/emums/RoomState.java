/*
 * Two room states with no data attached.
 */
package com.meldatra.tmyl.bean.emums;

public enum RoomState {
    LIVING, CLOSED
}
