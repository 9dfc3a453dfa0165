/*
 * Binds a phone number to the account identified by the "unionid" extra this screen was started
 * with. The user types a number, asks for an SMS code with the code button, then submits. Submit
 * runs isVal first, and only when it passes does it hide the keyboard and call loadData, which
 * posts number, code and unionid as JSON. On success the returned user info is cached, RESULT_OK
 * goes to the caller and the screen closes; on failure the server message is toasted and the
 * screen stays open.
 */
package com.lantaza.jiyun.drivermodel.bind;

import android.os.Bundle;
import android.text.TextUtils;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.ActivityWeiXinBindBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.UserInfoBean;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.Validator;

public class WeiXinBindActivity extends TitleBaseActivity<ActivityWeiXinBindBinding> {

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("绑定手机号");
    }

    @Override
    protected void initListener() {
        // The number is sent as currently typed, before any isVal check; the 1 is passed to
        // getSmsCode unchanged.
        binding.tvCode.setOnClickListener(view ->
                HttpManager.getSmsCode(WeiXinBindActivity.this, binding.tvCode, 1, binding.edUserName01.getText().toString()));
        binding.btnSubmit.setOnClickListener(view -> {
            if (isVal()) {
                closeInput(); // 收起键盘
                loadData();
            }
        });
    }

    /**
     * The number is checked before the code, so an invalid number is reported even when the code
     * is also blank; each failed attempt shows exactly one toast.
     */
    private boolean isVal() {
        if (!Validator.isMobile(binding.edUserName01.getText().toString().trim())) {
            toast("不是有效的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(binding.edCode.getText())) {
            toast("验证码不能为空");
            return false;
        }
        return true;
    }

    private void loadData() {
        HttpParams params = new HttpParams();
        params.put("tel", binding.edUserName01.getText().toString().trim());
        params.put("code", binding.edCode.getText().toString());
        params.put("unionid", getIntent().getStringExtra("unionid"));
        HttpManager.post(HttpApi.verifyWeiChat)
                .upJson(params)
                .execute(new ProgressDialogCallBack<UserInfoBean>(progressDialog) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        toast("绑定成功");
                        // The user info is cached before setResult, so the caller can already read
                        // it when it handles RESULT_OK.
                        CacheUtils.saveUserInfo(userInfoBean);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError keeps the base callback's own error handling for the
                        // progress dialog before the message is shown.
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });

    }
}
