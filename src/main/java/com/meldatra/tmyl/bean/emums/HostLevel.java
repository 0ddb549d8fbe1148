package com.meldatra.tmyl.bean.emums;

/** A host's level. No caller names a constant; a value Gson does not know reads as null. */
public enum HostLevel {
}
