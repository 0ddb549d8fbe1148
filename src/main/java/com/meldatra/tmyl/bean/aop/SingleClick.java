/*
 * Retained at runtime, so the window and the exceptions can be read from the marked method when it
 * is called.
 */
package com.meldatra.tmyl.bean.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Throttles a click handler: value is the window in ms; views in except/exceptIdName are not throttled. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * Milliseconds, the interval that SingleClickAspect.canClick is given.
     */
    int value() default 500;

    int[] except() default {};

    String[] exceptIdName() default {};
}
