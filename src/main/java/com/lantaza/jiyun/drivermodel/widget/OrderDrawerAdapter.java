/*
 * Single-choice list of dictionary values: the item at selectPosition is drawn with the
 * highlighted background and white text, and every other item with the plain style.
 */
package com.lantaza.jiyun.drivermodel.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;

public class OrderDrawerAdapter extends BaseQuickAdapter<DictionaryBean, BaseViewHolder> {
    /**
     * -1 selects nothing; the value is compared against each holder's layout position.
     */
    private int selectPosition = -1;

    public OrderDrawerAdapter() {
        super(R.layout.layout_order_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DictionaryBean item) {
        baseViewHolder.setText(R.id.tvTitle, item.getValue());
        baseViewHolder.setBackgroundResource(R.id.tvTitle, baseViewHolder.getLayoutPosition() == selectPosition ? R.drawable.shape_view_bg_06 : R.drawable.shape_view_bg_22);
        baseViewHolder.setTextColorRes(R.id.tvTitle, baseViewHolder.getLayoutPosition() == selectPosition ? R.color.white : R.color.color_333333);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // For example, calling setSelectPosition(2) while 0 is selected redraws every row, so row
        // 0 loses the highlight and row 2 gains it.
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
