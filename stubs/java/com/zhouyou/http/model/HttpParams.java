// Stand-in for RxEasyHttp's com.zhouyou.http.model.HttpParams, written from the callers: put takes
// any value (String, int, double, JsonArray, BigDecimal...), sent as query text or as a JSON body.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpParams {
    public final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }
}
