/*
 * Shows an order's route as a list of labelled stops. getLineData turns an OrderListBean into
 * LineDataBean rows. convert binds each row's one-character label, its place text and the circle
 * background behind the label.
 */
package com.lantaza.jiyun.drivermodel.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.LineDataBean;
import com.lantaza.jiyun.librarybundle.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class LineDataAdapter extends BaseQuickAdapter<LineDataBean, BaseViewHolder> {
    public LineDataAdapter() {
        super(R.layout.layout_item_line_data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LineDataBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getContent());
        holder.setBackgroundResource(R.id.tvTitle, item.getTitleBg());
    }

    /**
     * Stops are added in a fixed order (pickup, unload, load, return), and any place that is null
     * or empty is skipped; for example, an order with only pickup and return places gives two
     * rows, 提 then 还. Unload and load share the same circle drawable.
     */
    public List<LineDataBean> getLineData(OrderListBean listBean) {
        List<LineDataBean> list = new ArrayList<>();
        list.clear();
        if (!TextUtils.isEmpty(listBean.getPickupPlace()))
            list.add(new LineDataBean("提", listBean.getPickupPlace(), R.drawable.shape_circle_4d6bff));

        if (!TextUtils.isEmpty(listBean.getUnloadPlace()))
            list.add(new LineDataBean("卸", listBean.getUnloadPlace(), R.drawable.shape_circle_f55506));

        if (!TextUtils.isEmpty(listBean.getLoadPlace()))
            list.add(new LineDataBean("装", listBean.getLoadPlace(), R.drawable.shape_circle_f55506));

        if (!TextUtils.isEmpty(listBean.getReturnPlace()))
            list.add(new LineDataBean("还", listBean.getReturnPlace(), R.drawable.shape_circle_03b77b));


        return list;
    }
}
