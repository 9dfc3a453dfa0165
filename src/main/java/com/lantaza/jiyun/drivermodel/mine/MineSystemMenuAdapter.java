/*
 * Builds the fixed menu of six entries for the "mine" system list and binds each entry into the
 * menu row layout. The constructor fills the list through getList, and convert puts each entry's
 * icon and title into its row. Each entry has a numeric id from 1001 to 1006. Some entries also
 * carry an activity class to open, while three carry null and can be told apart only by their id.
 */
package com.lantaza.jiyun.drivermodel.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.about.AboutActivity;
import com.lantaza.jiyun.drivermodel.complaint.ComplaintActivity;
import com.lantaza.jiyun.drivermodel.login.LoginSetActivity;
import com.lantaza.jiyun.librarybundle.bean.MessageEntity;

import java.util.ArrayList;
import java.util.List;

public class MineSystemMenuAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    /**
     * Backing list. getList clears it before refilling, so a repeated call does not duplicate
     * entries.
     */
    private List<MessageEntity> entityList = new ArrayList<>();

    public MineSystemMenuAdapter() {
        super(R.layout.layout_item_mine_menu);
        // Fills the data during construction, so the adapter has its six rows before it is
        // attached to a list.
        getList();
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageEntity entity) {
        // The icon value is a drawable resource id, so it is set with setImageResource.
        holder.setImageResource(R.id.ivIcon,entity.getIcon());
        holder.setText(R.id.tvTitle,entity.getTitle());
    }

    /**
     * 开发者需要手动把对应的页面管理类传递进入，用于为Item点击事件跳转
     */
    private void getList(){
        // Clearing first keeps the list at exactly six entries however often this runs.
        entityList.clear();
        entityList.add(new MessageEntity(1001, R.drawable.res_mine_icon_07,"登录设置", LoginSetActivity.class));
        entityList.add(new MessageEntity(1002, R.drawable.res_mine_icon_08,"关于我们", AboutActivity.class));
        entityList.add(new MessageEntity(1003, R.drawable.res_mine_icon_09,"清除缓存",null));
        entityList.add(new MessageEntity(1004, R.drawable.res_mine_icon_10,"投诉建议", ComplaintActivity.class));
        entityList.add(new MessageEntity(1005, R.drawable.res_mine_icon_11,"退出登录",null));
        entityList.add(new MessageEntity(1006, R.drawable.res_mine_icon_12,"账号注销",null));
        // Hands the list to the base adapter, which shows it and refreshes the rows.
        setList(entityList);
    }
}
