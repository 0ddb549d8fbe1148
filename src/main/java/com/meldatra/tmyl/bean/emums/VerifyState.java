package com.meldatra.tmyl.bean.emums;

/** Review state of a user's voice signature. No caller names a constant; a value Gson does not know reads as null. */
public enum VerifyState {
}
