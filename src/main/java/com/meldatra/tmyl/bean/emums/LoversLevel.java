package com.meldatra.tmyl.bean.emums;

/** A lovers badge level. No caller names a constant; a value Gson does not know reads as null. */
public enum LoversLevel {
}
