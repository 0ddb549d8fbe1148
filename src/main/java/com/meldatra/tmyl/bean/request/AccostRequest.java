/*
 * Request body that carries only the target user's id.
 */
package com.meldatra.tmyl.bean.request;

public class AccostRequest {
    private String userId;

    public AccostRequest(String userId) {
        this.userId = userId;
    }
}
