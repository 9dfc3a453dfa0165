// Stand-in for RxEasyHttp's com.zhouyou.http.callback.CallClazzProxy, written from the callers
// (CustomGetRequest/CustomPostRequest): subclassed with {} so that its first type argument names
// the envelope class (ApiResult or a subclass) that wraps the data type.
package com.zhouyou.http.callback;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallClazzProxy<T extends ApiResult<R>, R> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    /** The data type. */
    public Type getCallType() {
        return type;
    }

    /** The envelope type around the data type, e.g. CustomApiResult<List<Bean>>. */
    public Type getType() {
        return envelope(getClass(), type);
    }

    static Type envelope(Class<?> proxyClass, Type data) {
        Type envelope = ((ParameterizedType) proxyClass.getGenericSuperclass()).getActualTypeArguments()[0];
        return TypeToken.getParameterized(((ParameterizedType) envelope).getRawType(), data).getType();
    }
}
