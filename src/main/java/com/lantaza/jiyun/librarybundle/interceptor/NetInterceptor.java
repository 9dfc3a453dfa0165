/*
 * Adds headers to every outgoing OkHttp request: the cached token as Authorization, only when it
 * is non-empty, then the device model and OS release joined by a comma, then the app version.
 * builder.header() replaces any value already set under those names.
 */
package com.lantaza.jiyun.librarybundle.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.DeviceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (!TextUtils.isEmpty(CacheUtils.getToken())) {
            builder.header("Authorization", CacheUtils.getToken());
        }
        builder.header("deviceInfo", Build.MODEL + "," + Build.VERSION.RELEASE);
        builder.header("appVersion", DeviceUtils.getVersionName());
        // Logs the final headers with Authorization removed, so the token never reaches the log.
        Log.e("header", builder.build().headers().newBuilder().removeAll("Authorization").build() + "");
        return chain.proceed(builder.build());
    }
}
