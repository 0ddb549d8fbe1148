/*
 * Retained at runtime, so the gate can read value from the called method; it can only be placed on
 * methods.
 */
package com.meldatra.tmyl.bean.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method gated by LiveVoiceVerifyAspect; value lists the view ids checked, -1 checks every call. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LiveVoiceVerify {
    int[] value() default {-1};
}
