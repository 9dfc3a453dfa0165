/*
 * Renders one card per waiting order in the transit list, using the shared order-content layout.
 * Each bind fills the type name, an optional price, the route lines, the business-number rows and
 * the action buttons from one MyOrderItemBean. The action buttons carry the bean as their tag and
 * share the single click listener set through setOnItemChildClickListener, so the listener must be
 * set before rows are bound for buttons to respond.
 */
package com.lantaza.jiyun.drivermodel.transit.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.my.BaseDelegateAdapter;
import com.lantaza.jiyun.librarybundle.bean.MyOrderItemBean;
import com.lantaza.jiyun.librarybundle.utils.LineViewUtils;
import com.lantaza.jiyun.librarybundle.widget.AutoLinefeedLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 中转运单列表适配器
 */
public class TransitOrderAdapter extends BaseDelegateAdapter {

    private View.OnClickListener listener;

    /**
     * Passes the order-content layout to the base adapter, which supplies mData and mContext used
     * below.
     */
    public TransitOrderAdapter(Context mContext, LayoutHelper helper) {
        super(mContext, helper, R.layout.layout_my_order_content, -1);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyOrderItemBean bean = mData.get(position);
        holder.setText(R.id.orderTypeName, bean.getOrderTypeName());
        // Only classifications 3 and 5 show a price; the view is hidden explicitly otherwise
        // because recycled holders may still show a previous row's price.
        if (bean.getOrderClassification() == 3 || bean.getOrderClassification() == 5) {
            holder.setVisible(R.id.price, true);
            holder.setText(R.id.price, "￥" + bean.getPrice());
        } else {
            holder.setVisible(R.id.price, false);
        }


        LinearLayout linearLayout = holder.getView(R.id.lineContentView);
        // The whole bean is serialized to JSON for the line helper rather than passing the bean
        // itself.
        LineViewUtils.setLineView(mContext, linearLayout, new Gson().toJson(bean));
        // LinkedHashMap keeps insertion order, so rows always appear import, then export, then
        // domestic; a bean with several of these gets all their rows, since the labels differ.
        LinkedHashMap<String, String> tmp = new LinkedHashMap<>();
        tmp.clear();
        if (bean.getImportOrder() != null) { //进口
            tmp.put("进口到厂时间：", bean.getImportOrder().getArrivingTime());
            tmp.put("提单号：", bean.getImportOrder().getBusinessNo());
        }
        if (bean.getExportOrder() != null) { //出口
            tmp.put("出口到厂时间：", bean.getExportOrder().getArrivingTime());
            tmp.put("订舱号：", bean.getExportOrder().getBusinessNo());

        }
        if (bean.getDomesticOrder() != null) { //国内
            tmp.put("到厂时间：", bean.getDomesticOrder().getArrivingTime());
            tmp.put("承运编号：", bean.getDomesticOrder().getBusinessNo());

        }
        setOrder(holder.getView(R.id.llOrderNo), tmp);
        setActionView(holder.getView(R.id.autoFeedLayout), bean.getOrderStatus(), bean);

    }

    /**
     * Rebuilds the key/value rows from scratch on every bind; an empty map leaves the container
     * empty.
     */
    private void setOrder(LinearLayout llOrderNo, LinkedHashMap<String, String> order) {
        // Clearing first stops rows from a recycled holder's earlier bean piling up.
        llOrderNo.removeAllViews();
        for (Map.Entry<String, String> entry : order.entrySet()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_order_no, null);
            ((TextView) view.findViewById(R.id.key)).setText(entry.getKey());
            ((TextView) view.findViewById(R.id.value)).setText(entry.getValue());
            llOrderNo.addView(view);
        }
    }


    /**
     * Status 7 gets a cancel button (classification 3 only) and a start button, 9 and 10 get a
     * single status button, and any other status leaves the row with no buttons.
     */
    private void setActionView(AutoLinefeedLayout autoLinefeedLayout,
                               int orderStatus, MyOrderItemBean bean) {
        autoLinefeedLayout.removeAllViews();
        switch (orderStatus) {
            case 7: //待开始
                if (bean.getOrderClassification() == 3) {
                    addButton(autoLinefeedLayout, "取消订单", R.drawable.shape_order_handling_button_03, bean);
                }
                addButton(autoLinefeedLayout, "开始做单", R.drawable.shape_order_handling_button_02, bean);
                break;
            case 9: //进行中
                addButton(autoLinefeedLayout, "进行中", R.drawable.shape_order_handling_button_01, bean);
                break;
            case 10://已完成
                addButton(autoLinefeedLayout, "已完成", R.drawable.shape_order_handling_button_04, bean);
                break;

        }
    }

    /**
     * The button text doubles as the action key: the fragment's click listener switches on this
     * exact string, so changing a label here changes which action runs.
     */
    private void addButton(AutoLinefeedLayout autoLinefeedLayout, String action, int stateVal, MyOrderItemBean bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_hanld_order_action, null);
        TextView tvAction = view.findViewById(R.id.tvAction);
        tvAction.setText(action);
        // Tagging the bean lets the shared listener know which order was tapped.
        tvAction.setTag(bean);
        tvAction.setBackgroundResource(stateVal);
        tvAction.setTextColor(mContext.getResources().getColor(R.color.white));
        tvAction.setOnClickListener(listener);
        autoLinefeedLayout.addItem(view, 5);
    }

    public void setOnItemChildClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

}
