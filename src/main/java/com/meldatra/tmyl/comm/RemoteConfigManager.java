package com.meldatra.tmyl.comm;

/** Remote config values: the server's config that AppConfigManager holds. */
public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public AppConfigManager getConfig() {
        return AppConfigManager.getInstance();
    }
}
