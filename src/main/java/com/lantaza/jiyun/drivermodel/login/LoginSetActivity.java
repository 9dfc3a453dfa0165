package com.lantaza.jiyun.drivermodel.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lantaza.jiyun.drivermodel.databinding.ActivityLoginSetBinding;
import com.lantaza.jiyun.drivermodel.reset.ResetPasswordActivity;
import com.lantaza.jiyun.drivermodel.verify.VerifyPhoneActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

/**
 * Login settings. Leads either to the reset screen or, through phone verification, to the
 * password-change screen.
 */
public class LoginSetActivity extends TitleBaseActivity<ActivityLoginSetBinding> {

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("登录设置");
    }

    @Override
    protected void initListener() {
        binding.tvUpdatePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.launchActivity(LoginSetActivity.this,ResetPasswordActivity.class,null);
            }
        });
        binding.tvForgetPassword.setOnClickListener(view -> {
            JumpHelper.launchActivityByCode(LoginSetActivity.this, VerifyPhoneActivity.class, null, Constants.CALLBACK_RESULT);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Opens LoginPasswordActivity only after VerifyPhoneActivity returns OK for this request
        // code. isVerify=true hides the old-password field there.
        if (RESULT_OK == resultCode && Constants.CALLBACK_RESULT == requestCode) {
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("isVerify",true);
            JumpHelper.launchActivity(LoginSetActivity.this, LoginPasswordActivity.class,mBundle);
        }
    }
}
