/*
 * requestToken answers synchronously on the caller's thread with dc- followed by a random UUID.
 * Every call therefore gives a different token, and this code never calls onFailed.
 */
package com.meldatra.tmyl.comm;

import java.util.UUID;

/**
 * Plain stand-in for the device-risk check SDK: it runs no check and hands back a fresh token.
 * The stand-in server does not score it; it judges the device by the request's deviceId.
 */
public class DeviceCheckManager {
    private static final DeviceCheckManager INSTANCE = new DeviceCheckManager();

    public interface DeviceCheckCallback {
        void onToken(String token);

        void onFailed();
    }

    public static DeviceCheckManager getInstance() {
        return INSTANCE;
    }

    public void requestToken(DeviceCheckCallback callback) {
        callback.onToken("dc-" + UUID.randomUUID());
    }
}
