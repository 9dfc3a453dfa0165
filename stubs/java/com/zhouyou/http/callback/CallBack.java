// Stand-in for RxEasyHttp's com.zhouyou.http.callback.CallBack, written from the callers: onStart
// before the call, then onSuccess(data) and onCompleted, or onError.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
