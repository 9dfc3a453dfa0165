/*
 * Binds each AreaBean to a layout_item_area_hot row by showing its name in tvTitle; no other field
 * of the bean is used.
 */
package com.lantaza.jiyun.drivermodel.area;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.AreaBean;

public class AreaHotAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public AreaHotAdapter() {
        super(R.layout.layout_item_area_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tvTitle, item.getName());
    }
}
