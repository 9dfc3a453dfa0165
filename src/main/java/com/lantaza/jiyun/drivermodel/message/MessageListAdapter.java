package com.lantaza.jiyun.drivermodel.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.MessageBean;

/**
 * Message rows for one category. LoadMoreModule supplies the load-more footer driven by
 * MessageListActivity.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder>implements LoadMoreModule {
    public MessageListAdapter() {
        super(R.layout.layout_item_message_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageBean bean) {
        holder.setText(R.id.tvTitle,bean.getTitle());
        holder.setText(R.id.tvContent,bean.getContent());
        holder.setText(R.id.tvTime,bean.getCreatTime());
        // The unread marker shows only for readStatus 0. MessageListActivity sets it to 1 after a
        // row is opened.
        holder.setVisible(R.id.tvReadStatus,bean.getReadStatus() == 0);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
