/*
 * Static helpers for the app's server calls. The get and post factories wrap each URL in a custom
 * request type, and the other methods build parameters, send the request, and route the result to
 * toasts, the cache, the event bus or a listener. getSmsCode stores the activity and text view in
 * static fields for its callbacks to read. It also shares one countdown timer across calls: a
 * success replaces the timer and an error cancels and clears it. A located status of 3 chains into
 * getUserInfoData. File downloads use a separate HTTP library and write into the app's file
 * directory.
 */
package com.lantaza.jiyun.librarybundle.api;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.bean.DriverInfoBean;
import com.lantaza.jiyun.librarybundle.event.ProcessSubmitEvent;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.DeviceUtils;
import com.lantaza.jiyun.librarybundle.utils.FileUtils;
import com.lantaza.jiyun.librarybundle.utils.TimeCount;
import com.lantaza.jiyun.librarybundle.utils.Validator;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class HttpManager {
    /**
     * Written only by getSmsCode and read in its callbacks, so a second call replaces the activity
     * before an earlier request has answered.
     */
    private static BaseActivity activity;
    /**
     * One countdown shared by all SMS requests; null after an error until the next success.
     */
    private static TimeCount time;
    /**
     * Text view that the next countdown binds to; each accepted getSmsCode call overwrites it.
     */
    private static TextView textView;
    /**
     * 创建GET请求
     * @param url
     * @return
     */
    public static GetRequest get(String url) {
        // Every GET in this class goes through this factory.
        return new CustomGetRequest(url);
    }

    /**
     * 创建POST请求
     * @param url
     * @return
     */
    public static PostRequest post(String url) {
        // Every POST in this class goes through this factory.
        return new CustomPostRequest(url);
    }

    /**
     * 下载文件的监听器
     */
    public interface DownListener{
        /**
         * On failure, path is an empty string and error holds the exception message; on success,
         * path is absolute and error is null.
         */
        void listener(String path,String error,boolean isSuccess);
    }
    /**
     * 获取验证码
     * @param activity
     * @param type
     * @param phone
     */
    public static void getSmsCode(BaseActivity activity, TextView view,int type, String phone){
        // The keyboard is closed even when the number is then rejected.
        activity.closeInput();
        // The number is trimmed both for the check and for the value that gets sent.
        if(!Validator.isMobile(phone.trim())){
            activity.toast("不是有效的手机号");
            return;
        }
        // The statics are set only after validation passes, so a rejected number leaves the
        // previous activity and view in place.
        HttpManager.activity = activity;
        HttpManager.textView = view;
        HttpParams params = new HttpParams();
        params.put("smsType",type);
        params.put("mobileNumber",phone.trim());
        // The activity's progress dialog is handed to the callback, and onError calls super before
        // its own handling so the library still handles that dialog.
        post(HttpApi.getSmsCode).upJson(params).execute(new ProgressDialogCallBack<Object>(HttpManager.activity.progressDialog) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpManager.activity.toast(e.getMessage());
                // Stopping and dropping the timer lets the next success start a fresh countdown.
                if(time != null)time.cancel();
                time = null;
            }

            @Override
            public void onSuccess(Object o) {
                // An existing timer is cancelled, and a new one is built bound to the current
                // textView.
                if(time != null)time.cancel();
                time = new TimeCount(Constants.TIME_CONSUMING, 1000,textView);
                time.start();
                HttpManager.activity.toast("短信发送成功，请注意查收！");
            }
        });
    }

    /**
     * 获取定位认证状态
     * @param activity
     */
    public static void getLocatedStatus(BaseActivity activity){
        get(HttpApi.getLocatedStatus).execute(new SimpleCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Any value other than 3 stores the review flag as integer == 2 and auth as false,
                // then shows the alert; for example, 2 gives review true and 1 gives review false.
                if(integer != 3){
                    CacheUtils.saveDriverReview(integer == 2);
                    CacheUtils.saveDriverAuth(false);
                    activity.showAlertAuth();
                } else {
                    // The driver info is fetched asynchronously, so the auth flag is saved before
                    // that fetch returns.
                    getUserInfoData();
                    CacheUtils.saveDriverAuth(true);
                }
            }

            // Errors are ignored, and the cached flags keep their old values.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 获取司机信息
     */
    public static void getUserInfoData(){
        get(HttpApi.mine).execute(new SimpleCallBack<DriverInfoBean>() {
            @Override
            public void onSuccess(DriverInfoBean data) {
                CacheUtils.saveDriverInfo(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 上传文件
     * @param activity
     * @param params
     * @param dialogUpload
     * @param isCompleted
     */
    public static void appendicesAdd(BaseActivity activity, JsonObject params,final AlertDialog dialogUpload,final boolean isCompleted){
        // isCompleted is passed through in the event, and the upload dialog is dismissed only on
        // success, staying open on error.
        post(HttpApi.appendicesAdd).upJson(params).execute(new ProgressDialogCallBack<Object>(activity.progressDialog) {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new ProcessSubmitEvent(isCompleted));
                if(dialogUpload != null){
                    dialogUpload.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                activity.toast(e.getMessage());
            }
        });
    }

    /**
     * 直接下载文件
     * @param url
     * @param fileName
     * @param listener
     */
    public static void downloadFileName( String url, String fileName,final DownListener listener) {
        // Saves under fileName in FileUtils.getFileDir(), and progress updates are ignored; the
        // listener may be null.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtils.getFileDir(), fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {

            }
            @Override
            public void onError(Call call, Exception e, int id) {
                if(listener != null)listener.listener("",e.getMessage(),false);
            }
            @Override
            public void onResponse(File response, int id) {
                if(listener != null)listener.listener(response.getAbsolutePath(),null, true);
            }
        });
    }

    /**
     * 写入错误日志
     */
    public static void insertLog(String log){
        // errorFunction is a fixed label, and both outcomes are ignored.
        HttpParams params = new HttpParams();
        params.put("errorFunction","文件上传");
        params.put("errorLog",log);
        post(HttpApi.appErrorLog).upJson(params).execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 写入用户行为记录
     */
    public static void insertLog(Context context,String type,String remark){
        HttpParams params = new HttpParams();
        // Dots become underscores, e.g. "a.b.c" is sent as "a_b_c"; the type argument is sent as
        // userName.
        params.put("pageName",context.getPackageName().replaceAll("\\.","_"));
        params.put("userName",type);
        params.put("versionName",DeviceUtils.getVersionName());
        params.put("versionCode",DeviceUtils.getVersionCode());
        // Brand, model and OS release joined by commas.
        params.put("phoneModle",Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE);
        params.put("remark",remark);
        post(HttpApi.insertLogInfo).upJson(params).execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
            @Override
            public void onError(ApiException e) {

            }
        });
    }

}
