/*
 * Names a room and a target position; targetPos is boxed, so null can be passed.
 */
package com.meldatra.tmyl.bean.request;

public class LockVideoSwitchRequest {

    private String roomId;

    private Integer targetPos;

    public LockVideoSwitchRequest(String roomId, Integer targetPos) {
        this.roomId = roomId;
        this.targetPos = targetPos;
    }
}
