/*
 * Carries the data for checking an ongoing call: call id, type, both party ids, source, a time
 * value and the channel. Every field is set through a setter, and getCallId is the only read-back,
 * so callers can match a check to its call.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.CallChannel;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;

public class CheckCallRequest {

    private String callId;
    private CallType callType;
    private String fromId;
    private String toId;
    private CallSource callSource;
    /**
     * An int, so it reads 0 until setTime is called.
     */
    private int time;
    private CallChannel callChannel;

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setCallSource(CallSource callSource) {
        this.callSource = callSource;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setCallChannel(CallChannel callChannel) {
        this.callChannel = callChannel;
    }

    public String getCallId() {
        return callId;
    }
}
