/*
 * Resets the payment password after checking an SMS code sent to the account's mobile number. The
 * number is prefilled from cached user info, the code button requests an SMS of type 1, and Next
 * runs verify. verify checks the inputs locally, posts the code to the verify endpoint and, on
 * success, chains into setPayPassword, which posts the new password and closes the screen. One
 * loading indicator spans both requests.
 */
package com.lantaza.jiyun.drivermodel.payment;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.ActivityPaymentUpdatePassworsBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.CommonUtils;

/**
 * 旧密码忘记密码，验证手机跟动态验证码
 */
public class PaymentUpdatePassworsActivity extends TitleBaseActivity<ActivityPaymentUpdatePassworsBinding> {
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("密码设置");

        // getUserInfo() must return a cached user here; this box supplies the number that both the
        // SMS request and verify send.
        binding.edUserName.setText(CacheUtils.getUserInfo().getMobileNumber());


    }


    @Override
    protected void initListener() {
        binding.tvCode.setOnClickListener(view -> {
            // Uses SMS type 1, the same value verify sends as smsType.
            HttpManager.getSmsCode(this, binding.tvCode, 1, binding.edUserName.getText().toString());
        });
        binding.tvNext.setOnClickListener(view -> {
            verify();
        });
    }

    public void verify() {
        if (TextUtils.isEmpty(binding.edCode.getText())) {
            toast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.pwd01.getText())) {
            toast("新密码不能为空");
            return;
        }
        // Exactly six characters are required: "12345" and "1234567" both fail; pwd02 then only
        // has to equal pwd01.
        if (binding.pwd01.getText().length() != 6) {
            toast("请输入6位密码");
            return;
        }
        if (!binding.pwd01.getText().toString().equals(binding.pwd02.getText().toString())) {
            toast("两次密码不一致");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobileNumber", binding.edUserName.getText().toString());
        jsonObject.addProperty("verifyCode", binding.edCode.getText().toString());
        jsonObject.addProperty("smsType", 1);
        // This loading indicator is not dismissed on verify success; setPayPassword's callbacks
        // dismiss it, so it covers both calls.
        showLoading();
        HttpManager.post(HttpApi.verify)
                .upJson(jsonObject)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        setPayPassword();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        toast(e.getMessage());
                    }
                });
    }

    // 重置密码
    private void setPayPassword() {

        HttpParams params = new HttpParams();

        // pwd01 is read again here, so the value sent is whatever the box holds when verification
        // succeeds.
        params.put("password", CommonUtils.appendPassword(binding.pwd01.getText().toString()));

        HttpManager.post(HttpApi.updateAccountPassword)
                .upJson(params)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoading();
                        toast("设置成功");
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        toast(e.getMessage());
                    }
                });

    }

}
