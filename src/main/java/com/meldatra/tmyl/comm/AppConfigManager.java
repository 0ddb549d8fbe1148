/*
 * Keeps the latest server config as one JSON object in a singleton. refresh fetches it
 * asynchronously and swaps it in under the instance lock. Every reader goes through config(),
 * which returns an empty object until a fetch has succeeded. A failed fetch leaves the current
 * values in place, so readers get defaults (false or null) rather than errors.
 */
package com.meldatra.tmyl.comm;

import android.content.Context;

import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.ConfigApi;
import com.meldatra.tmyl.api.RxHelper;

/** The server's config values ("/config"), fetched by {@link #refresh()} at start. */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    /**
     * Starts as an empty object, so lookups made before the first fetch return null instead of
     * throwing.
     */
    private JsonObject config = new JsonObject();
    /**
     * The application context the stored values were fetched under; config() compares it by
     * reference to drop values from an earlier Application.
     */
    private Context loadedFor;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        ApiClient.create(ConfigApi.class).config().compose(RxHelper.handle()).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject values) {
                // Locks the outer instance, the same monitor config() takes, so the values and
                // their context tag are always replaced together.
                synchronized (AppConfigManager.this) {
                    config = values;
                    loadedFor = AppContextProvider.getContext();
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private synchronized JsonObject config() {
        // This is a reference comparison: after init with a new Application, the first read clears
        // the old values even when no new fetch has arrived yet.
        if (loadedFor != AppContextProvider.getContext()) {
            // Values of an earlier Application (tests) do not carry over.
            config = new JsonObject();
        }
        return config;
    }

    public boolean isLiveAuditMode() {
        JsonElement value = config().get("liveAuditMode");
        // A missing key reads as false.
        return value != null && value.getAsBoolean();
    }

    /** The config value as a string (null when the server sent none). */
    public String getValue(String key) {
        JsonElement value = config().get(key);
        // JSON null is treated like a missing key; a number comes back as its text, so 3 is
        // returned as "3".
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
