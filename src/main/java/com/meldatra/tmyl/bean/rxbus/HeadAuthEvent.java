/*
 * Immutable bus message: whether the capture succeeded, and a token string.
 */
package com.meldatra.tmyl.bean.rxbus;

/** Result of the head (face) capture screen. */
public class HeadAuthEvent {
    private final boolean auth;
    private final String token;

    public HeadAuthEvent(boolean auth, String token) {
        this.auth = auth;
        this.token = token;
    }

    public boolean isAuth() {
        return auth;
    }

    public String getToken() {
        return token;
    }
}
