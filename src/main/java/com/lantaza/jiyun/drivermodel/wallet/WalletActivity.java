/*
 * Shows the driver's wallet totals above a paged list of withdrawal records. Each onResume fetches
 * the three amounts and reloads the records from page 1, so the data is fresh when the user
 * returns from the withdrawal screens. Pull-to-refresh restarts at page 1, and the adapter's
 * load-more asks for the next page. Both share currentPage, which loadData sends with the fixed
 * page size. Tapping a record opens its status screen, and the withdraw button opens the
 * withdrawal list.
 */
package com.lantaza.jiyun.drivermodel.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityWalletBinding;
import com.lantaza.jiyun.drivermodel.withdrawal.WithdrawalListActivity;
import com.lantaza.jiyun.drivermodel.withdrawal.WithdrawalStateAvtivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.WalletBean;
import com.lantaza.jiyun.librarybundle.bean.WithdrawalHistoryBean;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 钱包
 */
public class WalletActivity extends TitleBaseActivity<ActivityWalletBinding> {
    /**
     * These three are assigned in initCreate and read by every load, so no load may start before
     * initCreate has run.
     */
    private PtrClassicRefreshLayout ptrFrame;
    private RecyclerView recyclerView;
    private WalletAdapter mWalletAdapter;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle(R.string.res_mine_str_04);
        // Makes the status bar transparent with light icons so the header draws behind it. The
        // lines below tint the title and back icon white and clear the title bar background to
        // match.
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        RelativeLayout relTitleInfo = (RelativeLayout) this.findViewById(R.id.relTitleInfo);
        TextView titleInfo = (TextView) this.findViewById(R.id.titleInfo);
        ImageView btnActionBack= (ImageView) this.findViewById(R.id.btnActionBack);
        btnActionBack.setColorFilter(getResources().getColor(R.color.white));
        titleInfo.setTextColor(getResources().getColor(R.color.white));
        relTitleInfo.setBackgroundResource(android.R.color.transparent);
        // The cast requires relTitleInfo's parent to be a LinearLayout. A top margin equal to the
        // status bar height keeps the title below the transparent bar instead of under it.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) relTitleInfo.getLayoutParams();
        linearLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        relTitleInfo.setLayoutParams(linearLayoutParams);
        View viewById = findViewById(R.id.inHeaderLine);
        // INVISIBLE rather than GONE keeps the divider's space, so the layout below does not
        // shift.
        viewById.setVisibility(View.INVISIBLE);

        ptrFrame = (PtrClassicRefreshLayout) findViewById(R.id.ptrFrame);
        recyclerView = findViewById(R.id.recyclerView);
        mWalletAdapter = new WalletAdapter();
        recyclerView.setAdapter(mWalletAdapter);
    }

    @Override
    protected void onResume() {
        // This is also the first load, since nothing in initCreate fetches data.
        super.onResume();
        initWalletData();
        queryFirstPage();
    }

    @Override
    protected void initListener() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the content is scrolled to the top and can be pulled
                // down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                queryFirstPage();
            }
        });
        // getLoadMoreModule works because WalletAdapter implements LoadMoreModule.
        mWalletAdapter.getLoadMoreModule().setOnLoadMoreListener(this::queryNextPage);
        mWalletAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WithdrawalHistoryBean.WithdrawRecordBean data = mWalletAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // The whole record goes to WithdrawalStateAvtivity as a Serializable under the key
                // "data".
                bundle.putSerializable("data", data);
                JumpHelper.launchActivity(WalletActivity.this, WithdrawalStateAvtivity.class, bundle);
            }
        });
        // 提现
        binding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.launchActivity(WalletActivity.this, WithdrawalListActivity.class, null);
            }
        });
    }

    /**
     * 账户金额信息
     */
    public void initWalletData() {
        HttpManager.get(HttpApi.getAccountAmountInfo).execute(new SimpleCallBack<WalletBean>() {
            @Override
            public void onSuccess(WalletBean bean) {
                // Each amount is shown in its toString form with no formatting.
                binding.unreceivedAmount.setText(bean.getUnreceivedAmount().toString());
                binding.totalAmount.setText(bean.getTotalAmount().toString());
                binding.withdrawableAmount.setText(bean.getWithdrawableAmount().toString());
            }

            @Override
            public void onError(ApiException e) {
                // On failure the previous amounts stay on screen, and only the message is shown.
                toast(e.getMessage());
            }
        });
    }

    public void queryFirstPage() {
        // Resetting to 1 makes refresh, resume and the error view's retry all restart the list
        // from the top.
        currentPage = 1;
        loadData();
    }

    public void queryNextPage() {
        currentPage++;
        loadData();
    }

    /**
     * 提现记录
     */
    private void loadData() {
        HttpParams params = new HttpParams();
        params.put("current", currentPage);
        params.put("size", Constants.pageSize);
        // The loading view shows while the list is empty during a request. On success, the page
        // goes to loadMore together with the refresh layout and the adapter.
        mWalletAdapter.setEmptyView(R.layout.layout_loading_view);
        HttpManager.post(HttpApi.withdrawRecord).upJson(params).execute(new SimpleCallBack<WithdrawalHistoryBean>() {
            @Override
            public void onSuccess(WithdrawalHistoryBean bean) {
                loadMore(ptrFrame, mWalletAdapter, bean.getWithdrawRecord());
            }

            @Override
            public void onError(ApiException e) {
                ptrFrame.refreshComplete();
                // Rolling back keeps a later retry on the same page. If page 3 fails, currentPage
                // returns to 2, and the next load-more asks for 3 again. A failed page 1 stays at
                // 1.
                if (currentPage > 1) {
                    currentPage--;
                    mWalletAdapter.getLoadMoreModule().loadMoreFail();
                }
                // The error view replaces the loading view as the empty state. Its retry restarts
                // from page 1 rather than repeating the failed page.
                mWalletAdapter.setEmptyView(errorView(recyclerView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryFirstPage();
                    }
                }));
                toast(e.getMessage());
            }
        });
    }
}
