/*
 * Holds only the shared instance that aspectOf returns and the inherited view lookup; it makes no
 * check of its own.
 */
package com.meldatra.tmyl.bean.aop;

/** Ability gate; the woven caller opens the fallback for a user without the ability. */
public class Live1pVerifyAspect extends ViewArgsAspect {
    private static final Live1pVerifyAspect INSTANCE = new Live1pVerifyAspect();

    public static Live1pVerifyAspect aspectOf() {
        return INSTANCE;
    }
}
