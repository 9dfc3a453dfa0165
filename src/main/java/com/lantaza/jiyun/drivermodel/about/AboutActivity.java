/*
 * Shows the about screen, with a version label, a customer service phone row and a version row. On
 * creation it sets the title and the version text, then fetches contact data over HTTP and fills
 * in the phone number when the reply arrives. Tapping the phone row dials whatever number the
 * label currently shows, and tapping the version row opens VersionActivity.
 */
package com.lantaza.jiyun.drivermodel.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.databinding.ActivityAboutBinding;
import com.lantaza.jiyun.drivermodel.version.VersionActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.ContactBean;
import com.lantaza.jiyun.librarybundle.utils.DeviceUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

public class AboutActivity extends TitleBaseActivity<ActivityAboutBinding> {


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("关于我们");
        // When HttpApi.API_URLRelease contains "gwtest", the internal-test suffix is appended to
        // the version name.
        if (HttpApi.API_URLRelease.contains("gwtest")) {
            binding.tvVersion.setText(DeviceUtils.getVersionName()+"(内部测试版本)");
        } else {
            binding.tvVersion.setText(DeviceUtils.getVersionName());
        }
        getContact();
    }

    @Override
    protected void initListener() {
        binding.llKfdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number arrives asynchronously, so until getContact succeeds the label may be
                // empty and a tap does nothing.
                if (!TextUtils.isEmpty(binding.tvKfdh.getText())) {
                    JumpHelper.launchCall(AboutActivity.this,binding.tvKfdh.getText().toString());
                }
            }
        });
        binding.llVersionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.launchActivity(AboutActivity.this,VersionActivity.class,null);
            }
        });
    }


    private void getContact(){
        HttpManager.get(HttpApi.getContact).execute(new SimpleCallBack<ContactBean>() {
            @Override
            public void onSuccess(ContactBean contactBean) {
                binding.tvKfdh.setText(contactBean.getCustomerTel());
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }



}
