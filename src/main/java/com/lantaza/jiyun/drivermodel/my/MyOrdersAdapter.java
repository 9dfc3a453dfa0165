/*
 * Binds one order per row: a price for some classifications, the type name, a line view built from
 * the bean's JSON, key-value rows for each import, export or domestic sub-order, and buttons that
 * depend on the order status. The dynamic parts of a row are rebuilt from scratch on every bind,
 * and every button shares the single listener from setOnItemChildClickListener, with the row's
 * bean attached as the view tag so the activity knows which order was tapped.
 */
package com.lantaza.jiyun.drivermodel.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.MyOrderItemBean;
import com.lantaza.jiyun.librarybundle.utils.LineViewUtils;
import com.lantaza.jiyun.librarybundle.widget.AutoLinefeedLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @description 我的订单列表适配器
 */
public class MyOrdersAdapter extends BaseDelegateAdapter {

    /**
     * Read when buttons are created in addButton, so it must be set before rows bind; buttons
     * already built keep the listener they were given.
     */
    private View.OnClickListener listener;

    public MyOrdersAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper, R.layout.layout_my_order_content, -1);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        MyOrderItemBean bean = mData.get(position);
        // 订单分类为 3 或 5 时显示价格
        if (bean.getOrderClassification() == 3 || bean.getOrderClassification() == 5) {
            holder.setVisible(R.id.price, true);
            holder.setText(R.id.price, "￥" + bean.getPrice());
        } else {
            holder.setVisible(R.id.price, false);
        }
        holder.setText(R.id.orderTypeName, bean.getOrderTypeName());

        LinearLayout content = holder.getView(R.id.lineContentView);
        // The bean is serialized to JSON with a new Gson on each bind, and LineViewUtils builds
        // the lines from that string.
        LineViewUtils.setLineView(mContext, content, new Gson().toJson(bean));

        // Insertion order fixes display order: import pairs, then export, then domestic. An order
        // with several sub-orders shows all their pairs, and one with none shows an empty block.
        LinkedHashMap<String, String> orderMap = new LinkedHashMap<>();
        orderMap.clear();
        if (bean.getImportOrder() != null) {
            orderMap.put("进口到厂时间：", bean.getImportOrder().getArrivingTime());
            orderMap.put("提单号：", bean.getImportOrder().getBusinessNo());
        }
        if (bean.getExportOrder() != null) {
            orderMap.put("出口到厂时间：", bean.getExportOrder().getArrivingTime());
            orderMap.put("订舱号：", bean.getExportOrder().getBusinessNo());
        }
        if (bean.getDomesticOrder() != null) {
            orderMap.put("到厂时间：", bean.getDomesticOrder().getArrivingTime());
            orderMap.put("承运编号：", bean.getDomesticOrder().getBusinessNo());
        }
        setOrder(holder.getView(R.id.llOrderNo), orderMap);

        setActionView(holder.getView(R.id.autoFeedLayout), bean.getOrderStatus(), bean);
    }

    private void setOrder(LinearLayout view, LinkedHashMap<String, String> orderMap) {
        // Clearing first is needed because holders are reused; without it, rows from a previously
        // bound order would stay above the new ones.
        view.removeAllViews();
        Iterator<Map.Entry<String, String>> iterator = orderMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            View child = LayoutInflater.from(mContext).inflate(R.layout.layout_item_order_no, null);
            ((TextView) child.findViewById(R.id.key)).setText(entry.getKey());
            ((TextView) child.findViewById(R.id.value)).setText(entry.getValue());
            view.addView(child);
        }
    }

    private void setActionView(AutoLinefeedLayout autoFeedLayout, int orderStatus, MyOrderItemBean bean) {
        autoFeedLayout.removeAllViews();
        // Example: status 7 with classification 3 gives a cancel button then a start button;
        // status 7 with classification 5 gives only start; statuses other than 7, 9 and 10 leave
        // the area empty.
        switch (orderStatus) {
            case 7:
                // 订单分类为 3 时才可取消订单
                if (bean.getOrderClassification() == 3) {
                    addButton(autoFeedLayout, "取消订单", R.drawable.shape_order_handling_button_03, bean);
                }
                addButton(autoFeedLayout, "开始做单", R.drawable.shape_order_handling_button_02, bean);
                break;
            case 9:
                addButton(autoFeedLayout, "进行中", R.drawable.shape_order_handling_button_01, bean);
                break;
            case 10:
                addButton(autoFeedLayout, "已完成", R.drawable.shape_order_handling_button_04, bean);
                break;
        }
    }

    private void addButton(AutoLinefeedLayout layout, String content, int background, MyOrderItemBean bean) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_hanld_order_action, null);
        TextView tvAction = itemView.findViewById(R.id.tvAction);
        tvAction.setText(content);
        // The tag lets the shared listener recover this row's bean; the activity also reads the
        // label text to pick the action.
        tvAction.setTag(bean);
        tvAction.setBackgroundResource(background);
        tvAction.setTextColor(mContext.getResources().getColor(R.color.white));
        tvAction.setOnClickListener(listener);
        layout.addItem(itemView, 5);
    }

    public void setOnItemChildClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

}
