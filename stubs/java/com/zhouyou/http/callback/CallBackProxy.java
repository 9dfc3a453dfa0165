// Stand-in for RxEasyHttp's com.zhouyou.http.callback.CallBackProxy, written from the callers
// (CustomGetRequest/CustomPostRequest): pairs a CallBack with the envelope class named by its
// first type argument ({} subclass); the data type is the callback's own type argument.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallBackProxy<T extends ApiResult<R>, R> {
    private final CallBack<R> callBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.callBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return callBack;
    }

    /** The data type: the type argument of the callback's class, e.g. SimpleCallBack<Bean>. */
    public Type getCallType() {
        return ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return CallClazzProxy.envelope(getClass(), getCallType());
    }
}
