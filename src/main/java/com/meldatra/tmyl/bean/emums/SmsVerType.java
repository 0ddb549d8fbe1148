/*
 * Sent inside SmsCodeRequest as the purpose of the code.
 */
package com.meldatra.tmyl.bean.emums;

/** Purpose of an SMS code request. */
public enum SmsVerType {
    LOGIN
}
