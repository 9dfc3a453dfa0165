// Stand-in for RxEasyHttp's com.zhouyou.http.exception.ApiException, written from the callers:
// carries the server's msg (getMessage) and code, or the message of a failed call.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final String code;

    public ApiException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
