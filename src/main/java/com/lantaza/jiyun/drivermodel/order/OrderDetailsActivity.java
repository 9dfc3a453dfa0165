/*
 * Shows one order's details and lets the user grab it, using the orderNo and orderType extras of
 * the launching Intent for both requests. initCreate sets the title and calls loadData, which
 * swaps the loading, error and content views around a request and on success hands the bean to
 * setDataView; tapping the error view repeats loadData. The submit button opens a confirmation
 * dialog whose click runs grabOrder, which on success posts an OrderListRefreshEvent on the
 * default EventBus and finishes the activity.
 */
package com.lantaza.jiyun.drivermodel.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityOrderDetailsBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.OrderDetailsBean;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;
import com.lantaza.jiyun.librarybundle.utils.AlertReceivingOrdersUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：订单详情
 */
public class OrderDetailsActivity extends TitleBaseActivity<ActivityOrderDetailsBinding> {

    /**
     * Loading starts as soon as the screen is created, so the first thing shown is the loading
     * view.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("订单详情");
        loadData();
    }

    @Override
    protected void initListener() {
        // Retry goes through loadData, which hides the error view again and shows the loading view
        // before the new request.
        binding.inErrorView.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReceivingOrders();
            }
        });
        // Each of the three contact-number fields dials only when it has text, so a field that
        // setDataView left without a number does not launch a call.
        binding.inOrderDetailsJinkou.contactorNo.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.inOrderDetailsJinkou.contactorNo.getText())) {
                JumpHelper.launchCall(this,binding.inOrderDetailsJinkou.contactorNo.getText().toString());
            }
        });
        binding.inOrderDetailsChukou.contactorNo.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.inOrderDetailsChukou.contactorNo.getText())) {
                JumpHelper.launchCall(this,binding.inOrderDetailsChukou.contactorNo.getText().toString());
            }
        });
        binding.inOrderDetailsGuonei.contactorNo.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.inOrderDetailsGuonei.contactorNo.getText())) {
                JumpHelper.launchCall(this,binding.inOrderDetailsGuonei.contactorNo.getText().toString());
            }
        });
    }

    /**
     * Sends the same two extras as loadData to the grab endpoint, with the activity's
     * progressDialog handed to ProgressDialogCallBack while the request runs.
     */
    private void grabOrder() {
        HttpParams params = new HttpParams();
        // The Intent must carry extras; a missing orderType is sent as 0, because Bundle.getInt
        // returns 0 for an absent key.
        params.put("orderNo", getIntent().getExtras().getString("orderNo"));
        params.put("orderType", getIntent().getExtras().getInt("orderType"));
        HttpManager.get(HttpApi.grabOrder).params(params).execute(new ProgressDialogCallBack<Object>(progressDialog) {
            @Override
            public void onSuccess(Object object) {
                toast("抢单成功！");
                // The event is posted before finish so subscribers learn of the grab even though
                // this screen closes right away.
                EventBus.getDefault().post(new OrderListRefreshEvent());
                finish();
            }

            @Override
            public void onError(ApiException e) {
                // The parent error handling runs first, then the server or network message is
                // shown as a toast.
                super.onError(e);
                toast(e.getMessage());
            }
        });
    }

    /**
     * Only one of the three states is visible at a time: loading during the request, content on
     * success, error on failure, where the content view stays hidden.
     */
    private void loadData() {
        binding.llContentView.setVisibility(View.GONE);
        binding.inErrorView.getRoot().setVisibility(View.GONE);
        binding.inLoadingView.getRoot().setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();
        params.put("orderNo", getIntent().getExtras().getString("orderNo"));
        params.put("orderType", getIntent().getExtras().getInt("orderType"));
        // A plain SimpleCallBack is used here rather than a progress dialog, because the in-layout
        // loading view already shows progress.
        HttpManager.get(HttpApi.orderDetail).params(params).execute(new SimpleCallBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean orderDetailsBean) {
                binding.llContentView.setVisibility(View.VISIBLE);
                binding.inErrorView.getRoot().setVisibility(View.GONE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                setDataView(orderDetailsBean);
            }

            @Override
            public void onError(ApiException e) {
                binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                toast(e.getMessage());
            }
        });
    }

    /**
     * All four section includes are hidden first, then each applicable one is shown: the Jinkou
     * section when importOrder is present, the Chukou section when exportOrder is present (both
     * can show together), and for order type 5 the Guonei section, after which the method returns
     * before the address section.
     */
    private void setDataView(OrderDetailsBean orderDetailsBean){
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size here; the same Drawable instance is reused by up to three
        // TextViews.
        Drawable phone = getResources().getDrawable(R.drawable.res_phone_999_blue);
        phone.setBounds(0,0,phone.getMinimumWidth(),phone.getMinimumHeight());

        binding.inOrderDetailsChukou.getRoot().setVisibility(View.GONE);
        binding.inOrderDetailsJinkou.getRoot().setVisibility(View.GONE);
        binding.inOrderDetailsGuonei.getRoot().setVisibility(View.GONE);
        binding.inOrderDetailsAddress.getRoot().setVisibility(View.GONE);

        // The price is shown with a ￥ prefix, whatever number format the bean returns.
        binding.inOrderDetailsLine.price.setText("￥" + orderDetailsBean.getPrice());
        // Routes are joined with "-" by appending each item plus a dash and dropping the last
        // character, e.g. ["A","B","C"] gives "A-B-C-" then "A-B-C"; the size check keeps
        // substring from receiving an end index of -1 on an empty list.
        if (orderDetailsBean.getVehicleRoutes() != null && orderDetailsBean.getVehicleRoutes().size() > 0) {
            StringBuffer vehicleRoutes = new StringBuffer();
            for (String route : orderDetailsBean.getVehicleRoutes()) {
                vehicleRoutes.append(route).append("-");
            }
            binding.inOrderDetailsLine.vehicleRoutes.setText(vehicleRoutes.toString().substring(0, vehicleRoutes.length() - 1));
        }
        if (orderDetailsBean.getImportOrder() != null){
            binding.inOrderDetailsJinkou.getRoot().setVisibility(View.VISIBLE);
            binding.inOrderDetailsJinkou.arrivingTime.setText(orderDetailsBean.getImportOrder().getArrivingTime());
            binding.inOrderDetailsJinkou.nettWeight.setText(orderDetailsBean.getImportOrder().getNettWeight());
            binding.inOrderDetailsJinkou.shippingCompanyName.setText(orderDetailsBean.getImportOrder().getShippingCompanyName());
            binding.inOrderDetailsJinkou.containerTypeName.setText(orderDetailsBean.getImportOrder().getContainerTypeName());
            binding.inOrderDetailsJinkou.commodityTypeName.setText(orderDetailsBean.getImportOrder().getCommodityTypeName());
            // The remark comes from the top-level bean, not the nested import order; the Chukou
            // and Guonei sections do the same.
            binding.inOrderDetailsJinkou.remark.setText(orderDetailsBean.getRemark());
            binding.inOrderDetailsJinkou.contactor.setText(orderDetailsBean.getImportOrder().getContactor());
            // The phone icon and number are set only for a non-empty number, which leaves the
            // field's text empty so its click listener skips dialing.
            if (!TextUtils.isEmpty(orderDetailsBean.getImportOrder().getContactorNo())) {
                binding.inOrderDetailsJinkou.contactorNo.setCompoundDrawables(phone, null, null, null);
                binding.inOrderDetailsJinkou.contactorNo.setText(orderDetailsBean.getImportOrder().getContactorNo());
            }
            binding.inOrderDetailsJinkou.detentionDaysUpto.setText(orderDetailsBean.getImportOrder().getDetentionDaysUpto());
            binding.inOrderDetailsJinkou.storageUpto.setText(orderDetailsBean.getImportOrder().getStorageUpto());

            // A changed return terminal is shown only inside the Jinkou section, so it appears
            // only when importOrder is present.
            if(orderDetailsBean.getChangedReturnTerminal() != null){
                binding.inOrderDetailsJinkou.changedReturnTerminal.setText(orderDetailsBean.getChangedReturnTerminal().getTerminalAddress());
            }
        }
        if (orderDetailsBean.getExportOrder() != null){
            binding.inOrderDetailsChukou.getRoot().setVisibility(View.VISIBLE);
            binding.inOrderDetailsChukou.arrivingTime.setText(orderDetailsBean.getExportOrder().getArrivingTime());
            binding.inOrderDetailsChukou.detentionDaysUpto.setText(orderDetailsBean.getExportOrder().getDetentionDaysUpto());
            binding.inOrderDetailsChukou.nettWeight.setText(orderDetailsBean.getExportOrder().getNettWeight());
            binding.inOrderDetailsChukou.shippingCompanyName.setText(orderDetailsBean.getExportOrder().getShippingCompanyName());
            binding.inOrderDetailsChukou.containerTypeName.setText(orderDetailsBean.getExportOrder().getContainerTypeName());
            binding.inOrderDetailsChukou.commodityTypeName.setText(orderDetailsBean.getExportOrder().getCommodityTypeName());
            binding.inOrderDetailsChukou.remark.setText(orderDetailsBean.getRemark());
            binding.inOrderDetailsChukou.contactor.setText(orderDetailsBean.getExportOrder().getContactor());
            if (!TextUtils.isEmpty(orderDetailsBean.getExportOrder().getContactorNo())) {
                binding.inOrderDetailsChukou.contactorNo.setCompoundDrawables(phone, null, null, null);
                binding.inOrderDetailsChukou.contactorNo.setText(orderDetailsBean.getExportOrder().getContactorNo());
            }
            binding.inOrderDetailsChukou.cyClosingDate.setText(orderDetailsBean.getExportOrder().getCyClosingDate());
            binding.inOrderDetailsChukou.cyCutoffDate.setText(orderDetailsBean.getExportOrder().getCyCutoffDate());
            binding.inOrderDetailsChukou.siCutoffDate.setText(orderDetailsBean.getExportOrder().getSiCutoffDate());
        }
        // For order type 5 the section is filled from the bean's top-level fields rather than from
        // a nested import or export object.
        if(orderDetailsBean.getOrderType() == 5){
            binding.inOrderDetailsGuonei.getRoot().setVisibility(View.VISIBLE);
            binding.inOrderDetailsGuonei.arrivingTime.setText(orderDetailsBean.getArrivingTime());
            binding.inOrderDetailsGuonei.loadWay.setText(orderDetailsBean.getLoadWay());
            binding.inOrderDetailsGuonei.nettWeight.setText(orderDetailsBean.getNettWeight());
            binding.inOrderDetailsGuonei.commodityTypeName.setText(orderDetailsBean.getCommodityTypeName());

            binding.inOrderDetailsGuonei.vehicleType.setText(orderDetailsBean.getVehicleType());
            binding.inOrderDetailsGuonei.volume.setText(orderDetailsBean.getVolume());
            binding.inOrderDetailsGuonei.vehicleLength.setText(orderDetailsBean.getVehicleLength());
            binding.inOrderDetailsGuonei.effectiveTime.setText(orderDetailsBean.getEffectiveTime());

            binding.inOrderDetailsGuonei.settlement.setText(orderDetailsBean.getSettlement());
            binding.inOrderDetailsGuonei.remark.setText(orderDetailsBean.getRemark());
            binding.inOrderDetailsGuonei.contactor.setText(orderDetailsBean.getContactor());
            if (!TextUtils.isEmpty(orderDetailsBean.getContactorNo())) {
                binding.inOrderDetailsGuonei.contactorNo.setCompoundDrawables(phone,null,null,null);
                binding.inOrderDetailsGuonei.contactorNo.setText(orderDetailsBean.getContactorNo());
            }

            // Load and unload address lists use the same dash-join as the routes, with the same
            // empty-list guard.
            if(orderDetailsBean.getLoadAddress() != null && orderDetailsBean.getLoadAddress().size() > 0){
                StringBuffer loadAddress = new StringBuffer();
                for (String route : orderDetailsBean.getLoadAddress()) {
                    loadAddress.append(route).append("-");
                }
                binding.inOrderDetailsGuonei.loadAddress.setText(loadAddress.toString().substring(0, loadAddress.length() - 1));
            }
            if(orderDetailsBean.getUnloadAddress() != null && orderDetailsBean.getUnloadAddress().size() > 0){
                StringBuffer unloadAddress = new StringBuffer();
                for (String route : orderDetailsBean.getUnloadAddress()) {
                    unloadAddress.append(route).append("-");
                }
                binding.inOrderDetailsGuonei.unloadAddress.setText(unloadAddress.toString().substring(0, unloadAddress.length() - 1));
            }
            // Returning here keeps type-5 orders from showing the address section and the
            // tvStateChuKou label.
            return;
        }

        // tvStateChuKou is made visible only when both an import and an export order are present.
        if(orderDetailsBean.getExportOrder() != null && orderDetailsBean.getImportOrder() != null){
            binding.tvStateChuKou.setVisibility(View.VISIBLE);
        }
        // The address section is always shown for non-type-5 orders, but its load and unload rows
        // stay hidden unless their lists are non-empty.
        binding.inOrderDetailsAddress.getRoot().setVisibility(View.VISIBLE);
        binding.inOrderDetailsAddress.loadAddressView.setVisibility(View.GONE);
        binding.inOrderDetailsAddress.unloadAddressView.setVisibility(View.GONE);

        // Pickup and return terminal texts are set only when those objects are present; otherwise
        // the views keep their layout text.
        if (orderDetailsBean.getPickupTerminal() != null) {
            binding.inOrderDetailsAddress.pickupTerminal.setText(orderDetailsBean.getPickupTerminal().getTerminalAddress());
        }
        if (orderDetailsBean.getLoadAddress() != null && orderDetailsBean.getLoadAddress().size() > 0) {
            binding.inOrderDetailsAddress.loadAddressView.setVisibility(View.VISIBLE);
            StringBuffer loadAddress = new StringBuffer();
            for (String route : orderDetailsBean.getLoadAddress()) {
                loadAddress.append(route).append("-");
            }
            binding.inOrderDetailsAddress.loadAddress.setText(loadAddress.toString().substring(0, loadAddress.length() - 1));
        }
        if (orderDetailsBean.getUnloadAddress() != null && orderDetailsBean.getUnloadAddress().size() > 0) {
            binding.inOrderDetailsAddress.unloadAddressView.setVisibility(View.VISIBLE);
            StringBuffer unloadAddress = new StringBuffer();
            for (String route : orderDetailsBean.getUnloadAddress()) {
                unloadAddress.append(route).append("-");
            }
            binding.inOrderDetailsAddress.unloadAddress.setText(unloadAddress.toString().substring(0, unloadAddress.length() - 1));
        }
        if (orderDetailsBean.getReturnTerminal() != null) {
            binding.inOrderDetailsAddress.returnTerminal.setText(orderDetailsBean.getReturnTerminal().getTerminalAddress());
        }
    }

    /**
     * The dialog listener ignores the id it receives, so any click it reports starts grabOrder.
     */
    private void showReceivingOrders() {
        AlertReceivingOrdersUtils.showReceivingOrders(this, new AlertReceivingOrdersUtils.OnClickListener() {
            @Override
            public void onClick(int id) {
                grabOrder();
            }
        });
    }
}
