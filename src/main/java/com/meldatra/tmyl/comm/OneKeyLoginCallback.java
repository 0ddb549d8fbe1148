/*
 * The methods may run off the main thread, so an implementer must switch to the main thread before
 * touching views.
 */
package com.meldatra.tmyl.comm;

/** Carrier one-key auth progress; may be called off the main thread. */
public interface OneKeyLoginCallback {
    void onAuthStart();

    void onAuthEnd();

    void onAuthFailed(String msg);

    void onAuthToken(String token);
}
