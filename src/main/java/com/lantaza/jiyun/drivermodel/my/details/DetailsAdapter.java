/*
 * Binds each order address entry into a list row layout, rendering title and content as HTML; an
 * icon code selects whether the icon is removed, kept as blank space or shown, and the row whose
 * title matches the phone label gets a tap handler that starts a call.
 */
package com.lantaza.jiyun.drivermodel.my.details;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.bean.OrderAddressEntity;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

public class DetailsAdapter extends BaseQuickAdapter<OrderAddressEntity, BaseViewHolder> {

    public DetailsAdapter() {
        super(R.layout.layout_item_order_address);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderAddressEntity data) {
        // Reset to gone first so a recycled row never keeps a previous entry's icon; code -2
        // leaves it gone.
        holder.setGone(R.id.ivIcon, true);
        if (data.getIcon() != -2) {
            holder.setGone(R.id.ivIcon, false);
            // Code -1 keeps the icon's space but invisible, with the circle shape as placeholder
            // image.
            holder.setVisible(R.id.ivIcon, data.getIcon() != -1);
            holder.setImageResource(R.id.ivIcon, data.getIcon() != -1 ? data.getIcon() : R.drawable.shape_circle_03b77b);
        }
        holder.setText(R.id.tvTitle, Html.fromHtml(data.getTitle()));
        holder.setText(R.id.tvContent, Html.fromHtml(data.getContent()));
        if (data.getTitle().equals("联系电话")) {
            holder.getView(R.id.tvContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty number is ignored, so no call is launched.
                    if (TextUtils.isEmpty(data.getContent())) return;
                    JumpHelper.launchCall((BaseActivity) getContext(), data.getContent());
                }
            });
        } else {
            // Recycled views must not keep the call listener of a phone row
            holder.getView(R.id.tvContent).setOnClickListener(null);
        }
    }
}
