/*
 * Formats counts for display, switching to units of ten thousand with a "w" suffix above 9999.
 */
package com.comm.lib.util;

import java.util.Locale;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** 9999 → "9999", 12345 → "1.2w". */
    public static String formatCount(float count) {
        if (count < 10000) {
            return String.valueOf((long) count);
        }
        // Truncates to one decimal rather than rounding: 12345 gives floor(12.345) = 12, then 1.2,
        // "1.2w"; 100000 gives "10.0", trimmed to "10w".
        String text = String.format(Locale.US, "%.1f", Math.floor(count / 1000f) / 10f);
        return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + "w";
    }
}
