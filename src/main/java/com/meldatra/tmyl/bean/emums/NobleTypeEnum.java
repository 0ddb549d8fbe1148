package com.meldatra.tmyl.bean.emums;

/** A noble title. No caller names a constant; a value Gson does not know reads as null. */
public enum NobleTypeEnum {
}
