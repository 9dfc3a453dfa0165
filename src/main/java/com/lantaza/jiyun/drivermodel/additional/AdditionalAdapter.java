/*
 * Binds each extra-fee record to an item_additional row: route, check status with its colour,
 * arrival times chosen by order type, amount, fee name, remark, up to two credential images and a
 * row of action buttons. Each convert call resets visibility, images and buttons, so a recycled
 * holder carries nothing over from its previous row. The action buttons hold the row's DataBean as
 * their tag and all share the one click listener stored by setOnItemChildClickListener, which the
 * hosting activity uses to dispatch by label. Implementing LoadMoreModule through
 * addLoadMoreModule supplies the load-more module that the activity drives.
 */
package com.lantaza.jiyun.drivermodel.additional;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.api.LocalApi;
import com.lantaza.jiyun.librarybundle.bean.OtherFeesBean;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.utils.OrderUtils;
import com.lantaza.jiyun.librarybundle.widget.AutoLinefeedLayout;

import java.math.BigDecimal;

public class AdditionalAdapter extends BaseQuickAdapter<OtherFeesBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    private View.OnClickListener listener;

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public AdditionalAdapter() {
        super(R.layout.item_additional);
    }

    @Override
    protected void convert(BaseViewHolder holder, OtherFeesBean.DataBean item) {

        holder.setText(R.id.vehicleRoutes, item.getVehicleRoutes());
        holder.setText(R.id.chargeStatusName, OrderUtils.getCheckStatusName(item.getCheckStatus()));
        holder.setTextColor(R.id.chargeStatusName, OrderUtils.getCheckStatusColor(item.getCheckStatus()));
        // Hidden by default, and shown again only for types 3 and 4, so a recycled row never keeps
        // a second time line from another order type.
        holder.setGone(R.id.arrivingTime02, true);
        // Types 1 and 2 read the import and export order times; 3 and 4 show both times; any other
        // value falls back to the domestic order.
        if (item.getOrderType() == 1) {
            holder.setText(R.id.arrivingTime01, "到厂：" + item.getImportOrder().getArrivingTime());
        } else if (item.getOrderType() == 2) {
            holder.setText(R.id.arrivingTime01, "到厂：" + item.getExportOrder().getArrivingTime());
        } else if (item.getOrderType() == 3 || item.getOrderType() == 4) {
            holder.setGone(R.id.arrivingTime02, false);
            holder.setText(R.id.arrivingTime01, "进口到厂时间：" + item.getImportOrder().getArrivingTime());
            holder.setText(R.id.arrivingTime02, "出口到厂时间：" + item.getExportOrder().getArrivingTime());
        } else {
            holder.setText(R.id.arrivingTime01, "到厂：" + item.getDomesticOrder().getArrivingTime());
        }

        if (item.getOrderType() == 3 || item.getOrderType() == 4) {
            // Only types 3 and 4 show a "type-subtype" label; every other type clears the text, so
            // a recycled row keeps no stale label.
            holder.setText(R.id.orderType, OrderUtils.getOrderType(item.getOrderType()) + "-" + OrderUtils.getOrderType(item.getSubOrderType()));
        } else {
            holder.setText(R.id.orderType, "");
        }

        // The amount is rounded half-up to two decimals before 元 is appended; for example 12.5 is
        // shown as "12.50元".
        holder.setText(R.id.amount, new BigDecimal(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        holder.setText(R.id.feeName, item.getFeeName());
        holder.setGone(R.id.remark, TextUtils.isEmpty(item.getRemark()));
        holder.setText(R.id.remark, "备注：" + item.getRemark());

        // The image strip is hidden unless at least one credential path exists, and only the first
        // two paths are displayed.
        holder.setGone(R.id.imagelist, true);
        if (item.getCredentialPath() != null && item.getCredentialPath().size() > 0) {
            holder.setGone(R.id.imagelist, false);
            Glide.with(getContext()).load(item.getCredentialPath().get(0)).into((ImageView) holder.getView(R.id.image_left));
            holder.setVisible(R.id.image_left, true);
            if (item.getCredentialPath().size() > 1) {
                Glide.with(getContext()).load(item.getCredentialPath().get(1)).into((ImageView) holder.getView(R.id.image_right));
                holder.setVisible(R.id.image_right, true);
            } else {
                // Clearing the right image stops a recycled holder from showing the previous row's
                // second picture when this row has only one.
                Glide.with(getContext()).clear((ImageView) holder.getView(R.id.image_right));
                holder.setVisible(R.id.image_right, false);
            }
        }

        // The listeners are attached whatever the image count, so each one checks that its path
        // exists before opening the preview.
        holder.getView(R.id.image_left).setOnClickListener(v -> {
            if (item.getCredentialPath() == null || item.getCredentialPath().size() == 0) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", item.getCredentialPath().get(0));
            JumpHelper.launchClassActivity(getContext(), LocalApi.imagesPerviewActivity, bundle);
        });
        holder.getView(R.id.image_right).setOnClickListener(v -> {
            if (item.getCredentialPath() == null || item.getCredentialPath().size() < 2) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("path", item.getCredentialPath().get(1));
            JumpHelper.launchClassActivity(getContext(), LocalApi.imagesPerviewActivity, bundle);
        });
        setActionView((AutoLinefeedLayout) holder.getView(R.id.autoFeedLayout), item.getCheckStatus(), item);
    }

    /**
     * 按钮设置
     *
     * @param layout      布局
     * @param fieldStatus 状态
     */
    private void setActionView(AutoLinefeedLayout layout, int fieldStatus, OtherFeesBean.DataBean item) {
        // Buttons are rebuilt on every bind because the layout may come from a recycled row that
        // has another status.
        layout.removeAllViews();

        addButton(layout, "联系发单方", R.drawable.shape_order_handling_button_08, getContext().getResources().getColor(R.color.white),item);
        // The edit button is added only when the check status equals 3; the contact and details
        // buttons are added for every status.
        if (fieldStatus == 3) {
            addButton(layout, "费用编辑", R.drawable.shape_order_handling_button_10, getContext().getResources().getColor(R.color.white),item);
        }
        addButton(layout, "订单详情", R.drawable.shape_order_handling_button_09, Color.parseColor("#4B81FB"),item);
    }

    private void addButton(AutoLinefeedLayout layout, String content, int background, int textColor, OtherFeesBean.DataBean item) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_hanld_order_action, null);
        TextView tvAction = inflate.findViewById(R.id.tvAction);
        tvAction.setText(content);
        // The tag carries the row item that the activity's click listener casts back to
        // OtherFeesBean.DataBean.
        tvAction.setTag(item);
        tvAction.setBackgroundResource(background);
        tvAction.setTextColor(textColor);
        // The stored listener is read at bind time, so rows bound before
        // setOnItemChildClickListener is called get whatever listener was stored then.
        tvAction.setOnClickListener(listener);

        // Only the contact button gets the phone icon; the others are set to no drawables
        // explicitly.
        if (content.equals("联系发单方")) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.res_phone_999);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAction.setCompoundDrawables(drawable, null, null, null);
        } else {
            tvAction.setCompoundDrawables(null, null, null, null);
        }

        layout.addItem(inflate, 5);
    }

    public void setOnItemChildClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

}
