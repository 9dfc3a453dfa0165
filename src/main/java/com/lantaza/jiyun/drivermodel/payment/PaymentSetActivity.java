/*
 * Entry screen for payment password settings, titled from a string resource. Changing the password
 * opens PaymentUpdatePassworsActivity directly. The forget link first runs VerifyPhoneActivity for
 * a result and, only when that returns OK, opens PaymentPassworsActivity with isVerify true.
 */
package com.lantaza.jiyun.drivermodel.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityPaymentSetBinding;
import com.lantaza.jiyun.drivermodel.verify.VerifyPhoneActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

/**
 * 密码设置
 */
public class PaymentSetActivity extends TitleBaseActivity<ActivityPaymentSetBinding> {

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle(R.string.res_mine_str_06);
    }

    @Override
    protected void initListener() {

        binding.tvUpdatePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The flag is passed as false here, unlike the forget route handled below.
                bundle.putBoolean("isVerify", false);
                JumpHelper.launchActivity(PaymentSetActivity.this, PaymentUpdatePassworsActivity.class, bundle);
            }
        });

        binding.tvForgetPassword.setOnClickListener(v -> {
            JumpHelper.launchActivityByCode(this, VerifyPhoneActivity.class, null, Constants.CALLBACK_RESULT);
        });


    }

    //忘记密码回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 忘记密码回调
        if (resultCode == RESULT_OK && requestCode == Constants.CALLBACK_RESULT) {
            // Both the request code and an OK result must match, so a cancelled verification
            // leaves the user on this screen.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isVerify", true);
            JumpHelper.launchActivity(this, PaymentPassworsActivity.class, bundle);
        }
    }
}
