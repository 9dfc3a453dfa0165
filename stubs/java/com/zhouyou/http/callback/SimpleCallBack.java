// Stand-in for RxEasyHttp's com.zhouyou.http.callback.SimpleCallBack, written from the callers: a
// CallBack that needs only onSuccess and onError.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
