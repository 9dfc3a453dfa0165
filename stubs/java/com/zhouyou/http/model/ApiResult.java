// Stand-in for RxEasyHttp's com.zhouyou.http.model.ApiResult (the variant this app was written
// against), written from the callers: the server's {code, msg, data} envelope, code a String.
package com.zhouyou.http.model;

public class ApiResult<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * "0" is the success code (WithdrawalAvtivity reads "0" as the positive answer); any other
     * code goes to onError with the server's msg.
     */
    public boolean isOk() {
        return "0".equals(code);
    }
}
