/*
 * Holds the fields for starting a call: type, target id, source and two flags. Fields are written
 * only through setters, so if no setter is called, confirm and privateCall are false and the rest
 * are null.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;

public class CallRequest {
    private CallType callType;
    private String targetId;
    private CallSource callSource;

    private boolean confirm;
    private boolean privateCall;

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setCallSource(CallSource callSource) {
        this.callSource = callSource;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public void setPrivateCall(boolean privateCall) {
        this.privateCall = privateCall;
    }
}
