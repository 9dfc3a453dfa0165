/*
 * Shows one order's bill. It loads the order detail using the orderNo intent extra and renders
 * key/value rows for type, number, route and import, export or domestic details. It then loads the
 * fee totals and the extra-fee list into the RecyclerView. Each fee's more-action button offers
 * edit, which first fetches fee names, or delete, which first asks for confirmation. beanData, set
 * by the detail request, is read by the fee, edit and refresh paths. A ProcessRefreshEvent
 * schedules a delayed fee reload, and onDestroy unregisters from the bus and drops any pending
 * reload.
 */
package com.lantaza.jiyun.drivermodel.bill.details;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.alert.ActionEwaiAlert;
import com.lantaza.jiyun.drivermodel.alert.OrderUpdateEWai;
import com.lantaza.jiyun.drivermodel.databinding.ActivityBillDetailsBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.DriverFeeBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.OrderFeesBean;
import com.lantaza.jiyun.librarybundle.event.ProcessRefreshEvent;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.OrderUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账单详情
 */
public class BillDetailsActivity extends TitleBaseActivity<ActivityBillDetailsBinding> {

    private BillDetailsAdapter mBillDetailsAdapter;
    /**
     * Stays null until loadData succeeds. getDriverOrderFees, setDataView and the edit dialog all
     * read the order number and details from it.
     */
    private MyOrdersDetailsBean beanData = null;

    /**
     * Queues the delayed fee reloads posted by ProcessRefreshEvent so that onDestroy can cancel
     * them.
     */
    private final Handler mRefreshHandler = new Handler();

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("账单详情");
        // Paired with eventBusUnregister in onDestroy.
        eventBusRegister(this);

        mBillDetailsAdapter = new BillDetailsAdapter();
        binding.recyclerView.setAdapter(mBillDetailsAdapter);

        loadData();
    }

    @Override
    protected void initListener() {
        // Only taps on ivMoreAction reach this listener. BillDetailsAdapter shows that button only
        // for fees whose check status is 3.
        mBillDetailsAdapter.addChildClickViewIds(R.id.ivMoreAction);
        mBillDetailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderFeesBean.ExtraFeeBean data = (OrderFeesBean.ExtraFeeBean) (adapter.getItem(position));

                ActionEwaiAlert.showAction(BillDetailsActivity.this, new ActionEwaiAlert.OnClickListener() {
                    @Override
                    public void onClick(int index) {
                        // Index 0 of the action sheet edits the fee and index 1 deletes it; any
                        // other index does nothing.
                        if (index == 0)
                            getDriverFeeName(data);
                        if (index == 1)
                            deleteDriverFees(data);
                    }
                });
            }
        });
    }


    /**
     * 加载数据
     */
    private void loadData() {
        // Starts in the loading state with content and error views hidden. On failure the content
        // stays hidden and the error view is shown.
        binding.llContentView.setVisibility(View.GONE);
        binding.inLoadingView.getRoot().setVisibility(View.VISIBLE);
        binding.inErrorView.getRoot().setVisibility(View.GONE);

        HttpParams httpParams = new HttpParams();
        // Requires the launching intent to carry an orderNo string extra.
        httpParams.put("orderNo", getIntent().getExtras().getString("orderNo"));

        HttpManager.get(HttpApi.myOrderDetail)
                .params(httpParams)
                .execute(new SimpleCallBack<MyOrdersDetailsBean>() {
                    @Override
                    public void onSuccess(MyOrdersDetailsBean result) {
                        beanData = result;
                        binding.llContentView.setVisibility(View.VISIBLE);
                        binding.inLoadingView.getRoot().setVisibility(View.GONE);
                        binding.inErrorView.getRoot().setVisibility(View.GONE);

                        // setDataView and getDriverOrderFees run only after beanData is assigned,
                        // because both read it.
                        setDataView();

                        getDriverOrderFees();
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.inLoadingView.getRoot().setVisibility(View.GONE);
                        binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                        toast(e.getMessage());
                    }
                });
    }

    private void setDataView() {
        LinkedHashMap<String, String> keyMap = new LinkedHashMap<>();
        keyMap.clear();
        keyMap.put("订单类型：", OrderUtils.getOrderType(beanData.getOrderType()));
        keyMap.put("订单号：", beanData.getOrderNo());
        // Routes are joined with "-" and the trailing dash is cut off. For example, ["A","B"]
        // becomes "A-B-" and then "A-B", while an empty list leaves an empty string.
        StringBuffer routes = new StringBuffer();
        for (String route : beanData.getVehicleRoutes()) {
            routes.append(route).append("-");
        }
        keyMap.put("行驶路线：", routes.length() > 0 ? routes.substring(0, routes.length() - 1) : routes.toString());

        if (beanData.getImportOrderVO() != null){
            keyMap.put("提单号：", beanData.getImportOrderVO().getReferenceBookingNo());
            // Arrival times are wrapped in a red font tag, which setOrder renders through
            // Html.fromHtml.
            keyMap.put("进口到厂时间：", "<font color=\"#FF0000\">"  + beanData.getImportOrderVO().getArrivingFactoryTime() + "</font>");
        }

        if (beanData.getExportOrderVO() != null){
            keyMap.put("订舱号：", beanData.getExportOrderVO().getReferenceBookingNo());
            keyMap.put("出口到厂时间：", "<font color=\"#FF0000\">"  + beanData.getExportOrderVO().getArrivingFactoryTime() + "</font>");
        }


        // Only order type 5 adds the transportation number and the top-level arriving time.
        if (beanData.getOrderType() == 5) {
            keyMap.put("承运编号：", beanData.getTransportationNo());
            keyMap.put("到厂时间：", "<font color=\"#FF0000\">" + beanData.getArrivingFactoryTime() + "</font>");
        }

        setOrder(keyMap);
    }

    private void setOrder(LinkedHashMap<String, String> data) {
        // Existing rows are cleared first so that a repeated call does not stack duplicate rows.
        binding.llOrderNo.removeAllViews();
        for (Map.Entry<String, String> stringStringEntry : data.entrySet()) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_item_bill_order_no, null);
            ((TextView) inflate.findViewById(R.id.key)).setText(stringStringEntry.getKey());
            ((TextView) inflate.findViewById(R.id.value)).setText(Html.fromHtml(stringStringEntry.getValue()));
            binding.llOrderNo.addView(inflate);
        }
    }

    /**
     * 获取订单费用
     */
    private void getDriverOrderFees() {
        HttpParams httpParams = new HttpParams();
        // The fee request sends the order number as a JSON body under order_no, unlike the orderNo
        // query parameter used by the detail request.
        httpParams.put("order_no", beanData.getOrderNo());
        HttpManager.post(HttpApi.getDriverOrderFees)
                .upJson(httpParams)
                .execute(new SimpleCallBack<OrderFeesBean>() {
                    @Override
                    public void onSuccess(OrderFeesBean result) {
                        // A null result leaves the totals and the fee list unchanged. Otherwise
                        // two orange rows, freight and extra-fee total, are rebuilt and the list
                        // is replaced with the result's extra fees.
                        if (result != null) {
                            LinkedHashMap<String, String> data = new LinkedHashMap<>();
                            data.clear();
                            data.put("运价：", "<font color=\"#FF6C00\">" + result.getTansport_fee_price() + "元</font>");
                            data.put("额外费用：", "<font color=\"#FF6C00\">" + result.getExtra_fee_total_price() + "元</font>");
                            setCostDataView(data);

                            mBillDetailsAdapter.setList(result.getExtra_fee());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }
                });
    }

    private void setCostDataView(LinkedHashMap<String, String> data) {
        // Clearing here matters because every refresh event calls getDriverOrderFees, and
        // therefore this method, again.
        binding.llCostData.removeAllViews();
        for (Map.Entry<String, String> stringStringEntry : data.entrySet()) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_item_bill_order_no, null);
            ((TextView) inflate.findViewById(R.id.key)).setText(stringStringEntry.getKey());
            ((TextView) inflate.findViewById(R.id.value)).setText(Html.fromHtml(stringStringEntry.getValue()));
            binding.llCostData.addView(inflate);
        }
    }

    /**
     * 删除额外费用账单
     */
    private void deleteDriverFees(OrderFeesBean.ExtraFeeBean data) {
        // Opens a confirmation dialog with cancel and delete labels. The delete request is sent
        // only from the dialog's confirm callback.
        AlertUtils.dialogOperation(this, false, "取消", "删除", "您确定要删除当前额外费用吗？", null,
                new AlertUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        deleteDriverOrderfees(data);
                    }
                });
    }

    private void deleteDriverOrderfees(OrderFeesBean.ExtraFeeBean data) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", data.getId());
        HttpManager.post(HttpApi.deleteDriverOrderfees)
                .upJson(httpParams)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object result) {
                        // On success the item is removed from the adapter locally; the fee list is
                        // not fetched again.
                        mBillDetailsAdapter.remove(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }


    /**
     * 获取额外费用名称
     */
    private void getDriverFeeName(OrderFeesBean.ExtraFeeBean data) {
        HttpManager.get(HttpApi.getDriverFeeName)
                .execute(new ProgressDialogCallBack<List<DriverFeeBean>>(progressDialog) {
                    @Override
                    public void onSuccess(List<DriverFeeBean> result) {
                        if (result != null && result.size() > 0) {
                            // Opens OrderUpdateEWai with the fee names, the order detail and the
                            // fee being edited. A null or empty list only toasts.
                            OrderUpdateEWai.showUpload(BillDetailsActivity.this, result, beanData, data);
                        } else {
                            toast("未获取到额外费用名称数据");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBusUnregister(this);
        // Drops any pending delayed reload so that getDriverOrderFees cannot run after the
        // activity is destroyed.
        mRefreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the main thread. Each event posts its own reload after 2000 ms, so several events in
     * a row trigger several reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProcessRefreshEvent(ProcessRefreshEvent event) {
        mRefreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDriverOrderFees();
            }
        },2000);
    }
}
