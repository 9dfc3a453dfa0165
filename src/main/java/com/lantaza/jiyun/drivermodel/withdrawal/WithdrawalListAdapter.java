/*
 * Binds one row per withdrawable order: type name, price, detail lines, order-number rows picked
 * by order type, and a selection icon. The icon reads selectData, a list kept here but edited by
 * WithdrawalListActivity through getSelectData, so the activity must notify the adapter after each
 * change for the icons to update.
 */
package com.lantaza.jiyun.drivermodel.withdrawal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.WithdrawListBean;
import com.lantaza.jiyun.librarybundle.utils.LineViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 适配器
 *
 */
public class WithdrawalListAdapter extends BaseQuickAdapter<WithdrawListBean, BaseViewHolder> {

    private List<WithdrawListBean> selectData = new ArrayList<>();

    public WithdrawalListAdapter() {
        super(R.layout.layout_item_withdrawal_list);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, WithdrawListBean item) {
        helper.setText(R.id.orderTypeName, item.getOrderTypeName());
        helper.setText(R.id.totalPrice, item.getTotalPrice().toString() + "元");
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.lineContentView);
        // The whole item is handed to LineViewUtils as JSON to fill lineContentView.
        LineViewUtils.setLineView(getContext(), linearLayout, new Gson().toJson(item));
        // LinkedHashMap keeps insertion order, so import rows come before export rows; a type 3
        // order with both parts gives four rows.
        LinkedHashMap<String, String> orderNo = new LinkedHashMap<>();
        orderNo.clear();
        if (item.getOrderType() == 1 || item.getOrderType() == 3 || item.getOrderType() == 4) {
            // A missing import, export or domestic part adds no rows, and types other than 1 to 5
            // get none at all.
            if (item.getImportOrder() != null) {
                orderNo.put("进口到厂时间：", item.getImportOrder().getArrivingTime());
                orderNo.put("提单号：", item.getImportOrder().getBusinessNo());
            }
        }
        if (item.getOrderType() == 2 || item.getOrderType() == 3 || item.getOrderType() == 4) {
            if (item.getExportOrder() != null) {
                orderNo.put("出口到厂时间：", item.getExportOrder().getArrivingTime());
                orderNo.put("订舱号：", item.getExportOrder().getBusinessNo());
            }
        }
        if (item.getOrderType() == 5) {
            if (item.getDomesticOrder() != null) {
                orderNo.put("到厂时间：", item.getDomesticOrder().getArrivingTime());
                orderNo.put("承运编号：", item.getDomesticOrder().getBusinessNo());
            }
        }
        setOrder(helper.getView(R.id.llOrderNo), orderNo);
        // The icon is filled when the item is in selectData, matched through the bean's equals.
        helper.setImageResource(R.id.ivSelectImg, selectData.contains(item) ? R.drawable.res_select_04 : R.drawable.res_select_03);
    }

    private void setOrder(LinearLayout llOrderNo, LinkedHashMap<String, String> orderNo) {

        // Recycled holders still carry the previous item's rows, so they are removed before the
        // new ones are added.
        llOrderNo.removeAllViews();
        for (Map.Entry<String, String> entry : orderNo.entrySet()) {
            // Inflating with a null parent means the row layout's own layout_ attributes are not
            // applied when it is added.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_order_no, null);
            TextView key = view.findViewById(R.id.key);
            TextView value = view.findViewById(R.id.value);
            key.setText(entry.getKey());
            value.setText(entry.getValue());
            llOrderNo.addView(view);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes the activity makes take effect
     * at the next bind.
     */
    public List<WithdrawListBean> getSelectData() {
        return selectData;
    }
}
