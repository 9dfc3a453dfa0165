/*
 * Binds each withdrawal record to layout_item_wallet. The amount and created time go in as given,
 * and the numeric withdrawStatus picks the status label and its color. Implementing LoadMoreModule
 * lets WalletActivity get the paging module that drives its next-page requests.
 */
package com.lantaza.jiyun.drivermodel.wallet;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.WithdrawalHistoryBean;

public class WalletAdapter extends BaseQuickAdapter<WithdrawalHistoryBean.WithdrawRecordBean, BaseViewHolder> implements LoadMoreModule {

    public WalletAdapter() {
        super(R.layout.layout_item_wallet);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalHistoryBean.WithdrawRecordBean item) {
        holder.setText(R.id.amount, item.getAmount());
        holder.setText(R.id.createTime, item.getCreatedTime());
        // Only statuses 2, 3 and 4 set the label. For any other value, statusName is cleared so
        // the recycled view shows no earlier text.
        if (item.getWithdrawStatus() == 2) {
            holder.setText(R.id.statusName, "提现中");
            holder.setTextColor(R.id.statusName, Color.parseColor("#4F7CED"));
        } else if (item.getWithdrawStatus() == 3) {
            holder.setText(R.id.statusName, "提现失败");
            holder.setTextColor(R.id.statusName, Color.parseColor("#CF2222"));
        } else if (item.getWithdrawStatus() == 4) {
            holder.setText(R.id.statusName, "提现成功");
            holder.setTextColor(R.id.statusName, Color.parseColor("#22CF99"));
        } else {
            holder.setText(R.id.statusName, "");
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
