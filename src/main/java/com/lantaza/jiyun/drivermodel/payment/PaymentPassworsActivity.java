/*
 * Lets the user set a new payment password by typing it twice, or type the current one first, and
 * sends it to the server. The screen holds two panels, oldPwd for the current password and newPwd
 * for the new one, and swaps them by visibility. Each split input copies its text into a field
 * through a listener, and the submit buttons read those fields rather than the views. A correct
 * current password, or an OK reply from phone verification, opens the new-password panel, and
 * saving closes the screen.
 */
package com.lantaza.jiyun.drivermodel.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.ActivityPaymentPassworsBinding;
import com.lantaza.jiyun.drivermodel.verify.VerifyPhoneActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.utils.CommonUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.SplitEditText;

/**
 * 修改，验证密码原密码
 */
public class PaymentPassworsActivity extends TitleBaseActivity<ActivityPaymentPassworsBinding> {
    /**
     * Latest text of each split input, copied in by its listener on every change; null until the
     * user types in that box.
     */
    private String oldPassword;
    private String newPassword01;
    private String newPassword02;
    private boolean isVerify = false;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // getExtras() must be non-null, so callers have to launch with a Bundle; a missing key
        // reads as false.
        isVerify = getIntent().getExtras().getBoolean("isVerify");
        // The screen opens on the new-password panel with focus in its first box, so the keyboard
        // appears at once.
        binding.oldPwd.setVisibility(View.GONE);
        binding.newPwd.setVisibility(View.VISIBLE);
        showSoftInputFromWindow(binding.etNewPassword01);

    }

    @Override
    protected void initListener() {
        binding.etNewPassword01.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int count) {
                newPassword01 = text;
            }

            @Override
            public void onTextInputCompleted(String text) {
                // Once the first box is full, focus moves to the confirmation box so typing can go
                // on.
                showSoftInputFromWindow(binding.etNewPassword02);
            }
        });
        binding.etNewPassword02.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int count) {
                newPassword02 = text;
            }

            @Override
            public void onTextInputCompleted(String text) {

            }
        });
        binding.oldPassword.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int count) {
                oldPassword = text;
            }

            @Override
            public void onTextInputCompleted(String text) {

            }
        });
        binding.newSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or short entry is rejected: "12345" fails, six digits pass.
                if (newPassword01 == null || newPassword01.length() < 6) {
                    toast("请输入完整密码");
                    return;
                }
                // Calling equals on newPassword01 makes an untouched confirmation box (null) count
                // as a mismatch instead of throwing.
                if (!newPassword01.equals(newPassword02)) {
                    toast("两次密码不一致");
                    return;
                }
                setPayPassword();

            }
        });

        binding.oldSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oldPassword == null || oldPassword.length() < 6) {
                    toast("请输入完整密码");
                    return;
                }
                verifyOriginPassword();

            }
        });

        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone verification is started for a result, which onActivityResult handles.
                JumpHelper.launchActivityByCode(PaymentPassworsActivity.this, VerifyPhoneActivity.class, null, Constants.CALLBACK_RESULT);
            }
        });


    }

    // 重置密码
    private void setPayPassword() {

        HttpParams params = new HttpParams();

        // Only the first entry is sent, after going through CommonUtils.appendPassword; the second
        // entry only served the match check.
        params.put("password", CommonUtils.appendPassword(newPassword01));

        HttpManager.post(HttpApi.updateAccountPassword)
                .upJson(params)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        toast("设置成功");
                        finish();

                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs the library callback's own error handling before the
                        // server message is shown.
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });

    }

    // 验证原密码是否正确，正确进入新密码设置
    private void verifyOriginPassword() {

        HttpParams params = new HttpParams();

        // The current password goes as the query parameter origin on a GET, passed through the
        // same helper as the new one.
        params.put("origin", CommonUtils.appendPassword(oldPassword));

        HttpManager.get(HttpApi.verifyOriginPassword)
                .params(params)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        // Success means the server accepted the current password, so the panels
                        // swap and focus moves to the first new-password box.
                        binding.newPwd.setVisibility(View.VISIBLE);
                        binding.oldPwd.setVisibility(View.GONE);
                        showSoftInputFromWindow(binding.etNewPassword01);

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });

    }

    //是否设置过密码
    private void hasPayPassword() {


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 忘记密码回调
        if (resultCode == RESULT_OK && requestCode == Constants.CALLBACK_RESULT) {
            // Reached only on an OK reply to the phone-verification request; like a verified
            // current password, it opens the new-password panel.
            binding.oldPwd.setVisibility(View.GONE);
            binding.newPwd.setVisibility(View.VISIBLE);
            showSoftInputFromWindow(binding.etNewPassword01);
        }
    }

    /**
     * Focuses the given box and sets the window's soft input mode to always visible so the
     * keyboard shows for it; every panel switch above calls this.
     */
    public void showSoftInputFromWindow(AppCompatEditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
