// Part of the stand-in server (see StubServer): a failed call, answered as {code, msg}.
package server;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
