/*
 * Defines a fixed set of five initialization states, each pairing a numeric code with a message,
 * and maps codes back to these shared instances so states can be compared with ==.
 */
package io.openinstall.core;

public final class InitStatus {
    public static final InitStatus NOT_INITIALIZED = new InitStatus(1, "未初始化");
    public static final InitStatus INITIALIZING = new InitStatus(2, "正在初始化");
    public static final InitStatus INIT_FAILED = new InitStatus(-1, "初始化失败");
    public static final InitStatus INIT_SUCCESS = new InitStatus(0, "初始化成功");
    public static final InitStatus INIT_ERROR = new InitStatus(-2, "初始化错误");

    private final int code;
    private final String message;

    InitStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Codes 1, 2, -1, 0 and -2 map to their constants; any other code, for example 7, falls back
     * to NOT_INITIALIZED.
     */
    public static InitStatus fromCode(int code) {
        switch (code) {
            case 1:
                return NOT_INITIALIZED;
            case 2:
                return INITIALIZING;
            case -1:
                return INIT_FAILED;
            case 0:
                return INIT_SUCCESS;
            case -2:
                return INIT_ERROR;
            default:
                return NOT_INITIALIZED;
        }
    }

    public int getCode() {
        return code;
    }
}
