/*
 * Carries the fields for accepting a call: call id, type, both party ids, source and channel. It
 * is filled through setters only, and its toString gives a one-line dump for logs.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.CallChannel;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;

public class AcceptRequest {
    private String callId;
    private CallType callType;
    private String fromId;
    private String toId;
    private CallSource callSource;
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

    public void setCallChannel(CallChannel callChannel) {
        this.callChannel = callChannel;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and enums print through their own toString, so
        // callId "abc" with no toId prints as callId='abc' and toId='null'.
        return "AcceptRequest{" +
                "callId='" + callId + '\'' +
                ", callType=" + callType +
                ", fromId='" + fromId + '\'' +
                ", toId='" + toId + '\'' +
                ", callSource=" + callSource +
                ", callChannel=" + callChannel +
                '}';
    }
}
