/*
 * Single-row section header for the order list. It is built with a fixed count of 1 and the
 * order-title layout. The type given at construction chooses the header text and color when the
 * row is bound. isShow hides the row with GONE instead of changing the count, so the section keeps
 * its position in the list.
 */
package com.lantaza.jiyun.drivermodel.my;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;

public class CommTitleAdapter extends BaseDelegateAdapter {

    /**
     * Starts visible and is toggled through isShow(boolean).
     */
    private boolean isShow = true;

    /**
     * Values 1 to 5 each select a header. Any other value leaves the layout's own text and color
     * unchanged.
     */
    private int type;

    public CommTitleAdapter(Context context, LayoutHelper helper, int type) {
        super(context, helper, R.layout.layout_my_order_title, 1);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // GONE keeps the row counted but lets it take no space.
        holder.itemView.setVisibility(isShow ? View.VISIBLE : View.GONE);

        switch (type) {
            case 1:
                //进行中的订单
                holder.setText(R.id.tvOderTitle, "进行中订单");
                holder.setTextColor(R.id.tvOderTitle, Color.parseColor("#03B77B"));
                break;
            case 2:
                //待开始订单
                holder.setText(R.id.tvOderTitle, "待开始订单");
                holder.setTextColor(R.id.tvOderTitle, Color.parseColor("#006FFF"));
                break;
            case 3:
                //已完成订单
                holder.setText(R.id.tvOderTitle, "已完成订单");
                holder.setTextColor(R.id.tvOderTitle, Color.parseColor("#FF6F13"));
                break;
            case 4:
                //待确定账单
                holder.setText(R.id.tvOderTitle, "待确定账单");
                // Types 3, 4 and 5 share the same color and differ only in their text.
                holder.setTextColor(R.id.tvOderTitle, Color.parseColor("#FF6F13"));
                break;
            case 5:
                //已完成账单
                holder.setText(R.id.tvOderTitle, "已完成账单");
                holder.setTextColor(R.id.tvOderTitle, Color.parseColor("#FF6F13"));
                break;
        }
    }

    public void isShow(boolean isShow) {
        // Rebinding applies the new visibility, because visibility is set only in
        // onBindViewHolder.
        this.isShow = isShow;
        notifyDataSetChanged();
    }
}
