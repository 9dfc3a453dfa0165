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
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Session codes from the server: A0308 refreshes the token and retries the request; A0302 and
 * A0303 post LoginOutEvent instead.
 */
public class TokenInterceptor extends BaseExpiredInterceptor {

    private ApiResult apiResult;

    private UserInfoBean userBean;

    @Override
    public boolean isResponseExpired(Response response, String bodyString) {

        // An empty body parses to null and counts as not expired. The parsed result is kept in
        // apiResult for responseExpired.
        ApiResult result = new Gson().fromJson(bodyString, ApiResult.class);
        apiResult = result;
        if (result != null) {
            String code = result.getCode();
            if (code.equals("A0308") || code.equals("A0302") || code.equals("A0303")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Response responseExpired(Chain chain, String bodyString) {

        try {
            String code = apiResult.getCode();
            // token过期,刷新token
            if (code.equals("A0308")) {
                // Runs as a blocking request, so userBean is set before the check below. The
                // request is retried only when a refreshed user exists.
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

        // Reached after a logout, after a failed refresh, or after an exception.
        return null;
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
