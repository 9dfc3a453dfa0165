// Stand-in for RxEasyHttp's com.zhouyou.http.request.PostRequest, written from the callers: a POST
// whose body is JSON, from HttpParams (each value as its JSON type) or from a JsonObject.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest {
    private String json = "{}";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(HttpParams params) {
        json = new Gson().toJson(params.params);
        return this;
    }

    public PostRequest upJson(JsonObject json) {
        this.json = json.toString();
        return this;
    }

    @Override
    Request build(HttpUrl url) {
        return new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)).build();
    }
}
