/*
 * Runs the sign-up screen: it styles the status bar, requests an SMS code for the typed number,
 * and posts the registration once the form passes its checks. The submit click calls isVal first,
 * and only if it returns true does it close the keyboard and call loadData. loadData uploads the
 * fields as JSON and closes the screen on success. An error keeps the screen open and shows the
 * server message.
 */
package com.lantaza.jiyun.drivermodel.register;

import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityRegisterBinding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.utils.CommonUtils;
import com.lantaza.jiyun.librarybundle.utils.Validator;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Colours the status bar with the primary colour and uses light status-bar text, and
        // leaves the navigation bar alone.
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .init();
        // Tints the back icon white so it shows against the coloured header.
        binding.ivBack.setColorFilter(getResources().getColor(R.color.white));
    }

    @Override
    protected void initListener() {
        // Passes type 2 to getSmsCode along with the number as typed, and the tvCode view that
        // getSmsCode receives.
        binding.tvCode.setOnClickListener(
                view -> HttpManager.getSmsCode(this, binding.tvCode, 2, binding.edUserName.getText().toString())
        );

        binding.btnSubmit.setOnClickListener(view -> {
            if (isVal()) {
                closeInput();
                // Runs only after all checks in isVal pass, so no request is sent for a form that
                // fails them.
                loadData();
            }
        });
    }

    private void loadData() {
        HttpParams params = new HttpParams();
        params.put("mobileNumber", binding.edUserName.getText().toString().trim());
        params.put("verifyCode", binding.edCode.getText().toString());
        // The password is passed through CommonUtils.appendPassword before upload, so the raw text
        // checked by isVal is not what is sent.
        params.put("password", CommonUtils.appendPassword(binding.edPassword.getText().toString()));

        // upJson sends the params as a JSON body, and the progress dialog callback ties the shared
        // progressDialog to the request.
        HttpManager.post(HttpApi.register).upJson(params).execute(new ProgressDialogCallBack<Object>(progressDialog) {
            @Override
            public void onSuccess(Object response) {
                toast("注册成功");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                // Calls the parent handler before showing the API error text as a toast, and the
                // screen stays open so the user can retry.
                super.onError(e);
                toast(e.getMessage());
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast. The phone number is
     * trimmed for the check and sent trimmed.
     */
    private boolean isVal() {
        if (!Validator.isMobile(binding.edUserName.getText().toString().trim())) {
            toast("不是有效的手机号码");
            return false;
        }

        if (TextUtils.isEmpty(binding.edCode.getText())) {
            toast("验证码不能为空");
            return false;
        }

        if (!Validator.isPassword(binding.edPassword.getText().toString())) {
            toast("请输入6-12位数字与字母组合的密码");
            return false;
        }

        // The agreement box is checked last, so its message appears only once every field is
        // valid.
        if (!binding.chAgree.isChecked()) {
            toast("请先阅读并同意《用户注册协议》《隐私政策》");
            return false;
        }

        return true;
    }
}
