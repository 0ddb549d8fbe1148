/*
 * Immutable request that pairs a mobile number with the purpose of the code; both are set only in
 * the constructor.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.SmsVerType;

public class SmsCodeRequest extends BaseRequest {
    private String mobile;
    private SmsVerType type;

    public SmsCodeRequest(String mobile, SmsVerType type) {
        this.mobile = mobile;
        this.type = type;
    }
}
