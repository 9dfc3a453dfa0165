/*
 * Shows the user's bank cards from the server in a pull-to-refresh list, with options to add and
 * delete cards. A single loadData method fetches the list. It runs on create, on pull, from the
 * error view's retry and after a card is added through the add dialog. Its callbacks end the
 * refresh header and swap the adapter's empty view from loading to empty or error. Deleting asks
 * for confirmation, then sends the card id and removes only that row locally, without reloading.
 */
package com.lantaza.jiyun.drivermodel.bank;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityBankListBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.BankCardBean;
import com.lantaza.jiyun.librarybundle.utils.AlertBankUtils;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class BankListActivity extends TitleBaseActivity<ActivityBankListBinding> {
    private PtrClassicRefreshLayout ptrFrame;
    private RecyclerView recyclerView;
    private BankListAdapter mBankListAdapter;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle(R.string.res_mine_str_03);
        ptrFrame = findViewById(R.id.ptrFrame);
        recyclerView = findViewById(R.id.recyclerView);
        mBankListAdapter = new BankListAdapter();
        recyclerView.setAdapter(mBankListAdapter);
        // initListener reads ptrFrame and mBankListAdapter, so those fields must be assigned here
        // before listeners are attached.
        loadData();

    }

    @Override
    protected void initListener() {
        // Pulling is allowed only when the default check finds the list content can be pulled
        // down, which is normally when it is scrolled to its top.
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each callback of loadData calls refreshComplete, so the pull header closes
                // whether the fetch succeeds or fails.
                loadData();
            }
        });
        addRightHeader(R.drawable.res_icon_add, view -> addAlertBank());
        // The child-click listener below only fires for view ids registered here, so tvDelete must
        // be listed or tapping it does nothing.
        mBankListAdapter.addChildClickViewIds(R.id.tvDelete);
        mBankListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's rows are BankCardBean, so the cast matches the row the tapped
                // delete button belongs to.
                BankCardBean item = (BankCardBean) adapter.getItem(position);
                dialogOperation(item);
            }
        });
    }

    private void loadData() {
        // The empty view shows only while the adapter has no rows, so on a refresh of a filled
        // list the loading layout stays out of sight.
        mBankListAdapter.setEmptyView(R.layout.layout_loading_view);
        HttpManager.get(HttpApi.bankCard).execute(new SimpleCallBack<List<BankCardBean>>() {
            @Override
            public void onSuccess(List<BankCardBean> response) {
                ptrFrame.refreshComplete();
                mBankListAdapter.setList(response);
                // setList replaces all rows. The empty layout replaces the loading view either way,
                // so it shows when the server returns no cards or the last card is deleted.
                mBankListAdapter.setEmptyView(R.layout.layout_empty_view);
            }

            @Override
            public void onError(ApiException e) {
                ptrFrame.refreshComplete();
                // On a failed fetch the error view offers a retry that reruns this whole method,
                // loading view included.
                mBankListAdapter.setEmptyView(errorView(recyclerView, view -> loadData()));
                toast(e.getMessage());
            }
        });

    }

    /**
     * 添加银行卡
     */
    private void addAlertBank() {
        // The dialog's completion callback refetches the full list instead of inserting the new
        // card locally.
        AlertBankUtils.showBank(this, () -> loadData());
    }

    /**
     * 删除
     *
     * @param bankCardBean
     */
    private void dialogOperation(BankCardBean bankCardBean) {
        // Deletion runs only from the dialog's confirm callback; dismissing it sends no request.
        AlertUtils.dialogOperation(this, true, "", "", "是否删除银行卡？", null, () -> bankCardDelete(bankCardBean));
    }


    private void bankCardDelete(BankCardBean bankCardBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", bankCardBean.getId());
        HttpManager.get(HttpApi.bankCardDelete)
                .params(httpParams)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        // The row is removed by object on success, with no refetch. When the last
                        // row goes, the empty layout set in loadData appears.
                        mBankListAdapter.remove(bankCardBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs first, then the server
                        // message is shown.
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }
}
