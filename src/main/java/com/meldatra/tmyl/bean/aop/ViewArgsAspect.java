/*
 * Base class that gives each ability gate a lookup of the first View among a method's arguments.
 */
package com.meldatra.tmyl.bean.aop;

import android.view.View;

/**
 * Base of the ability-gate aspects: plain singletons called by the already-woven code (no weaver runs).
 */
public class ViewArgsAspect {

    /**
     * Null args or no View argument gives null; when there are several Views, the first one wins.
     */
    public View getViewFromArgs(Object[] args) {
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof View) {
                    return (View) arg;
                }
            }
        }
        return null;
    }
}
