/*
 * Carries only the scene of the requested face check, read through getScene with no setter.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;

import java.io.Serializable;

/** Sent inside the user when the server wants a face check before the session counts. */
public class FaceVerifyResponse implements Serializable {
    private RealPersonCheckScene scene;

    public RealPersonCheckScene getScene() {
        return scene;
    }
}
