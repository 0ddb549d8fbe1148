/*
 * Carries a numeric code and the raw server message; the Throwable message joins them, so (1001,
 * "x") reads "1001: x", while getErrorMessage returns "x" alone.
 */
package com.comm.lib.network.rx;

/** A failed API call: the server's error code and message (code -1: no answer). */
public class ApiException extends Exception {
    private final int code;
    private final String errorMessage;

    public ApiException(int code, String errorMessage) {
        super(code + ": " + errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
