/*
 * Shows the app name and checks the server config for a newer release. On create it posts
 * deviceType 2 to the system-config endpoint. The reply also carries the GPS submit interval,
 * which is cached on every success. When the local version is older, the version line gets a
 * highlighted link, and a click on it opens the update dialog with that same reply.
 */
package com.lantaza.jiyun.drivermodel.version;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityVersionBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.CustomDownResult;
import com.lantaza.jiyun.librarybundle.utils.AlertUpdateUtils;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.DeviceUtils;

public class VersionActivity extends TitleBaseActivity<ActivityVersionBinding> {
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("版本信息");
        // The label is the app_name string with "APP" appended.
        binding.tvAppName.setText(getResources().getString(R.string.app_name)+"APP");
        checkVersion();
    }

    @Override
    protected void initListener() {
    }

    private void checkVersion() {
        HttpParams params = new HttpParams();
        params.put("deviceType", 2);
        HttpManager.post(HttpApi.sysConfigGet).upJson(params).execute(new SimpleCallBack<CustomDownResult>() {
            @Override
            public void onSuccess(CustomDownResult bean) {
                // This is cached before the version test, so the interval is stored even when no
                // update exists.
                CacheUtils.saveScanSpan( bean.getGpsSubmitSpan());
                // Versions compare part by part as numbers. The update link only
                // appears when the local name is older than the server's systemVersion.
                if (DeviceUtils.compareVersion(DeviceUtils.getVersionName(), bean.getSystemVersion())<0){
                    binding.tvVsersionView.setText(Html.fromHtml("有最新版本，<font color=\"#CB0A00\">查看版本</font>"));
                    binding.tvVsersionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertUpdate(bean);
                        }
                    });
                }
            }

            // A failed request is silent: nothing is toasted, and the version line keeps its
            // layout text with no click handler.
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Both dialog listeners are empty, so this screen takes no further action after either button.
     */
    private void alertUpdate(CustomDownResult beans) {
        AlertUpdateUtils.showVersion(VersionActivity.this, beans,
                new AlertUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                    }
                }, new AlertUtils.OnCancelClickListener() {
                    @Override
                    public void onClick() {
                    }
                });
    }
}
