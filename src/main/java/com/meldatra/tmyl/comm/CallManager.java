/*
 * isInCall always answers false and startCall only shows the call_unavailable toast. A caller
 * checking for a busy call therefore always proceeds, and no call is ever placed.
 */
package com.meldatra.tmyl.comm;

import android.app.Activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallSource;

/**
 * Plain stand-in for the calls/RTC layer: no call can be placed here, so nobody is ever in a call
 * and startCall only says so.
 */
public class CallManager {
    private static final CallManager INSTANCE = new CallManager();

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public boolean isInCall() {
        return false;
    }

    public void startCall(Activity activity, String userId, CallSource source) {
        AppContextProvider.getToastHelper().showTextRes(activity, R.string.call_unavailable);
    }
}
