/*
 * Item-tap callback registered on each non-title adapter, receiving the holder, bound data and
 * view.
 */
package com.lantaza.jiyun.drivermodel.my;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface OnItemClickListener {
    void onItemClick(BaseViewHolder helper, Object bean, View view);
}
