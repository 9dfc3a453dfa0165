/*
 * Binds each OrderListBean to an order card. A card shows the type name and price, a route line
 * drawn by LineViewUtils from the item's JSON, inflated detail blocks chosen by which sub-orders
 * are present, the remark, and a received marker. BaseQuickAdapter calls convert for each bound
 * row. Implementing LoadMoreModule through addLoadMoreModule gives the adapter the load-more
 * module that HomeFragment drives for paging.
 */
package com.lantaza.jiyun.drivermodel.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.OrderListBean;
import com.lantaza.jiyun.librarybundle.utils.LineViewUtils;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    public OrderListAdapter() {
        super(R.layout.layout_item_order_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.orderTypeName, item.getOrderTypeName());
        helper.setText(R.id.price, item.getPrice());
        LinearLayout lineContentView = helper.getView(R.id.lineContentView);
        // LineViewUtils receives the whole item serialized to JSON rather than the bean, and a new
        // Gson is built on every bind.
        LineViewUtils.setLineView(getContext(), lineContentView, new Gson().toJson(item));

        LinearLayout llInfoView = helper.getView(R.id.llInfoView);
        // Rows are recycled, so the detail blocks added for a previous item must be cleared, or
        // blocks would pile up.
        llInfoView.removeAllViews();
        // A domestic sub-order takes precedence. When both import and export are present, two
        // titled blocks are added. With only one of them, a block is added under the default "到厂："
        // title. With none at all, the card has no detail block.
        if (item.getDomesticOrder() != null) {
            addDomesticData(llInfoView, item.getDomesticOrder());
        } else if (item.getImportOrder() != null && item.getExportOrder() != null) {
            addPortData(llInfoView, "进口到厂：", item.getImportOrder());
            addPortData(llInfoView, "出口到厂：", item.getExportOrder());
        } else {
            if (item.getImportOrder() != null) {
                addPortData(llInfoView, "", item.getImportOrder());
            }
            if (item.getExportOrder() != null) {
                addPortData(llInfoView, "", item.getExportOrder());
            }
        }

        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.price, "￥" + item.getPrice());
        // The received marker is hidden for status 0 and shown for any other status, matching
        // HomeFragment opening details only for status 0.
        helper.setGone(R.id.receivedStatus, item.getReceivedStatus() == 0);
    }

    /**
     * Inflates one port block. An empty title falls back to the default "到厂：" label, so callers
     * pass "" to get it.
     */
    private void addPortData(LinearLayout linearLayout, String TitleText, OrderListBean.OrderBean item) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_order_port_data, null);
        TextView stuffCargoTimeTitle = layout.findViewById(R.id.tvStuffCargoTimeTitle);
        stuffCargoTimeTitle.setText(TextUtils.isEmpty(TitleText) ? "到厂：" : TitleText);
        TextView arrivingTime = layout.findViewById(R.id.arrivingTime);
        arrivingTime.setText(item.getArrivingTime());
        TextView settlement = layout.findViewById(R.id.settlement);
        settlement.setText(item.getSettlement());
        TextView loadWay = layout.findViewById(R.id.loadWay);
        loadWay.setText(item.getLoadWay());
        TextView nettWeight = layout.findViewById(R.id.nettWeight);
        nettWeight.setText(item.getNettWeight());
        TextView containerTypeName = layout.findViewById(R.id.containerTypeName);
        containerTypeName.setText(item.getContainerTypeName());
        linearLayout.addView(layout);
    }

    private void addDomesticData(LinearLayout linearLayout, OrderListBean.OrderBean item) {
        // Unlike the port block, this block shows vehicle type and length instead of a title and
        // container type.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_order_domestic_data, null);
        TextView arrivingTime = layout.findViewById(R.id.arrivingTime);
        arrivingTime.setText(item.getArrivingTime());
        TextView settlement = layout.findViewById(R.id.settlement);
        settlement.setText(item.getSettlement());
        TextView loadWay = layout.findViewById(R.id.loadWay);
        loadWay.setText(item.getLoadWay());
        TextView nettWeight = layout.findViewById(R.id.nettWeight);
        nettWeight.setText(item.getNettWeight());
        TextView vehicleType = layout.findViewById(R.id.vehicleType);
        vehicleType.setText(item.getVehicleType());
        TextView vehicleLength = layout.findViewById(R.id.vehicleLength);
        vehicleLength.setText(item.getVehicleLength());
        linearLayout.addView(layout);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
