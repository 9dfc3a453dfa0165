package com.lantaza.jiyun.drivermodel.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.MessageEntity;

public class MessageMainAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    public MessageMainAdapter() {
        super(R.layout.layout_item_message_main);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageEntity messageEntity) {
        holder.setImageResource(R.id.ivIcon,messageEntity.getIcon());
        holder.setText(R.id.tvTitle,messageEntity.getTitle());
        holder.setText(R.id.tvDes,messageEntity.getDes());
        // The badge is hidden for null or zero counts. Null means the counts failed to load.
        if(messageEntity.getNum()!=null&&messageEntity.getNum()>0){
            holder.setGone(R.id.tvMessageNum,false);
            // Display is capped: 150 shows "+99", while 99 shows "99".
            if (messageEntity.getNum()>99){
                holder.setText(R.id.tvMessageNum,"+99");
            }else {
                holder.setText(R.id.tvMessageNum,messageEntity.getNum()+"");
            }
        }else {
            holder.setGone(R.id.tvMessageNum,true);
        }
    }
}
