/*
 * Wraps the private SharedPreferences file "app_prefs" in a singleton: init stores a context, and
 * every getter and setter goes through prefs(), which throws until init has run.
 */
package com.comm.lib.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings (one SharedPreferences file). {@link #init(Context)} runs at start.
 */
public final class PrefsHelper {
    private static final PrefsHelper INSTANCE = new PrefsHelper();
    private Context context;

    public static PrefsHelper getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        // Keeping the application context instead of the one passed in avoids holding an activity
        // for the process's lifetime.
        INSTANCE.context = context.getApplicationContext();
    }

    private SharedPreferences prefs() {
        if (context == null) {
            throw new IllegalStateException("PrefsHelper.init(Context) was not called");
        }
        // Looked up on every call; the platform caches the SharedPreferences instance per file
        // name.
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the new value is readable at once through
        // the getters.
        prefs().edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
