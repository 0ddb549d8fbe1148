/*
 * Holds the details of a ringing call: call id, call type, caller and callee ids, call source and
 * call channel. Each field is set on its own through a setter. There are no getters, so within
 * this class the fields are read only by toString.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.CallChannel;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;

public class RingingRequest {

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

    /**
     * Puts single quotes around the three String ids but not around the enum fields, which print
     * through their own toString. A field that was never set prints as null.
     */
    @Override
    public String toString() {
        return "RingingRequest{" +
                "callId='" + callId + '\'' +
                ", callType=" + callType +
                ", fromId='" + fromId + '\'' +
                ", toId='" + toId + '\'' +
                ", callSource=" + callSource +
                ", callChannel=" + callChannel +
                '}';
    }

}
