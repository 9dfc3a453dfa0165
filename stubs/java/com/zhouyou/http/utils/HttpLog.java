// Stand-in for RxEasyHttp's com.zhouyou.http.utils.HttpLog, written from the callers: logcat
// output under the tag given to EasyHttp.debug, only when debug is on.
package com.zhouyou.http.utils;

import android.util.Log;

public class HttpLog {
    public static String tag = "HttpLog";
    public static boolean enabled;

    public static void e(String msg) {
        if (enabled) Log.e(tag, msg);
    }

    public static void i(String msg) {
        if (enabled) Log.i(tag, msg);
    }
}
