package com.lantaza.jiyun.drivermodel.message;

import android.os.Bundle;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.ActivityMessageDetailsBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MessageBean;

public class MessageDetailsActivity extends TitleBaseActivity<ActivityMessageDetailsBinding> {

    private MessageBean bean;
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle(getIntent().getExtras().getString("title"));
        // MessageListActivity passes the MessageBean under "content". If it is missing, no fields
        // are filled and no read mark is sent.
        bean = (MessageBean) getIntent().getExtras().getSerializable("content");
        if (bean!=null){
            binding.title.setText(bean.getTitle());
            binding.time.setText(bean.getCreatTime());
            binding.content.setText(bean.getContent());
            markToRead();
        }
    }
    /**
     * Relies on bean being non-null, which the check in initCreate ensures. Both callbacks are
     * empty, so a failed mark is silent.
     */
    private void markToRead() {
        HttpParams params = new HttpParams();
        params.put("id", bean.getId());
        HttpManager.get(HttpApi.markToRead).params(params).execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    @Override
    protected void initListener() {

    }
}
