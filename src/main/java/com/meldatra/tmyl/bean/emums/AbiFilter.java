/*
 * Maps the ABI name strings used by native builds to constants and back through getValueOf.
 */
package com.meldatra.tmyl.bean.emums;

/** CPU ABIs of the app's native builds. */
public enum AbiFilter {
    ARMEABI_V7A("armeabi-v7a"), ARM64_V8A("arm64-v8a"), X86("x86"), X86_64("x86_64");

    private final String value;

    AbiFilter(String value) {
        this.value = value;
    }

    /** The entry for an ABI name such as "armeabi-v7a", or null. */
    public static AbiFilter getValueOf(String value) {
        // Exact, case-sensitive match over all constants; a null or unknown name falls through to
        // null.
        for (AbiFilter abi : values()) {
            if (abi.value.equals(value)) {
                return abi;
            }
        }
        return null;
    }
}
