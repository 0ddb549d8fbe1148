/*
 * Immutable pair of a mobile number and the entered code, fixed at construction.
 */
package com.meldatra.tmyl.bean.request;

public class VerifySmsCodeRequest extends BaseRequest {
    private String mobile;
    private String code;

    public VerifySmsCodeRequest(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
