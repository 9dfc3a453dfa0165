/*
 * Shows one order's details to the driver and lets them start or cancel it. loadData fetches the
 * order using the "orderNo" intent extra and stores the result in beanData. On success,
 * setDataView fills the header, the action buttons, the address list and either the domestic block
 * or the import/export block, and a second request then fetches fees for the cost block. The
 * import/export tabs go through setIndex, which rebuilds both the import/export rows and the
 * other-info rows for the chosen side. Starting the order posts an OrderListRefreshEvent and
 * closes the screen, and this activity also closes itself whenever that event arrives.
 */
package com.lantaza.jiyun.drivermodel.my.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityOrdersDetailsBinding;
import com.lantaza.jiyun.drivermodel.my.CancelOrderActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.OrderAddressEntity;
import com.lantaza.jiyun.librarybundle.bean.OrderFeesBean;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.utils.OrderUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrdersDetailsActivity extends TitleBaseActivity<ActivityOrdersDetailsBinding> {

    /**
     * Holds the details from the last successful detail request and is null before that. The
     * view-filling methods, the action buttons and the tab handlers read it without null checks,
     * so they rely on it having been set.
     */
    private MyOrdersDetailsBean beanData = null;
    /**
     * Backs the address list, which initAddress rebuilds in full on each load.
     */
    private DetailsAdapter mAddressAdapter;
    /**
     * Backs the import/export detail rows, which every initIExport call replaces.
     */
    private DetailsAdapter mIExportAdapter;
    private OrderFeesAdapter mOrderFeesAdapter;
    /**
     * Backs the other-information rows under the import/export block, filled by initOrther with
     * the same index as the import/export rows.
     */
    private DetailsAdapter mOrtherAdapter;

    /**
     * Creates all four list adapters before the first request, so each setList call in the
     * callbacks finds an adapter attached. The event registration made here is paired with the
     * unregister in onDestroy.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("订单详情");
        eventBusRegister(this);
        mAddressAdapter = new DetailsAdapter();
        binding.inAddress.recyclerView.setAdapter(mAddressAdapter);

        mOrtherAdapter = new DetailsAdapter();
        binding.inOther.recyclerView.setAdapter(mOrtherAdapter);

        mIExportAdapter = new DetailsAdapter();
        binding.inIExport.recyclerView.setAdapter(mIExportAdapter);

        mOrderFeesAdapter = new OrderFeesAdapter();
        binding.inCost.feesRecyclerView.setAdapter(mOrderFeesAdapter);
        // The request is sent last, after every adapter exists, because its success path calls
        // setList on them.
        loadData();
    }

    @Override
    protected void initListener() {
        // Tapping the error view retries the whole detail load, and loadData hides the error view
        // again at its start.
        binding.inErrorView.getRoot().setOnClickListener(v -> loadData());
        // Each tab keeps its index in its view tag. The tag is parsed as an integer and passed to
        // setIndex, where 0 selects import and 1 selects export.
        binding.inIExport.tvTab01.setOnClickListener(v -> setIndex(Integer.parseInt(v.getTag().toString())));
        binding.inIExport.tvTab02.setOnClickListener(v -> setIndex(Integer.parseInt(v.getTag().toString())));
        binding.inCost.llCostHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the fee body between visible and gone.
                binding.inCost.llCostContent.setVisibility(binding.inCost.llCostContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The visibility is read again after the toggle, so the arrow shows the new state:
                // jiantou_02 when open, jiantou_01 when closed.
                binding.inCost.ivCostRight.setImageResource(binding.inCost.llCostContent.getVisibility() == View.VISIBLE ? R.drawable.res_icon_jiantou_02 : R.drawable.res_icon_jiantou_01);
            }
        });
    }

    /**
     * 添加按钮
     *
     * @param text            按钮文本
     * @param backgroundResId 按钮背景资源ID
     */
    private void addButton(String text, int backgroundResId) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_hanld_order_action, null);
        TextView tvAction = view.findViewById(R.id.tvAction);
        tvAction.setText(text);
        tvAction.setBackgroundResource(backgroundResId);
        tvAction.setTextColor(getResources().getColor(R.color.white));
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = ((TextView) v).getText().toString();
                // The handler dispatches on the button's displayed text, so the labels passed to
                // addButton must match these cases exactly. The labels "进行中" and "已完成" fall
                // through to default and do nothing.
                switch (text) {
                    case "开始做单":
                        startOrder();
                        break;
                    case "取消订单":
                        // The order number and type are read from beanData when the button is
                        // clicked, not when it was created.
                        canlOrder(beanData.getOrderNo(), beanData.getOrderType());
                        break;
                    default:
                        break;
                }
            }
        });
        binding.autoFeedLayout.addItem(view, 5);
    }

    /***
     * 取消订单弹窗
     * @param orderNo
     */
    private void canlOrder(String orderNo, int orderType) {
        // Shows a dialog that only carries a warning about frequent cancellation. The listener
        // passed in opens CancelOrderActivity with the order number and type in a bundle, and no
        // cancel request is sent from this class.
        AlertUtils.dialogOperation(this,
                true,
                "",
                "",
                "频繁取消订单，将影响后续接单，请慎重取消。",
                null,
                new AlertUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        bundle.putInt("orderType", orderType);
                        JumpHelper.launchActivity(MyOrdersDetailsActivity.this, CancelOrderActivity.class, bundle);

                    }
                });
    }

    private void loadData() {
        // Switches to the loading state before the request, so a retry from the error view hides
        // the stale content and the error view.
        binding.llContentView.setVisibility(View.GONE);
        binding.inLoadingView.getRoot().setVisibility(View.VISIBLE);
        binding.inErrorView.getRoot().setVisibility(View.GONE);

        HttpParams params = new HttpParams();
        // Precondition: the launching intent must carry extras holding an "orderNo" string,
        // because getExtras() is dereferenced directly.
        params.put("orderNo", getIntent().getExtras().getString("orderNo"));
        HttpManager.<MyOrdersDetailsBean>get(HttpApi.myOrderDetail)
                .params(params)
                .execute(
                        new SimpleCallBack<MyOrdersDetailsBean>() {
                            @Override
                            public void onSuccess(MyOrdersDetailsBean myDataBean) {
                                // beanData is assigned before setDataView and getDriverOrderFees
                                // because both read it. The fee request is chained here because it
                                // needs the order number from this response.
                                beanData = myDataBean;
                                binding.llContentView.setVisibility(View.VISIBLE);
                                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                                binding.inErrorView.getRoot().setVisibility(View.GONE);
                                setDataView();
                                getDriverOrderFees();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // On failure the content view stays hidden, as loadData left it,
                                // and the error view becomes the retry target.
                                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                                binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                                toast(e.getMessage());
                            }
                        });
    }

    private void setDataView() {
        binding.orderNo.setText(beanData.getOrderNo());
        // Clears previously added buttons, so a repeated load does not stack duplicates.
        binding.autoFeedLayout.removeAllViews();
        // Status 7 gets a start button, with a cancel button before it when the classification is
        // 3. For example, status 7 with classification 3 yields cancel then start, while status 7
        // with classification 1 yields start only. Statuses 9 and 10 each get a single label
        // button whose click does nothing.
        if (beanData.getOrderStatus() == 7) {
            if (beanData.getOrderClassification() == 3)
                addButton("取消订单", R.drawable.shape_order_handling_button_03);
            addButton("开始做单", R.drawable.shape_order_handling_button_02);
        }
        if (beanData.getOrderStatus() == 9)
            addButton("进行中", R.drawable.shape_order_handling_button_01);
        if (beanData.getOrderStatus() == 10)
            addButton("已完成", R.drawable.shape_order_handling_button_04);
        // For classification 3 the cost block is shown before any fees arrive. For other orders it
        // appears only if the fee request returns a non-null body.
        if (beanData.getOrderClassification() == 3) {
            binding.inCost.getRoot().setVisibility(View.VISIBLE);
        }
        initAddress();
        // Type 5 uses the domestic layout, and every other type uses the import/export block.
        if (beanData.getOrderType() == 5) {
            // 国内订单
            binding.inDomestic.getRoot().setVisibility(View.VISIBLE);
            binding.inDomestic.orderTypeName.setText("国内");
            // Unit suffixes are appended directly to the numbers: kg, 米, 小时 and 方.
            binding.inDomestic.nettWeight.setText(beanData.getNettWeight() + "kg");
            binding.inDomestic.commodityTypeName.setText(beanData.getCommodityTypeName());
            binding.inDomestic.vehicleTypeName.setText(beanData.getVehicleTypeName());
            binding.inDomestic.vehicleLength.setText(beanData.getVehicleLength() + "米");
            binding.inDomestic.effectiveTime.setText(beanData.getEffectiveTime() + "小时");
            binding.inDomestic.volume.setText(beanData.getVolume() + "方");
            binding.inDomestic.settlement.setText(beanData.getSettlement());
            binding.inDomestic.loadWay.setText(beanData.getLoadWay());
            binding.inDomestic.remark.setText(beanData.getRemark());
        } else {
            // 进出口订单
            binding.inIExport.getRoot().setVisibility(View.VISIBLE);
            // When both import and export parts exist, the tab bar is shown and import is selected
            // first. With only one part, initIExport is called directly and the tab bar's
            // visibility is left unchanged. With neither part, the import/export and other rows
            // are not populated.
            if (beanData.getImportOrderVO() != null && beanData.getExportOrderVO() != null) {
                setIndex(0);
            } else {
                if (beanData.getImportOrderVO() != null) {
                    initIExport(0);
                }
                if (beanData.getExportOrderVO() != null) {
                    initIExport(1);
                }
            }

        }

    }

    /**
     * 订单地址信息
     */
    private void initAddress() {
        // Builds the address rows in a fixed order: pickup terminal, then factories, then return
        // terminal. Each factory adds three rows: address, contact and phone.
        List<OrderAddressEntity> data = new ArrayList<>();
        if (beanData.getPickupTerminal() != null)
            data.add(new OrderAddressEntity(R.drawable.shape_circle_4d6bff, "提柜地址：",
                    beanData.getPickupTerminal().getTerminalAddress()));
        // Domestic orders list loading factories before unloading ones, and other types list
        // unloading first. For example, a terminal at each end plus two load factories and one
        // unload factory gives 1 + 6 + 3 + 1 = 11 rows.
        if (beanData.getOrderType() == 5) {
            // getLoadFactories and getUnloadFactories must return non-null lists, because size()
            // is called on them.
            if (beanData.getLoadFactories().size() > 0)
                for (MyOrdersDetailsBean.FactoriesBean f : beanData.getLoadFactories()) {
                    // The full address is the plain concatenation of province, city, district and
                    // detail address, with no separator.
                    String address = f.getProvince() + f.getCity() + f.getDistrict() + f.getDetailAddress();

                    data.add(new OrderAddressEntity(R.drawable.shape_circle_f55506, "起始地址：", address));
                    // The contact and phone rows pass -1 where the address rows pass a drawable
                    // id.
                    data.add(new OrderAddressEntity(-1, "联系人：", f.getFactoryContact()));
                    data.add(new OrderAddressEntity(-1, "联系电话：", f.getContactNo()));
                }
            if (beanData.getUnloadFactories().size() > 0)
                for (MyOrdersDetailsBean.FactoriesBean f : beanData.getUnloadFactories()) {
                    String address = f.getProvince() + f.getCity() + f.getDistrict() + f.getDetailAddress();

                    data.add(new OrderAddressEntity(R.drawable.shape_circle_4d6bff, "目的地址：", address));
                    data.add(new OrderAddressEntity(-1, "联系人：", f.getFactoryContact()));
                    data.add(new OrderAddressEntity(-1, "联系电话：", f.getContactNo()));
                }

        } else {
            if (beanData.getUnloadFactories().size() > 0)
                for (MyOrdersDetailsBean.FactoriesBean f : beanData.getUnloadFactories()) {
                    String address = f.getProvince() + f.getCity() + f.getDistrict() + f.getDetailAddress();

                    data.add(new OrderAddressEntity(R.drawable.shape_circle_f55506, "卸货地址：", address));
                    data.add(new OrderAddressEntity(-1, "联系人：", f.getFactoryContact()));
                    data.add(new OrderAddressEntity(-1, "联系电话：", f.getContactNo()));
                }
            if (beanData.getLoadFactories().size() > 0)
                for (MyOrdersDetailsBean.FactoriesBean f : beanData.getLoadFactories()) {
                    String address = f.getProvince() + f.getCity() + f.getDistrict() + f.getDetailAddress();

                    data.add(new OrderAddressEntity(R.drawable.shape_circle_f55506, "装货地址：", address));
                    data.add(new OrderAddressEntity(-1, "联系人：", f.getFactoryContact()));
                    data.add(new OrderAddressEntity(-1, "联系电话：", f.getContactNo()));
                }
        }
        if (beanData.getReturnTerminal() != null)
            data.add(new OrderAddressEntity(R.drawable.shape_circle_03b77b, "还柜地址：", beanData.getReturnTerminal().getTerminalAddress()));
        // setList replaces the adapter's whole content with the rebuilt list.
        mAddressAdapter.setList(data);
    }

    /**
     * Index -1 hides the tab bar and falls back to import content. Index 0 or 1 shows the bar,
     * gives the selected tab shape_view_bg_20 and gives the other tab shape_view_bg_21.
     */
    private void setIndex(int index) {
        binding.inIExport.llIExport.setVisibility(index == -1 ? View.GONE : View.VISIBLE);
        if (index != -1) {
            binding.inIExport.tvTab01.setBackgroundResource(index == 0 ? R.drawable.shape_view_bg_20 : R.drawable.shape_view_bg_21);
            binding.inIExport.tvTab02.setBackgroundResource(index == 0 ? R.drawable.shape_view_bg_21 : R.drawable.shape_view_bg_20);
        }
        initIExport(index == -1 ? 0 : index);
    }

    /**
     * Rebuilds the import/export rows for one side, then the other-info rows for the same index,
     * so both sections switch together.
     */
    private void initIExport(int index) {
        List<OrderAddressEntity> iexport = new ArrayList<>();
        iexport.clear();
        // 进口
        if (index == 0 && beanData.getImportOrderVO() != null) {
            // The arrival time is wrapped in an HTML font tag with a red color, while the
            // remaining rows carry plain values.
            iexport.add(new OrderAddressEntity(-2, "到厂时间：", "<font color=\"#FF0000\">" + beanData.getImportOrderVO().getArrivingFactoryTime() + "</font>"));
            iexport.add(new OrderAddressEntity(-2, "提单号：", beanData.getImportOrderVO().getReferenceBookingNo()));
            iexport.add(new OrderAddressEntity(-2, "封条：", beanData.getImportOrderVO().getSealNo()));
            iexport.add(new OrderAddressEntity(-2, "柜号：", beanData.getImportOrderVO().getContainerNo()));
            binding.inIExport.orderTypeName.setText("进口");
            binding.inIExport.nettWeight.setText(beanData.getImportOrderVO().getNettWeight() + "kg");
            binding.inIExport.shippingCompanyName.setText(beanData.getImportOrderVO().getShippingCompanyName());
            binding.inIExport.containerTypeName.setText(beanData.getImportOrderVO().getContainerTypeName());
            binding.inIExport.commodityTypeName.setText(beanData.getImportOrderVO().getCommodityTypeName());
            // The remark comes from the top-level order, not from the import part, so both tabs
            // show the same remark.
            binding.inIExport.remark.setText(beanData.getRemark());
        }
        // 出口
        if (index == 1 && beanData.getExportOrderVO() != null) {
            iexport.add(new OrderAddressEntity(-2, "到厂时间：", "<font color=\"#FF0000\">" + beanData.getExportOrderVO().getArrivingFactoryTime() + "</font>"));
            iexport.add(new OrderAddressEntity(-2, "提单号：", beanData.getExportOrderVO().getReferenceBookingNo()));
            iexport.add(new OrderAddressEntity(-2, "封条：", beanData.getExportOrderVO().getSealNo()));
            iexport.add(new OrderAddressEntity(-2, "柜号：", beanData.getExportOrderVO().getContainerNo()));
            binding.inIExport.orderTypeName.setText("出口");
            binding.inIExport.nettWeight.setText(beanData.getExportOrderVO().getNettWeight() + "kg");
            binding.inIExport.shippingCompanyName.setText(beanData.getExportOrderVO().getShippingCompanyName());
            binding.inIExport.containerTypeName.setText(beanData.getExportOrderVO().getContainerTypeName());
            binding.inIExport.commodityTypeName.setText(beanData.getExportOrderVO().getCommodityTypeName());
            binding.inIExport.remark.setText(beanData.getRemark());
        }

        // If the chosen side is absent, the list becomes empty, but the text fields above keep
        // whatever they showed before.
        mIExportAdapter.setList(iexport);
        initOrther(index);
    }

    // 其他信息
    private void initOrther(int index) {
        // The section is made visible even when no rows are added below.
        binding.inOther.getRoot().setVisibility(View.VISIBLE);
        List<OrderAddressEntity> orther = new ArrayList<>();
        orther.clear();
        // 进口
        if (index == 0 && beanData.getImportOrderVO() != null && beanData.getImportOrderVO().getImportOrderAdditionalVo() != null) {
            orther.add(new OrderAddressEntity(-2, "截止舱期：", beanData.getImportOrderVO().getImportOrderAdditionalVo().getDetentionDaysUpto()));
            orther.add(new OrderAddressEntity(-2, "截止柜期：", beanData.getImportOrderVO().getImportOrderAdditionalVo().getStorageUpto()));
            orther.add(new OrderAddressEntity(-2, "拿单地址：", beanData.getImportOrderVO().getTakeOrderAddress()));
            orther.add(new OrderAddressEntity(-2, "还单地址：", beanData.getImportOrderVO().getReturnOrderAddress()));
            // The 包柜 row is added only when the change flag equals 1 and a changed return terminal
            // exists.
            if (beanData.getImportOrderVO().getImportOrderAdditionalVo().getIsChangedReturn() == 1 && beanData.getImportOrderVO().getChangedReturnTerminal() != null) {
                orther.add(new OrderAddressEntity(-2, "包柜地址：", beanData.getImportOrderVO().getChangedReturnTerminal().getTerminalAddress()));
            }
        }

        // 出口
        if (index == 1 && beanData.getExportOrderVO() != null && beanData.getExportOrderVO().getExportOrderAdditionalVo() != null) {
            orther.add(new OrderAddressEntity(-2, "截关日期：", beanData.getExportOrderVO().getExportOrderAdditionalVo().getCyClosingDate()));
            orther.add(new OrderAddressEntity(-2, "截重日期：", beanData.getExportOrderVO().getExportOrderAdditionalVo().getCyCutoffDate()));
            orther.add(new OrderAddressEntity(-2, "截补料日期：", beanData.getExportOrderVO().getExportOrderAdditionalVo().getSiCutoffDate()));
            orther.add(new OrderAddressEntity(-2, "拿单地址：", beanData.getExportOrderVO().getTakeOrderAddress()));
            orther.add(new OrderAddressEntity(-2, "还单地址：", beanData.getExportOrderVO().getReturnOrderAddress()));
        }

        mOrtherAdapter.setList(orther);
    }

    // 开始做单
    private void startOrder() {
        // Sends the order number and type as parameters of a GET request. The progressDialog
        // handed to the callback is not declared in this class and is inherited.
        HttpParams params = new HttpParams();
        params.put("orderNo", beanData.getOrderNo());
        params.put("orderType", beanData.getOrderType());
        HttpManager.<Object>get(HttpApi.startOrder)
                .params(params)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        toast("开始做单成功！");
                        // The refresh event reaches every registered subscriber, including this
                        // activity's own handler, which also finishes the screen.
                        EventBus.getDefault().post(new OrderListRefreshEvent());
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

    /***
     * 获取司机单运价信息
     */
    private void getDriverOrderFees() {
        HttpParams params = new HttpParams();
        // This request sends a JSON body keyed "order_no", unlike the "orderNo" key used by the
        // other two requests.
        params.put("order_no", beanData.getOrderNo());
        HttpManager.<OrderFeesBean>post(HttpApi.getDriverOrderFees)
                .upJson(params)
                .execute(new SimpleCallBack<OrderFeesBean>() {
                    @Override
                    public void onSuccess(OrderFeesBean orderFeesBean) {
                        // A null body leaves the cost block as setDataView left it. A failure only
                        // shows a toast and keeps the details on screen.
                        if (orderFeesBean != null) {
                            binding.inCost.getRoot().setVisibility(View.VISIBLE);
                            setCostDataView(orderFeesBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }
                });
    }

    /***
     * 设置运价信息
     */
    private void setCostDataView(OrderFeesBean orderFeesBean) {
        // The header is the order type name from OrderUtils followed by 单运价. Both amounts get 元
        // appended, and the extra fee list replaces the adapter's content.
        binding.inCost.tvOrderType.setText(OrderUtils.getOrderType(beanData.getOrderType()) + "单运价");
        binding.inCost.tvTansportFeePrice.setText(orderFeesBean.getTansport_fee_price() + "元");
        binding.inCost.tvExtraFeeTotalPrice.setText(orderFeesBean.getExtra_fee_total_price() + "元");
        mOrderFeesAdapter.setList(orderFeesBean.getExtra_fee());
    }

    @Override
    protected void onDestroy() {
        // Removes the subscription made in initCreate, so the event handler does not outlive the
        // screen.
        super.onDestroy();
        eventBusUnregister(this);
    }

    /**
     * Any OrderListRefreshEvent posted while this screen is registered closes it, whether
     * startOrder or another sender posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderListRefreshEvent(OrderListRefreshEvent event) {
        finish();
    }

}
