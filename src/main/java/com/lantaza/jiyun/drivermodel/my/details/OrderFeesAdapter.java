/*
 * Binds each extra-fee entry to a list row: fee name, amount with a 元 suffix, order type and
 * check-status text and colour from OrderUtils, a prefixed remark, and a nested image list built
 * from the entry's credential paths.
 */
package com.lantaza.jiyun.drivermodel.my.details;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.adapter.FeesImageAdaper;
import com.lantaza.jiyun.librarybundle.bean.OrderFeesBean;
import com.lantaza.jiyun.librarybundle.utils.OrderUtils;

public class OrderFeesAdapter extends BaseQuickAdapter<OrderFeesBean.ExtraFeeBean, BaseViewHolder> {

    public OrderFeesAdapter(){
        // The row layout passed to super is inflated for each row, and it must contain every view
        // id used in convert, including the nested RecyclerView.
        super(R.layout.layout_item_order_fees);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderFeesBean.ExtraFeeBean item) {
        holder.setText(R.id.feesName,item.getFees_name());
        holder.setText(R.id.amount,item.getAmount()+"元");
        holder.setText(R.id.orderTypeName, OrderUtils.getOrderType(item.getOrder_type()));
        holder.setText(R.id.remark,"备注："+item.getRemark());
        holder.setText(R.id.checkStatus, OrderUtils.getCheckStatusName(item.getCheck_status()));
        holder.setTextColor(R.id.checkStatus, OrderUtils.getCheckStatusColor(item.getCheck_status()));
        // A fresh FeesImageAdaper is set on each bind, so a recycled row's nested list holds only
        // the current item's credential paths, not those of the item it showed before.
        FeesImageAdaper feesImageAdaper = new FeesImageAdaper();
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setAdapter(feesImageAdaper);
        feesImageAdaper.setList(item.getCredential_paths());
    }
}
