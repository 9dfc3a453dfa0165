/*
 * Binds each extra-fee item to a card showing its name, amount, order type, remark, and check
 * status text and color, plus a nested image list of its credential paths. Tapping the card header
 * expands or collapses a cost section. The more-action button appears only when the check status
 * is 3.
 */
package com.lantaza.jiyun.drivermodel.bill.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.adapter.FeesImageAdaper;
import com.lantaza.jiyun.librarybundle.bean.OrderFeesBean;
import com.lantaza.jiyun.librarybundle.utils.OrderUtils;

/**
 * 账单详情
 */
public class BillDetailsAdapter extends BaseQuickAdapter<OrderFeesBean.ExtraFeeBean, BaseViewHolder> {

    public BillDetailsAdapter() {
        super(R.layout.layout_item_bill_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFeesBean.ExtraFeeBean item) {
        helper.setText(R.id.feesName, item.getFees_name());
        helper.setText(R.id.amount, item.getAmount() + "元");
        helper.setText(R.id.orderTypeName, OrderUtils.getOrderType(item.getOrder_type().intValue()));
        helper.setText(R.id.remark, "备注：" + item.getRemark());
        helper.setText(R.id.checkStatus, OrderUtils.getCheckStatusName(item.getCheck_status().intValue()));
        helper.setTextColor(R.id.checkStatus, OrderUtils.getCheckStatusColor(item.getCheck_status()));
        // setGone hides the button whenever the status is not 3, so only status-3 fees can reach
        // the activity's edit and delete menu.
        helper.setGone(R.id.ivMoreAction, item.getCheck_status().intValue() != 3);

        // A new image adapter is created on every bind and attached to this row's RecyclerView,
        // replacing the adapter from the previously bound item.
        FeesImageAdaper mFeesImageAdaper = new FeesImageAdaper();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(mFeesImageAdaper);
        mFeesImageAdaper.setList(item.getCredential_paths());

        LinearLayout llCostHeader = helper.getView(R.id.llCostHeader);
        ImageView ivCostRight = helper.getView(R.id.ivCostRight);
        LinearLayout llCostContent = helper.getView(R.id.llCostContent);

        // Each tap flips the content's visibility, and the arrow is chosen after the flip:
        // expanded shows res_icon_jiantou_02 and collapsed shows res_icon_jiantou_01. The expanded
        // state is kept on the view, not on the item.
        llCostHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llCostContent.setVisibility(llCostContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ivCostRight.setImageResource(llCostContent.getVisibility() == View.VISIBLE ? R.drawable.res_icon_jiantou_02 : R.drawable.res_icon_jiantou_01);
            }
        });
    }
}
