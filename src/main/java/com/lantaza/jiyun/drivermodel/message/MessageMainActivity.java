package com.lantaza.jiyun.drivermodel.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityMessageMainBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MessageEntity;
import com.lantaza.jiyun.librarybundle.bean.MessageNumBean;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Message home screen. It lists three fixed categories with unread counts, fetched again on every
 * resume.
 */
public class MessageMainActivity extends TitleBaseActivity<ActivityMessageMainBinding> {

    private MessageMainAdapter mMessageMainAdapter;
    private List<MessageEntity> entityList = new ArrayList<>();
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("消息");
        mMessageMainAdapter = new MessageMainAdapter();
        binding.recyclerView.setAdapter(mMessageMainAdapter);
    }

    @Override
    protected void initListener() {
        mMessageMainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MessageEntity item = (MessageEntity) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",item);
                JumpHelper.launchActivity(MessageMainActivity.this,MessageListActivity.class,bundle);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen so counts reflect messages read in the list screens.
        getMessageNum();
    }

    private void getMessageNum() {
        mMessageMainAdapter.setEmptyView(R.layout.layout_loading_view);
        HttpManager.get(HttpApi.getMessageNum).execute(new SimpleCallBack<MessageNumBean>() {
            @Override
            public void onSuccess(MessageNumBean data) {
                getList(data);
            }

            @Override
            public void onError(ApiException e) {
                // On failure the categories are still listed, but with null counts, so no badges
                // show.
                getList(null);
            }
        });
    }

    // data is null when the unread counts could not be loaded
    private void getList(MessageNumBean data) {
        // Cleared first so repeated onResume calls do not add the three entries again.
        entityList.clear();
        // The first argument is the category code that MessageListActivity sends as messageType: 3
        // system, 2 finance, 1 order. The order of these lines is the display order.
        entityList.add(new MessageEntity(3, R.drawable.ic_messges_01, "系统消息", "更多平台信息公告尽在这里！",data == null ? null : data.getSystemMessageAmount(),""));
        entityList.add(new MessageEntity(2, R.drawable.ic_messges_02, "财务消息", "更多财务信息公告尽在这里！",data == null ? null : data.getFinanceMessageAmount(),""));
        entityList.add(new MessageEntity(1, R.drawable.ic_messges_03, "订单消息", "更多订单信息公告尽在这里！",data == null ? null : data.getOrderMessageAmount(),""));
        mMessageMainAdapter.setList(entityList);
    }
}
