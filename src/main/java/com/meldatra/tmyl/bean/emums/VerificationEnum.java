package com.meldatra.tmyl.bean.emums;

/** Verification category (vCate) of a user. No caller names a constant; a value Gson does not know reads as null. */
public enum VerificationEnum {
}
