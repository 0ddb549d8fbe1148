/*
 * Implemented by whoever starts a real-person check; onFail carries a message, and onSuccess says
 * whether face verification is still needed.
 */
package com.meldatra.tmyl.callback;

/** Progress of a server real-person check. */
public interface RealPersonCallback {
    void onStart();

    void onFail(String msg);

    void onSuccess(boolean needFaceVerify);
}
