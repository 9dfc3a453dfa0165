/*
 * Builds and shows the fixed list of seven "common" menu rows on the profile page, each a
 * MessageEntity holding a code, an icon, a localized title and the Activity class to open. The
 * rows are created when the adapter is attached to a RecyclerView, because their titles are read
 * through getContext(). convert then binds each row's icon and title. The host fragment handles
 * taps by reading the target class back from the tapped item.
 */
package com.lantaza.jiyun.drivermodel.mine;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.additional.AdditionalActivity;
import com.lantaza.jiyun.drivermodel.bank.BankListActivity;
import com.lantaza.jiyun.drivermodel.bill.BillListActivity;
import com.lantaza.jiyun.drivermodel.car.CarActivity;
import com.lantaza.jiyun.drivermodel.my.MyOrdersActivity;
import com.lantaza.jiyun.drivermodel.payment.PaymentSetActivity;
import com.lantaza.jiyun.drivermodel.wallet.WalletActivity;
import com.lantaza.jiyun.librarybundle.bean.MessageEntity;

import java.util.ArrayList;
import java.util.List;

public class MineCommonlyMenuAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    /**
     * Reusable backing list. getList empties and refills it on each attach.
     */
    private List<MessageEntity> entityList = new ArrayList<>();

    public MineCommonlyMenuAdapter() {
        super(R.layout.layout_item_mine_menu);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The rows are built here, not in the constructor, because the titles need getContext(),
        // which this adapter calls only once it is attached.
        getList();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageEntity item) {
        helper.setImageResource(R.id.ivIcon, item.getIcon());
        helper.setText(R.id.tvTitle, item.getTitle());
    }

    private void getList() {
        // Clearing first means a second attach, for example after the view is recreated, still
        // yields seven rows rather than fourteen.
        entityList.clear();
        entityList.add(new MessageEntity(1001, R.drawable.res_mine_icon_01, getContext().getString(R.string.res_mine_str_01), MyOrdersActivity.class));
        entityList.add(new MessageEntity(1002, R.drawable.res_mine_icon_02, getContext().getString(R.string.res_mine_str_02), CarActivity.class));
        entityList.add(new MessageEntity(1003, R.drawable.res_mine_icon_03, getContext().getString(R.string.res_mine_str_03), BankListActivity.class));
        entityList.add(new MessageEntity(1004, R.drawable.res_mine_icon_04, getContext().getString(R.string.res_mine_str_04), WalletActivity.class));
        entityList.add(new MessageEntity(1005, R.drawable.res_mine_icon_05, getContext().getString(R.string.res_mine_str_05), BillListActivity.class));
        entityList.add(new MessageEntity(1006, R.drawable.res_mine_icon_06, getContext().getString(R.string.res_mine_str_06), PaymentSetActivity.class));
        entityList.add(new MessageEntity(1007, R.drawable.res_mine_icon_13, getContext().getString(R.string.res_mine_str_07), AdditionalActivity.class));
        // Hands the list to BaseQuickAdapter so convert runs for each row.
        setList(entityList);
    }
}
