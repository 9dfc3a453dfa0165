/*
 * Lets the driver withdraw the combined earnings of the orders passed in through the "data" extra
 * to a chosen bank card. Each resume asks the server whether a payment password exists and, only
 * if it does, loads the bank cards and selects one; dialogs send the user to set a password or
 * bind a card when either is missing. Submit runs local checks on card, amount and password, asks
 * the server to verify the password, and only after that succeeds posts the withdrawal with every
 * order number. On success it opens the status screen and returns RESULT_OK to the screen that
 * started it.
 */
package com.lantaza.jiyun.drivermodel.withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.bank.BankListActivity;
import com.lantaza.jiyun.drivermodel.databinding.ActivityWithdrawalBinding;
import com.lantaza.jiyun.drivermodel.payment.PaymentPassworsActivity;
import com.lantaza.jiyun.drivermodel.payment.PaymentUpdatePassworsActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.BankCardBean;
import com.lantaza.jiyun.librarybundle.bean.WithdrawListBean;
import com.lantaza.jiyun.librarybundle.bean.WithdrawalHistoryBean;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.CommonUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.DateFormat;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.ActionBankSheet;
import com.lantaza.jiyun.librarybundle.widget.LengthFilter;

import java.math.BigDecimal;
import java.util.List;

public class WithdrawalAvtivity extends TitleBaseActivity<ActivityWithdrawalBinding> {

    private ActionBankSheet actionSheet;
    private List<BankCardBean> bankList;
    /**
     * Orders handed in by the caller; every one of their order numbers goes into the withdrawal
     * request, whatever amount is typed.
     */
    private List<WithdrawListBean> bean;
    /**
     * Upper limit for the typed amount, computed once in initCreate and read by the text watcher
     * and the submit check.
     */
    private BigDecimal totalPrice = new BigDecimal(0);
    private View inErrorView;
    private View inLoadingView;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Looked up here because onResume, which runs after creation, and the retry listener both
        // use these views.
        inErrorView = findViewById(R.id.inErrorView);
        inLoadingView = findViewById(R.id.inLoadingView);
        bean = (List<WithdrawListBean>) getIntent().getSerializableExtra("data");
        setHeaderTitle("提现申请");
        // A missing extra leaves bean null, and getSumPrice then gives 0.
        totalPrice = getSumPrice(bean);
        binding.etBalance.setFilters(new InputFilter[]{new LengthFilter(1)});
        binding.tvBalance.setText("可提现金额：" + totalPrice.toString() + "元");
        // The field starts with the full amount, so by default everything is withdrawn, and the
        // watcher sees an equal value and shows no warning.
        binding.etBalance.setText(totalPrice.toString());
    }

    @Override
    protected void onResume() {
        // This runs every time the screen returns to the foreground, for example after the
        // password or bank screens opened from the dialogs. On success it reloads cards, keeping
        // the selected card if it is still listed.
        super.onResume();
        hasPayPassword();
    }

    @Override
    protected void initListener() {
        // Retrying reruns the whole sequence: password check first, then the card load.
        inErrorView.setOnClickListener(v -> {
            hasPayPassword();
        });
        binding.tvSetPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpHelper.launchActivity(WithdrawalAvtivity.this, PaymentUpdatePassworsActivity.class, null);
            }
        });

        binding.llBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bankList stays null until a card load succeeds; this tap only loads, with a
                // progress dialog, and the sheet opens on a later tap.
                if (bankList == null) {
                    bankCard(true);
                    return;
                }
                actionSheet();
            }
        });
        binding.etBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The warning only informs and blocks nothing; submit repeats the limit check.
                // With a limit of 150.00, typing 200 gives compareTo -1 and shows the warning,
                // while 150 compares equal and shows none.
                if (s.toString().length() >= 1) {
                    BigDecimal typed;
                    try {
                        typed = new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        binding.tvWarn.setText("");
                        return;
                    }
                    if (totalPrice.compareTo(typed) < 0) {
                        binding.tvWarn.setText("超出可提现额度");
                    } else {
                        binding.tvWarn.setText("");
                    }
                } else {
                    binding.tvWarn.setText("");
                }
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // The tag holds the selected card's id, set by the card load or the action sheet; null
            // means no card is chosen yet.
            if (binding.tvBank.getTag() == null) {
                toast("请先选择银行卡");
                return;
            }
            if (TextUtils.isEmpty(binding.etBalance.getText().toString())) {
                toast("金额不能为空");
                return;
            }
            // Compares by numeric value, so "0", "0.0" and "0.00" are all rejected, and so is a lone
            // decimal point, the one other text the decimal keyboard and the filter let through.
            if (binding.etBalance.getText().toString().equals(".") || new BigDecimal(binding.etBalance.getText().toString()).doubleValue() == 0) {
                toast("金额必须大于0");
                return;
            }
            // compareTo ignores scale, so typing 150 against a limit of 150.00 passes.
            if (totalPrice.compareTo(new BigDecimal(binding.etBalance.getText().toString())) < 0) {
                toast("超出可提现额度");
                return;
            }
            if (TextUtils.isEmpty(binding.payPassword.getText().toString())) {
                toast("密码不能为空");
                return;
            }
            // The password is checked by the server first; the withdrawal is posted only from that
            // request's success callback.
            isAccountPasswordValid();
        });
    }

    /**
     * 查询是否已设置支付密码
     */
    private void hasPayPassword() {
        // The content view is shown only when the server answers with code "0"; until then the
        // user sees the loader or the retry view.
        inLoadingView.setVisibility(View.VISIBLE);
        inErrorView.setVisibility(View.GONE);
        HttpManager.get(HttpApi.isAccountPasswordExit).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                toast(e.getMessage());
                inLoadingView.setVisibility(View.GONE);
                inErrorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(String s) {
                JsonObject jsonObject = new Gson().fromJson(s, JsonObject.class);
                String code = jsonObject.get("code").getAsString();
                String msg = jsonObject.get("msg").getAsString();
                // With a password present, the cards load without a progress dialog, because this
                // path already managed its own loading view.
                if (!TextUtils.isEmpty(code) && code.equals("0")) {
                    inLoadingView.setVisibility(View.GONE);
                    inErrorView.setVisibility(View.GONE);
                    binding.llContentView.setVisibility(View.VISIBLE);
                    bankCard(false);
                    return;
                }
                // On "A0211" the loading view stays visible behind the password dialog; any other
                // code shows the server message and the retry view.
                if (code.equals("A0211")) {
                    passwordAlert();
                    return;
                }
                toast(msg);
                inLoadingView.setVisibility(View.GONE);
                inErrorView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 密码弹窗
     */
    private void passwordAlert() {
        // The left button closes the withdrawal screen and the right one opens password setup;
        // coming back from setup triggers onResume, which asks the server again.
        AlertUtils.dialogOperation(this, false, "取消", "去设置", "暂未设置支付密码!", new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                WithdrawalAvtivity.this.finish();
            }
        }, new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                JumpHelper.launchActivity(WithdrawalAvtivity.this, PaymentUpdatePassworsActivity.class, null);
            }
        });
    }

    /**
     * 银行卡
     */
    private void bankCard(boolean isShowProgress) {
        // Only the tap-triggered load shows a progress dialog; the load from hasPayPassword passes
        // false.
        if (isShowProgress) {
            showLoading();
        }
        // Each successful load keeps the current card if it is still listed, otherwise it selects
        // the first card.
        HttpManager.get(HttpApi.bankCard).execute(new SimpleCallBack<List<BankCardBean>>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(List<BankCardBean> bankCardBeans) {
                dismissLoading();
                // An empty list is stored too, so later taps on the card row open the sheet rather
                // than reload.
                bankList = bankCardBeans;
                if (bankCardBeans.size() > 0) {
                    if (binding.tvBank.getTag() != null) {
                        for (BankCardBean card : bankCardBeans) {
                            // Ids are compared as text, so a card with id 12 matches a tag holding
                            // 12, and the current choice is kept.
                            if (String.valueOf(card.getId()).equals(binding.tvBank.getTag().toString())) {
                                return;
                            }
                        }
                    }
                    binding.tvBank.setText(bankCardBeans.get(0).getBankName());
                    // Shows the last four digits, so the card number 6222021234567890 is displayed
                    // as "(尾号7890)".
                    binding.tvBankLast.setText("(尾号" + bankCardBeans.get(0).getBankCardNo().substring(bankCardBeans.get(0).getBankCardNo().length() - 4) + ")");
                    binding.tvBank.setTag(bankCardBeans.get(0).getId());
                    return;
                }
                bankAlert();
            }
        });
    }

    /**
     * 未绑定银行卡弹窗
     */
    private void bankAlert() {
        // Works like passwordAlert: cancel closes the screen, and coming back from card binding
        // reruns onResume, which reloads the cards.
        AlertUtils.dialogOperation(this, false, "取消", "去绑定", "暂未绑定银行卡!", new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                WithdrawalAvtivity.this.finish();
            }
        }, new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                JumpHelper.launchActivity(WithdrawalAvtivity.this, BankListActivity.class, null);
            }
        });
    }

    /**
     * 选择
     */
    private void actionSheet() {
        // The sheet is built once and reused; its listener and list are set again on every show,
        // so it reflects the latest bankList.
        if (actionSheet == null) {
            actionSheet = new ActionBankSheet(this, true);
        }
        actionSheet.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BankCardBean o = (BankCardBean) adapter.getItem(position);
                actionSheet.dismiss();
                binding.tvBank.setText(o.getBankName());
                binding.tvBankLast.setText("(尾号" + o.getBankCardNo().substring(o.getBankCardNo().length() - 4) + ")");
                binding.tvBank.setTag(o.getId());
            }
        });
        // Passes the selected card's id as text, or an empty string when no card is selected.
        actionSheet.setEntityList(bankList, binding.tvBank.getTag() != null ? binding.tvBank.getTag().toString() : "");
        actionSheet.show();
    }

    /**
     * 计算总金额
     */
    private BigDecimal getSumPrice(List<WithdrawListBean> beans) {
        // A null or empty list gives 0, so the screen still opens with a zero limit.
        if (beans == null || beans.size() == 0) {
            return new BigDecimal(0);
        }
        BigDecimal temp = new BigDecimal(0);
        for (WithdrawListBean bean : beans) {
            // BigDecimal addition keeps the larger scale, so 100.50 plus 20.5 gives 121.00.
            temp = temp.add(bean.getTotalPrice());
        }
        return temp;
    }

    /**
     * 验证支付密码
     */
    private void isAccountPasswordValid() {
        HttpParams httpParams = new HttpParams();
        // The typed password goes through CommonUtils.appendPassword, as it does again in
        // withdrawal, so both requests send the same value.
        httpParams.put("password", CommonUtils.appendPassword(binding.payPassword.getText().toString()));
        // The loading dialog stays up through both requests; it is dismissed here only on error,
        // otherwise by withdrawal's callbacks.
        showLoading();
        PostRequest post = HttpManager.post(HttpApi.isAccountPasswordValid);
        post.upJson(httpParams).execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                withdrawal();
            }
        });

    }

    /**
     * 提现
     */
    private void withdrawal() {
        HttpParams httpParams = new HttpParams();
        JsonArray ja = new JsonArray();
        for (WithdrawListBean withdrawListBean : bean) {
            ja.add(withdrawListBean.getOrderNo());
        }
        httpParams.put("orderNos", ja);
        // The tag set from getId() is parsed back to an int for the bankId field.
        httpParams.put("bankId", Integer.parseInt(binding.tvBank.getTag().toString()));
        httpParams.put("payPassword", CommonUtils.appendPassword(binding.payPassword.getText().toString()));
        httpParams.put("amount", new BigDecimal(binding.etBalance.getText().toString()));
        PostRequest post = HttpManager.post(HttpApi.withdraw);
        post.upJson(httpParams).execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                // The record for the status screen is built on the device from the typed amount
                // and the current time, not from the server's reply.
                WithdrawalHistoryBean.WithdrawRecordBean model = new WithdrawalHistoryBean.WithdrawRecordBean();
                model.setAmount(binding.etBalance.getText().toString());
                model.setWithdrawStatus(2);
                model.setTransactionNo("111111");
                model.setCreatedTime(DateFormat.getAllString());

                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", model);
                JumpHelper.launchActivity(WithdrawalAvtivity.this, WithdrawalStateAvtivity.class, mBundle);

                // RESULT_OK is set before finish so the order list, which started this screen with
                // CALLBACK_RESULT, clears its selection and reloads.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code CALLBACK_RESULT opens the payment password screen with
        // isVerify set to true.
        if (resultCode == RESULT_OK && requestCode == Constants.CALLBACK_RESULT) {
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("isVerify", true);
            JumpHelper.launchActivity(this, PaymentPassworsActivity.class, mBundle);
        }
    }
}
