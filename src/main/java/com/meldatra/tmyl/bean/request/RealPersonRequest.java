/*
 * Write-only request: setters for the check scene and the token, with no getters.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;

public class RealPersonRequest extends BaseRequest {
    private RealPersonCheckScene scene;
    private String token;

    public void setScene(RealPersonCheckScene scene) {
        this.scene = scene;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
