/*
 * Turns a JSON reply string into a holder of status, code, message, body and config. parse reads
 * config whatever the outcome, then lets the "code" field pick the branch that fills the other
 * fields. Callers read the result through the getters.
 */
package io.openinstall.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {

    public enum Status {
        SUCCESS,
        FAIL,
        ERROR
    }

    private Status status;
    private int code;
    private String msg;
    private String body;
    private String config;

    public ApiResponse() {
    }

    public ApiResponse(Status status, int code) {
        this.status = status;
        this.code = code;
    }

    public static ApiResponse parse(String json) throws JSONException {
        ApiResponse response = new ApiResponse();
        JSONObject jsonObject = new JSONObject(json);
        // Checking isNull keeps a JSON null from being stored as the text "null".
        if (jsonObject.has("config") && !jsonObject.isNull("config")){
            response.setConfig(jsonObject.optString("config"));
        }
        // A missing or non-numeric code falls back to -2, so such replies take the ERROR branch.
        int code = jsonObject.optInt("code",-2);
        if (code == 0) {
            response.setStatus(Status.SUCCESS);
            response.setCode(0);
            if (jsonObject.has("body") && !jsonObject.isNull("body")){
                response.setBody(jsonObject.optString("body"));
            }
            if (jsonObject.has("msg") && !jsonObject.isNull("msg")){
                response.setMsg(jsonObject.optString("msg"));
            }
        } else {
            // Any nonzero code, for example 5, is stored as ERROR with code -2, so the server's
            // own code is not kept. msg becomes an empty string when absent, because optString
            // defaults to empty.
            response.setStatus(Status.ERROR);
            response.setCode(-2);
            response.setMsg(jsonObject.optString("msg"));
        }

        return response;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getConfig() {
        return config;
    }
}
