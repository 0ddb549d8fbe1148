/*
 * Request body that carries only the target user's id.
 */
package com.meldatra.tmyl.bean.request;

public class GreetRequest {
    private String userId;

    public GreetRequest(String userId) {
        this.userId = userId;
    }
}
