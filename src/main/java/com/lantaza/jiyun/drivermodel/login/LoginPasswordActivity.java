package com.lantaza.jiyun.drivermodel.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lantaza.jiyun.drivermodel.databinding.ActivityLoginPasswordBinding;
import com.lantaza.jiyun.drivermodel.verify.VerifyPhoneActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.utils.Validator;

/**
 * Password-change screen. The old-password row is hidden when the phone has already been verified.
 */
public class LoginPasswordActivity extends TitleBaseActivity<ActivityLoginPasswordBinding> {
    private boolean isVerify = false;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("修改密码");
        // LoginSetActivity passes true here after phone verification succeeds, so the old password
        // is not asked for.
        isVerify = getIntent().getExtras().getBoolean("isVerify");
        binding.llOldPwd.setVisibility(isVerify ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {
        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.launchActivityByCode(LoginPasswordActivity.this, VerifyPhoneActivity.class,null, Constants.CALLBACK_RESULT);

            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old password is required only when the phone was not verified.
                if (!isVerify) {
                    if (TextUtils.isEmpty(binding.edOldPwd.getText())) {
                        toast("旧密码不能为空");
                        return;
                    }
                }
                if (!Validator.isPassword(binding.edNewPwd01.getText().toString())) {
                    toast("请输入6-20位数字与字母组合的密码");
                    return;
                }
                // Exact string comparison of the two new-password fields. A trailing space makes
                // them differ.
                if (!binding.edNewPwd01.getText().toString().equals(binding.edNewPwd02.getText().toString())) {
                    toast("两次密码不一致，请重新输入");
                    return;
                }
                toast("修改密码");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code hides the old-password row. A cancelled
        // verification leaves it visible.
        if (Activity.RESULT_OK == resultCode && Constants.CALLBACK_RESULT == requestCode) {
            isVerify = true;
            binding.llOldPwd.setVisibility(View.GONE);
        }
    }
}
