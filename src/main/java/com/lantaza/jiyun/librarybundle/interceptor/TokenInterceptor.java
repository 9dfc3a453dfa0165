package com.lantaza.jiyun.librarybundle.interceptor;

import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.interceptor.BaseExpiredInterceptor;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.UserInfoBean;
import com.lantaza.jiyun.librarybundle.event.LoginOutEvent;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Session codes from the server: A0308 refreshes the token and retries the request; A0302 and
 * A0303 post LoginOutEvent instead.
 */
public class TokenInterceptor extends BaseExpiredInterceptor {

    private UserInfoBean userBean;

    @Override
    public boolean isResponseExpired(Response response, String bodyString) {

        // An empty body parses to null and counts as not expired.
        ApiResult result = new Gson().fromJson(bodyString, ApiResult.class);
        if (result != null) {
            String code = result.getCode();
            if (code.equals("A0308") || code.equals("A0302") || code.equals("A0303")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized Response responseExpired(Chain chain, String bodyString) {

        // Parsed from this response's own body: one interceptor serves all concurrent calls, and
        // synchronized keeps one call's refresh and its userBean check together.
        ApiResult apiResult = new Gson().fromJson(bodyString, ApiResult.class);
        try {
            String code = apiResult.getCode();
            // token过期,刷新token
            if (code.equals("A0308")) {
                // Runs as a blocking request, so userBean is set before the check below. The
                // request is retried only when this refresh succeeded.
                userBean = null;
                refreshToken();
                if (userBean != null) {
                    return process(chain);
                }
            } else {
                String string = "登录已过期，请重新登录！";
                // A0302 gets the inactivity message; A0303 keeps the default message.
                if (apiResult.getCode().equals("A0302")) {
                    string = "检测到您长时间未操作，请重新登录！";
                }

                EventBus.getDefault().post(new LoginOutEvent(string));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after a logout, after a failed refresh, or after an exception. The server's
        // answer goes on to the caller, whose callback gets its code and message as an error.
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json;charset=UTF-8"), bodyString)).build();
    }


    public Response process(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().build());
    }

    public void refreshToken() {
        HttpParams params = new HttpParams();
        params.put("deviceType", 2);
        PostRequest request = HttpManager.post(HttpApi.refreshToken).upJson(params);
        // Blocking, so the result is ready when this returns. A failed refresh forces a logout.
        request.syncRequest(true).execute(new SimpleCallBack<UserInfoBean>() {
            @Override
            public void onError(ApiException e) {
                //强制登出
                EventBus.getDefault().post(new LoginOutEvent("登录已过期，请重新登录！"));
            }

            @Override
            public void onSuccess(UserInfoBean response) {
                // Copies the new token onto the cached user info object.
                UserInfoBean beans = CacheUtils.getUserInfo();
                beans.setToken(response.getToken());
                userBean = beans;

            }
        });

    }
}
