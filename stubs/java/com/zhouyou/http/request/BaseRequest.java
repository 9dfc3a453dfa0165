// Stand-in for RxEasyHttp's com.zhouyou.http.request.BaseRequest, written from the callers: sends
// the request through EasyHttp's OkHttp client (base URL, retries), parses the {code, msg, data}
// envelope and hands data to the callback on the main thread (on the calling thread with
// syncRequest(true)); a failure or a code other than success goes to onError as ApiException.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest {
    private final String url;
    private boolean sync;

    BaseRequest(String url) {
        this.url = url;
    }

    /** The OkHttp request for the resolved URL. */
    abstract Request build(HttpUrl url);

    /** true: the call runs on the calling thread, which also gets the callback. */
    public BaseRequest syncRequest(boolean sync) {
        this.sync = sync;
        return this;
    }

    public <T> Observable<T> execute(Type type) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(type) {
        });
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(clazz) {
        });
    }

    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return Observable.fromCallable(() -> this.<T>call(proxy.getType(), proxy.getCallType()));
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        CallBack<T> callBack = proxy.getCallBack();
        callBack.onStart();
        // Optional: data may be null, which Rx does not carry.
        Single<Optional<T>> single = Single.fromCallable(() -> Optional.ofNullable(this.<T>call(proxy.getType(), proxy.getCallType())));
        if (!sync) {
            single = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return single.subscribe(data -> {
            callBack.onSuccess(data.orElse(null));
            callBack.onCompleted();
        }, e -> callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(e.getMessage(), null)));
    }

    /**
     * Sends the request and returns the envelope's data. A String data type gets the whole body,
     * unchecked (the caller reads code and msg itself).
     */
    @SuppressWarnings("unchecked")
    private <T> T call(Type resultType, Type dataType) throws Exception {
        Request request = build(HttpUrl.get(EasyHttp.getInstance().getBaseUrl()).resolve(url));
        String body = send(request);
        HttpLog.i(request.method() + " " + request.url() + " -> " + body);
        if (dataType == String.class) {
            return (T) body;
        }
        ApiResult<T> result = new Gson().fromJson(body, resultType);
        if (!result.isOk()) {
            throw new ApiException(result.getMsg(), result.getCode());
        }
        return result.getData();
    }

    private String send(Request request) throws Exception {
        for (int i = 0; ; i++) {
            try (Response response = EasyHttp.getInstance().getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new ApiException("HTTP " + response.code() + " " + response.message(), String.valueOf(response.code()));
                }
                return response.body().string();
            } catch (IOException e) {
                if (i >= EasyHttp.getInstance().getRetryCount()) throw e;
            }
        }
    }
}
