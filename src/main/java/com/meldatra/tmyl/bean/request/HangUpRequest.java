/*
 * Carries the fields for ending a call: the same call identity as the accept and check requests,
 * plus a reason code and a time value. It is filled through setters and printed through a
 * hand-written toString.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.CallChannel;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;

public class HangUpRequest {
    private String callId;
    private CallType callType;
    private String fromId;
    private String toId;
    private CallSource callSource;
    /**
     * Both ints default to 0 when their setters are not called, so a real 0 cannot be told apart
     * from unset.
     */
    private int reasonCode;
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

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setCallChannel(CallChannel callChannel) {
        this.callChannel = callChannel;
    }

    @Override
    public String toString() {
        // Strings appear in single quotes and ints appear bare, so reasonCode 3 and time 45 print
        // as reasonCode=3, time=45; a null string prints as 'null'.
        return "HangUpRequest{" +
                "callId='" + callId + '\'' +
                ", callType=" + callType +
                ", fromId='" + fromId + '\'' +
                ", toId='" + toId + '\'' +
                ", callSource=" + callSource +
                ", reasonCode=" + reasonCode +
                ", time=" + time +
                ", callChannel=" + callChannel +
                '}';
    }
}
