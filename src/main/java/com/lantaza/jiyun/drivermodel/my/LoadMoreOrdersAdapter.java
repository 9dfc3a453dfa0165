/*
 * Single footer row for the order list that reuses the quick adapter's load-more layout and shows
 * one of its four views according to a numeric state. Callers set the state, and optionally the
 * list bean, through the notifyDataSetChanged overloads. Binding hides all four views and then
 * reveals only the one that matches the state.
 */
package com.lantaza.jiyun.drivermodel.my;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.MyOrderListBean;

public class LoadMoreOrdersAdapter extends BaseDelegateAdapter {
    /**
     * State 0 shows the complete view with a prompt to query the next month. State 1 shows
     * loading, state 2 shows failure, and any other value shows the end view.
     */
    private int loadState = 0;
    /**
     * Supplies the next query year and month for the state 0 prompt. When it is null, the layout's
     * default text stays.
     */
    private MyOrderListBean beans;

    public LoadMoreOrdersAdapter(Context context, LayoutHelper helper) {
        super(context, helper, R.layout.brvah_quick_view_load_more, 1);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The super call attaches the click listener so that tapping the footer reaches the
        // listener. Because mData is empty, the listener gets a null bean.
        super.onBindViewHolder(holder, position);
        // 隐藏所有加载更多相关的控件
        holder.setGone(R.id.load_more_loading_view, true);
        holder.setGone(R.id.load_more_load_fail_view, true);
        holder.setGone(R.id.load_more_load_complete_view, true);
        holder.setGone(R.id.load_more_load_end_view, true);
        // 根据加载状态显示对应的控件
        int loadMoreStatus = loadState;
        switch (loadMoreStatus) {
            case 0:
                holder.setGone(R.id.load_more_load_complete_view, false);
                if (beans != null) {
                    // The prompt joins the next query year and month with fixed Chinese text
                    // around them.
                    holder.setText(R.id.load_more_load_complete_txt, "点击查询" + beans.getNextQueryYear() + "年" + beans.getNextQueryMonth() + "月份订单");
                }
                break;
            case 1:
                holder.setGone(R.id.load_more_loading_view, false);
                break;
            case 2:
                holder.setGone(R.id.load_more_load_fail_view, false);
                break;
            default:
                holder.setGone(R.id.load_more_load_end_view, false);
                break;
        }
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * Use this overload when the next query month changes, so the state 0 prompt is updated.
     */
    public void notifyDataSetChanged(int loadState, MyOrderListBean beans) {
        this.loadState = loadState;
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Changes only the state and keeps the last bean for the prompt.
     */
    public void notifyDataSetChanged(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
