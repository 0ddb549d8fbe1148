/*
 * Formats messages with String.format and writes them to the Android log under one fixed tag.
 */
package io.openinstall.core;

import android.util.Log;

public class Logger {
    /**
     * Mutable global flag that callers test themselves; warn, error and debug log whatever its
     * value.
     */
    public static boolean enabled = true;

    public static void warn(String format, Object... args) {
        Log.w("OpenInstall", String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e("OpenInstall", String.format(format, args));
    }

    public static void debug(String format, Object... args) {
        Log.d("OpenInstall", String.format(format, args));
    }
}
