// Stand-in for RxEasyHttp's com.zhouyou.http.interceptor.BaseExpiredInterceptor, written from the
// callers (TokenInterceptor): hands each text/JSON response body to isResponseExpired; when it
// says yes, responseExpired's response (it may replay the request) replaces the original.
package com.zhouyou.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType type = response.body().contentType();
        if (type == null || !("text".equals(type.type()) || type.subtype().contains("json"))) {
            return response;
        }
        String bodyString = response.body().string();
        if (isResponseExpired(response, bodyString)) {
            return responseExpired(chain, bodyString);
        }
        return response.newBuilder().body(ResponseBody.create(type, bodyString)).build();
    }

    public abstract boolean isResponseExpired(Response response, String bodyString);

    public abstract Response responseExpired(Chain chain, String bodyString);
}
