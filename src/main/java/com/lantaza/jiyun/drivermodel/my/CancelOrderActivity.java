/*
 * Cancels an order. A radio group picks the reason text, and the submit button posts the order
 * number, order type, a fixed role of 4, the reason and a free-text description as JSON. On
 * success it posts an OrderListRefreshEvent on EventBus so any subscribed order lists reload, then
 * closes the screen. The order number and type are read from the launching intent's extras, so the
 * caller must put both keys there.
 */
package com.lantaza.jiyun.drivermodel.my;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.ActivityCancelOrderBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消订单界面
 */
public class CancelOrderActivity extends TitleBaseActivity<ActivityCancelOrderBinding> {
    /**
     * Default reason sent when the user never changes the selection. Otherwise it is replaced by
     * the checked button's text.
     */
    private String reason = "价格原因";

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("取消订单");
    }

    @Override
    protected void initListener() {
        binding.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The id passed in is the id of the checked button, and its visible text becomes
                // the reason sent to the server.
                RadioButton checkedRadioButton = findViewById(i);
                reason = checkedRadioButton.getText().toString();
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            cancelOrder();
        });
    }

    private void cancelOrder() {
        HttpParams params = new HttpParams();
        // The intent extras are read at submit time, not in initCreate.
        params.put("orderNo", getIntent().getExtras().getString("orderNo"));
        params.put("orderType", getIntent().getExtras().getInt("orderType"));
        params.put("role", 4);
        params.put("reason", reason);
        params.put("desc", binding.desc.getText().toString());
        HttpManager.post(HttpApi.cancelOrder)
                .upJson(params)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object data) {
                        toast("取消成功！");
                        // The event is posted before finish, so subscribers refresh while this
                        // screen closes.
                        EventBus.getDefault().post(new OrderListRefreshEvent());
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Keeps the base callback's error handling, then shows the server or
                        // network message to the user.
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }
}
