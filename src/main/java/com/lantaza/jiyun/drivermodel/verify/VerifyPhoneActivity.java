/*
 * Confirms the user's phone number by SMS code before returning to the caller. The number field is
 * prefilled from cached user info. Tapping tvCode requests a code for that number, and tapping
 * tvNext posts the number and the entered code to the verify endpoint. Both calls use SMS type 1,
 * and only a successful verify ends the screen with RESULT_OK.
 */
package com.lantaza.jiyun.drivermodel.verify;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.databinding.ActivityVerifyPhoneBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;

/**
 * 验证手机号
 */
public class VerifyPhoneActivity extends TitleBaseActivity<ActivityVerifyPhoneBinding> {

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("验证手机号");
        // The code request and the verify call both read the field when tapped, not this cached
        // value.
        binding.edUserName.setText(CacheUtils.getUserInfo().getMobileNumber());
    }

    @Override
    protected void initListener() {
        // 获取验证码
        binding.tvCode.setOnClickListener(v -> {
            HttpManager.getSmsCode(this, binding.tvCode, 1, binding.edUserName.getText().toString());
        });
        // 下一步
        binding.tvNext.setOnClickListener(v -> {
            // 验证手机号
            verify();
        });
    }

    public void verify() {
        // Only the code is checked here; the phone number is sent without a local check.
        if (TextUtils.isEmpty(binding.edCode.getText())) {
            toast("验证码不能为空");
            return;
        }
        JsonObject jo = new JsonObject();
        jo.addProperty("mobileNumber", binding.edUserName.getText().toString());
        jo.addProperty("verifyCode", binding.edCode.getText().toString());
        // Type 1 matches the type passed to getSmsCode above, so the code is checked against the
        // same SMS kind it was sent for.
        jo.addProperty("smsType", 1);
        HttpManager.post(HttpApi.verify).upJson(jo).execute(new ProgressDialogCallBack<Object>(progressDialog) {
            @Override
            public void onSuccess(Object bean) {
                // RESULT_OK tells a caller that started this screen for a result that the number
                // passed. On error the screen stays open and shows the server's message.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                toast(e.getMessage());
            }
        });
    }
}
