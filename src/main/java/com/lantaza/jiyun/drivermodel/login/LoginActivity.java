/*
 * Login screen with two modes on a two-tab layout: SMS code login on tab 0 and password plus image
 * captcha login on tab 1, with WeChat authorization as a third path. isVal gates loadData, which
 * posts the fields for the active tab. On success the user info is cached and getLocatedStatus
 * fetches the driver status, caches two flags from it, posts LoginSuccessEvent and finishes.
 * WeChat login hands the code back as a WechatLoginEvent on the event bus, then either completes
 * login or opens the binding screen, whose OK result also ends in getLocatedStatus.
 */
package com.lantaza.jiyun.drivermodel.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.bind.WeiXinBindActivity;
import com.lantaza.jiyun.drivermodel.databinding.ActivityLoginBinding;
import com.lantaza.jiyun.drivermodel.register.RegisterActivity;
import com.lantaza.jiyun.drivermodel.reset.ResetPasswordActivity;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.CaptchaBean;
import com.lantaza.jiyun.librarybundle.bean.TabEntity;
import com.lantaza.jiyun.librarybundle.bean.UserInfoBean;
import com.lantaza.jiyun.librarybundle.event.LoginSuccessEvent;
import com.lantaza.jiyun.librarybundle.event.WechatLoginEvent;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.CommonUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.utils.Validator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 **
 **   @描述 ： 登录页
 **/
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Order matters: index 0 is the SMS tab and index 1 is the password tab. updataView, isVal and
     * loadData all compare getCurrentTab against these indices.
     */
    private final String[] mTitles = {"验证码登录", "密码登录"};
    /**
     * Filled in initTab; running initTab a second time would append duplicate tab entries.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private IWXAPI mWeixinAPI;
    private ProgressBar pbLoadingView;
    /**
     * Last code received from WeChat; cleared before each new authorization request.
     */
    private String weiXincode = "";

    @Override
    protected void initCreate(Bundle savedInstanceState) {

        ImmersionBar.with(this).navigationBarEnable(false).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false)
                .init();

        binding.ivBack.setColorFilter(getResources().getColor(R.color.white));
        // Looked up directly rather than through binding; it takes the captcha image's place while
        // a captcha request is in flight.
        pbLoadingView = findViewById(R.id.pbLoadingView);

        // Must be registered before a WeChat authorization returns, or the WechatLoginEvent
        // carrying the code would not reach this activity.
        eventBusRegister(this);

        // The agreement text is built first, then initTab selects tab 0. A captcha is fetched
        // right away so the password tab is ready if the user switches to it.
        initData();

        //Tab
        initTab();

        //验证码
        getCaptchaGet();
    }

    @Override
    protected void initListener() {
        //注册
        binding.tvRegister.setOnClickListener((v) -> {
            JumpHelper.launchActivity(this, RegisterActivity.class, null);
        });

        //忘记密码
        binding.tvForgetPwd.setOnClickListener((v) -> {
            JumpHelper.launchActivity(this, ResetPasswordActivity.class, null);
        });

        //验证码点击
        binding.ivCaptcha.setOnClickListener((v) -> {
            // Each tap requests a fresh captcha, replacing both the picture and the id stored in
            // the image's tag.
            getCaptchaGet();
        });

        //登录
        binding.btnSubmit.setOnClickListener((v) -> {

            // isVal shows its own toast for the first failed check, so nothing else is needed here
            // when it returns false.
            if (isVal()) {
                closeInput();
                loadData();
            }
        });

        //密码登录隐藏/显示密码事件
        binding.ivShowPwd.setTag(true);
        // The tag holds the toggle as a Boolean and starts at true, so the first tap reveals the
        // password. Each tap applies the transformation for the current tag, puts the cursor back
        // at the end, flips the tag, and picks the icon from the new value. After the first tap
        // the tag is false and the icon becomes res_eary_pwd_02.
        binding.ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Boolean.parseBoolean(v.getTag().toString())) {
                    binding.edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.edPassword.setSelection(binding.edPassword.getText().length());
                binding.ivShowPwd.setTag(!Boolean.parseBoolean(v.getTag().toString()));
                binding.ivShowPwd.setImageResource(Boolean.parseBoolean(v.getTag().toString()) ? R.drawable.res_eary_pwd_01 : R.drawable.res_eary_pwd_02);
            }
        });

        //获取验证码
        binding.tvCode.setOnClickListener((v) -> {
            HttpManager.getSmsCode(this, binding.tvCode, 1, binding.edUserName.getText().toString());
        });

        //微信登录
        binding.ivWeiXinLogin.setOnClickListener((v) -> {
            loginWithWeixin();
        });
    }

    public void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                closeInput();
                updataView();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // updataView is called directly so the first visibility matches tab 0 whether or not
        // setCurrentTab fires the select listener.
        binding.tabLayout.setCurrentTab(0);
        updataView();
    }

    private void updataView() {
        // Exactly one input group is visible: tab 0 shows the SMS code group, and any other tab
        // shows the password group.
        binding.layoutPassWordView.setVisibility(binding.tabLayout.getCurrentTab() == 0 ? View.GONE : View.VISIBLE);
        binding.layoutSmsView.setVisibility(binding.tabLayout.getCurrentTab() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取验证码
     */
    private void getCaptchaGet() {

        // While loading, the spinner shows and the image and error view are hidden. Each callback
        // then reveals either the image or the error view.
        pbLoadingView.setVisibility(View.VISIBLE);
        binding.ivCaptcha.setVisibility(View.GONE);
        binding.tvErrorView.setVisibility(View.GONE);

        HttpManager.get(HttpApi.captchaGet).execute(new SimpleCallBack<CaptchaBean>() {
            @Override
            public void onSuccess(CaptchaBean captchaBean) {
                pbLoadingView.setVisibility(View.GONE);
                binding.ivCaptcha.setVisibility(View.VISIBLE);
                //加载验证码
                byte[] imagebytes = Base64.decode(captchaBean.getPicPath().split(",")[1], Base64.DEFAULT);
                // The bytes come from Base64-decoding the part of picPath after its first comma,
                // as in a data URI of the form data:image/png;base64,<data>.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(imagebytes, 0, imagebytes.length);
                binding.ivCaptcha.setImageBitmap(decodedByte);
                // The captcha id is kept in the image view's tag. isVal treats a null tag as no
                // captcha yet, and loadData sends the tag as CaptchaId with the typed answer.
                binding.ivCaptcha.setTag(captchaBean.getCaptchaId());
            }

            @Override
            public void onError(ApiException e) {
                pbLoadingView.setVisibility(View.GONE);
                // On failure only the error view shows, and the tag keeps whatever captcha id it
                // held before.
                binding.tvErrorView.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 登录接口
     */
    private void loadData() {

        HttpParams param = new HttpParams();
        // Tab 1 sends the password, captcha answer and captcha id, while tab 0 sends only the SMS
        // code. The password is passed through CommonUtils.appendPassword before it is sent.
        if (binding.tabLayout.getCurrentTab() == 1) {
            param.put("username", binding.edUserName.getText().toString().trim());
            param.put("password", CommonUtils.appendPassword(binding.edPassword.getText().toString()));
            param.put("captcha", binding.edCaptcha.getText().toString());
            param.put("CaptchaId", binding.ivCaptcha.getTag().toString());
        } else {
            param.put("username", binding.edUserName.getText().toString().trim());
            param.put("code", binding.edCode.getText().toString());
        }
        //1. 密码登录 2. 验证码登录
        param.put("loginType", binding.tabLayout.getCurrentTab() == 0 ? 2 : 1);
        // Login success does not dismiss this indicator; getLocatedStatus dismisses it after the
        // second request, so one indicator covers both calls.
        showLoading();
        HttpManager.post(HttpApi.login)
                .upJson(param)
                .execute(new SimpleCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean reponseBean) {
                        CacheUtils.saveUserInfo(reponseBean);

                        // getLocatedStatus is the shared last step for password, SMS, bound WeChat
                        // and post-binding logins.
                        getLocatedStatus();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        // A failed login fetches a new captcha, so the answer just typed cannot be
                        // sent again.
                        getCaptchaGet();
                        toast(e.getMessage());
                    }
                });
    }


    /**
     * 获取认证状态
     */
    public void getLocatedStatus() {
        HttpManager.get(HttpApi.getLocatedStatus).execute(new SimpleCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                dismissLoading();
                // The status code sets two cached flags: 2 marks review as true and 3 marks auth
                // as true. Any other value, such as 1, stores false for both.
                CacheUtils.saveDriverReview(integer == 2);
                CacheUtils.saveDriverAuth(integer == 3);

                // Other screens learn of the login through this event before the activity
                // finishes.
                EventBus.getDefault().post(new LoginSuccessEvent());
                finish();
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                // On failure the user info saved by the login call stays cached and the screen
                // stays open.
                toast(e.getMessage());
            }
        });
    }

    /**
     * 登录控件逻辑校验
     */
    private boolean isVal() {

        // The phone number is checked for both tabs first, so a bad number is reported before any
        // tab-specific field.
        if (!Validator.isMobile(binding.edUserName.getText().toString().trim())) {
            toast("不是有效的手机号码");
            return false;
        }

        if (binding.tabLayout.getCurrentTab() == 1) {
            if (binding.ivCaptcha.getTag() == null) {
                toast("请先获取验证码");
                return false;
            }

            if (TextUtils.isEmpty(binding.edCaptcha.getText())) {
                toast("验证码不能为空");
                return false;
            }

            if (TextUtils.isEmpty(binding.edPassword.getText())) {
                toast("密码不能为空");
                return false;
            }
        } else {

            if (TextUtils.isEmpty(binding.edCode.getText())) {
                toast("验证码不能为空");
                return false;
            }
        }

        // Consent is checked last, after every field check. The WeChat path checks it separately
        // in loginWithWeixin.
        if (!binding.checkbox.isChecked()) {
            toast("请先阅读并同意《用户注册协议》、《用户隐私协议》");
            return false;
        }

        return true;
    }

    private void initData() {
        //可以点击
        binding.tvXieYi.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Built from a plain lead-in and two agreement spans, each clickable and colored over its
        // whole length. A tap on either span opens the web activity with a title and URL bundle
        // for that agreement.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("未注册的手机号验证后自动登录，登录代表你同意");
        sb.append(spannableString);

        SpannableString contractSpanStr = new SpannableString("《用户注册协议》");
        contractSpanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户注册协议");
                bundle.putString("url", HttpApi.registerUrl);
                JumpHelper.launchWebActivity(LoginActivity.this, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, contractSpanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contractSpanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_07bd81)), 0, contractSpanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(contractSpanStr);

        SpannableString contractSpanStrTwo = new SpannableString("《用户隐私协议》");
        contractSpanStrTwo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户隐私协议");
                bundle.putString("url", HttpApi.privateUrl);
                JumpHelper.launchWebActivity(LoginActivity.this, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, contractSpanStrTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contractSpanStrTwo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_07bd81)), 0, contractSpanStrTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(contractSpanStrTwo);
        // The second setMovementMethod replaces this one; LinkMovementMethod is what makes the
        // ClickableSpans respond to taps.
        binding.tvXieYi.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvXieYi.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvXieYi.setText(sb);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initCreate, so the bus stops delivering WechatLoginEvent
        // to a destroyed activity.
        eventBusUnregister(this);
    }

    /**
     * Runs on the main thread when a WeChat authorization code is posted; the code is stored and
     * exchanged with the server right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatLoginEvent(WechatLoginEvent event) {

        weiXincode = event.getCode();
        loadWeChatData(event.getCode());
    }

    private void loginWithWeixin() {

        if (!binding.checkbox.isChecked()) {
            toast("请先阅读并同意《用户注册协议》、《用户隐私协议》");
            return;
        }

        weiXincode = "";

        if (mWeixinAPI == null) {
            mWeixinAPI = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APPID, false);
        }

        if (!mWeixinAPI.isWXAppInstalled()) {
            toast("请先安装微信客户端");
            return;
        }

        // 将应用的appId注册到微信
        mWeixinAPI.registerApp(Constants.WECHAT_APPID);

        //向微信发送请求
        SendAuth.Req req = new SendAuth.Req();
        // The authorization result does not come back through this method; this activity receives
        // it only as a WechatLoginEvent.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        mWeixinAPI.sendReq(req);
    }

    /**
     * 微信登录
     * @param code
     */
    public void loadWeChatData(String code) {

        showLoading();
        HttpParams param = new HttpParams();
        param.put("code", code);
        HttpManager.post(HttpApi.wechatLogin)
                .upJson(param)
                .execute(new SimpleCallBack<UserInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoBean response) {
                        // Loading is dismissed before branching. When getBind is true the account
                        // logs in directly; when it is null or false, the unionid goes to the
                        // binding screen, started for a result under CALLBACK_RESULT.
                        dismissLoading();
                        // 判断是否绑定手机号
                        if (response.getBind() != null && response.getBind()) {
                            CacheUtils.saveUserInfo(response);
                            getLocatedStatus();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("unionid", response.getUnionid());
                            JumpHelper.launchActivityByCode(LoginActivity.this, WeiXinBindActivity.class, bundle, Constants.CALLBACK_RESULT);
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the binding screen started under CALLBACK_RESULT completes the
        // login; any other result leaves the user on this screen.
        if (resultCode == RESULT_OK && requestCode == Constants.CALLBACK_RESULT) {
            getLocatedStatus();
        }
    }
}
