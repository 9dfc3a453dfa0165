/*
 * Resets the password for a phone number using an SMS code and a repeated new password. If a user
 * is logged in, the cached number is shown in a locked field and also copied into the hidden field
 * that every later step reads. Submitting runs isVal, then closes the keyboard and runs loadData.
 * loadData uploads the number, the code and both passwords as JSON, and on success closes the
 * screen.
 */
package com.lantaza.jiyun.drivermodel.reset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.ActivityResetPasswordBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.CommonUtils;
import com.lantaza.jiyun.librarybundle.utils.Validator;

public class ResetPasswordActivity extends TitleBaseActivity<ActivityResetPasswordBinding> {


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("修改密码");
        buleImmerseStatus();
        // When logged in, edUserName02 only displays the number. edUserName01 is hidden but still
        // filled, because the code request, the validation and the upload all read edUserName01.
        if (CacheUtils.isLogin()) {
            binding.edUserName02.setText(CacheUtils.getUserInfo().getMobileNumber());
            binding.edUserName02.setEnabled(false);
            binding.edUserName02.setVisibility(View.VISIBLE);
            binding.edUserName01.setVisibility(View.GONE);
            binding.edUserName01.setText(CacheUtils.getUserInfo().getMobileNumber());
        }
    }

    @Override
    protected void initListener() {
        // Type 1 is passed to getSmsCode, unlike the value used on the sign-up screen.
        binding.tvCode.setOnClickListener(
                view -> HttpManager.getSmsCode(this, binding.tvCode, 1, binding.edUserName01.getText().toString())
        );

        binding.btnSubmit.setOnClickListener(view -> {
            if (isVal()) {
                closeInput();
                loadData();
            }
        });
    }

    private void loadData() {
        HttpParams params = new HttpParams();
        params.put("mobileNumber", binding.edUserName01.getText().toString().trim());
        params.put("verifyCode", binding.edCode.getText().toString());
        // Both password fields are passed through appendPassword separately. isVal has already
        // made sure their raw text is equal, so for equal input the two uploaded values come from
        // the same string.
        params.put("confirmPassword", CommonUtils.appendPassword(binding.edSurePassword.getText().toString()));
        params.put("password", CommonUtils.appendPassword(binding.edPassword.getText().toString()));
        // On error the parent handler runs first, then the message is toasted and the screen stays
        // open for another try.
        HttpManager.post(HttpApi.forgetAndSetNewPassWord).upJson(params).execute(new ProgressDialogCallBack<Object>(progressDialog) {
            @Override
            public void onSuccess(Object response) {
                toast("修改成功");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                toast(e.getMessage());
            }
        });
    }

    private boolean isVal() {
        // The number is trimmed for this check and uploaded trimmed.
        if (!Validator.isMobile(binding.edUserName01.getText().toString().trim())) {
            toast("不是有效的手机号码");
            return false;
        }

        if (TextUtils.isEmpty(binding.edCode.getText())) {
            toast("验证码不能为空");
            return false;
        }

        if (!Validator.isPassword(binding.edPassword.getText().toString())) {
            toast("请输入6-20位数字与字母组合的密码");
            return false;
        }

        // The comparison is exact and case-sensitive on the untransformed text: "abc123" against
        // "abc123 " fails here.
        if (!binding.edPassword.getText().toString().equals(binding.edSurePassword.getText().toString())) {
            toast("两次密码输入不一致");
            return false;
        }

        return true;
    }
}
