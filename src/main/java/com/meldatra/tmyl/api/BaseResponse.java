/*
 * Gson fills the private fields by reflection; the type of data comes from each API method's
 * declared return type.
 */
package com.meldatra.tmyl.api;

/** The server's envelope: {"code":0,"msg":"...","data":...}; code 0 is success. */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
