/*
 * Holds only the shared instance that aspectOf returns and the inherited view lookup; it makes no
 * check of its own.
 */
package com.meldatra.tmyl.bean.aop;

/** Ability gate; the woven caller opens the fallback for a user without the ability. */
public class Live3pVerifyAspect extends ViewArgsAspect {
    private static final Live3pVerifyAspect INSTANCE = new Live3pVerifyAspect();

    public static Live3pVerifyAspect aspectOf() {
        return INSTANCE;
    }
}
