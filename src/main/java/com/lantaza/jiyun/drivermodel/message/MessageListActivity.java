package com.lantaza.jiyun.drivermodel.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityMessageListBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MessageBean;
import com.lantaza.jiyun.librarybundle.bean.MessageEntity;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * Paged list of one message category. The category arrives as a MessageEntity under "data", and
 * its code is sent as messageType.
 */
public class MessageListActivity extends TitleBaseActivity<ActivityMessageListBinding> {
    private RecyclerView recyclerView;
    private PtrClassicRefreshLayout ptrFrame;
    private MessageListAdapter mMessageAdapter;
    private MessageEntity entity;
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Required extra. Its title heads this screen and is passed on to the detail screen.
        entity = (MessageEntity) getIntent().getExtras().getSerializable("data");
        setHeaderTitle(entity.getTitle());
        ptrFrame = findViewById(R.id.ptrFrame);
        recyclerView = findViewById(R.id.recyclerView);
        mMessageAdapter = new MessageListAdapter();
        recyclerView.setAdapter(mMessageAdapter);
        queryFirstPage();
    }

    @Override
    protected void initListener() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                queryFirstPage();
            }
        });
        // Load-more advances currentPage by one. Pull-to-refresh resets it to page 1.
        mMessageAdapter.getLoadMoreModule().setOnLoadMoreListener(this::queryNextPage);
        mMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MessageBean bean = (MessageBean) adapter.getData().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putString("title",entity.getTitle());
                mBundle.putSerializable("content",bean);
                JumpHelper.launchActivity(MessageListActivity.this,MessageDetailsActivity.class,mBundle);
                // The message is marked read locally so the unread marker disappears without a
                // reload. MessageDetailsActivity tells the server.
                bean.setReadStatus(1);
                mMessageAdapter.setData(position,bean);
            }
        });
    }
    public void queryFirstPage() {
        currentPage = 1;
        loadData();
    }

    public void queryNextPage() {
        currentPage++;
        loadData();
    }
    private void loadData() {
        JsonObject json = new JsonObject();
        // For page 2 the body is {"current":2,"size":pageSize,"data":{"messageType":code}}.
        json.addProperty("current", currentPage);
        json.addProperty("size", Constants.pageSize);
        JsonObject data = new JsonObject();
        data.addProperty("messageType", entity.getCode());
        json.add("data", data);
        // The empty view only shows while the adapter has no rows, so the loading view does not
        // cover existing rows during paging.
        mMessageAdapter.setEmptyView(R.layout.layout_loading_view);
        HttpManager.post(HttpApi.messageList).upJson(json).execute(new SimpleCallBack<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> list) {
                loadMore(ptrFrame, mMessageAdapter, list);
            }

            @Override
            public void onError(ApiException e) {
                // The refresh header is closed before the list is replaced by a retry view that
                // reloads from page 1.
                ptrFrame.refreshComplete();
                if (currentPage > 1) {
                    currentPage--;
                    mMessageAdapter.getLoadMoreModule().loadMoreFail();
                }
                mMessageAdapter.setEmptyView(errorView(recyclerView, view ->  queryFirstPage()));
                toast(e.getMessage());
            }
        });
    }
}
