/*
 * Holds one Gson instance for the whole app; callers go through getInstance and then getGson, so
 * they all reuse the same converter.
 */
package com.meldatra.tmyl.comm.helper;

import com.google.gson.Gson;

/** One shared Gson for the beans' JSON text. */
public class GsonHelper {
    private static final GsonHelper INSTANCE = new GsonHelper();
    private final Gson gson = new Gson();

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
