/*
 * Shows one month's bills in two sections: a not-finished list, then a finished list, each under a
 * title row. These are built as four vlayout sub-adapters in one DelegateAdapter. The query year
 * and month start at the current month. Picking a month updates them through getTime, and loadData
 * then posts them as zero-padded strings in a JSON body. The isOk flag makes the first load use
 * full-screen loading, error and empty views, and later loads use a loading dialog and a toast.
 * Tapping a bill row opens the details screen with that row's orderNo.
 */
package com.lantaza.jiyun.drivermodel.bill;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.bill.details.BillDetailsActivity;
import com.lantaza.jiyun.drivermodel.databinding.ActivityBillListBinding;
import com.lantaza.jiyun.drivermodel.my.CommTitleAdapter;
import com.lantaza.jiyun.drivermodel.my.LayoutViewHelper;
import com.lantaza.jiyun.drivermodel.my.OnItemClickListener;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.BillListBean;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class BillListActivity extends TitleBaseActivity<ActivityBillListBinding> {
    private VirtualLayoutManager layoutManager;
    private List<DelegateAdapter.Adapter> mAdapters;
    private CommTitleAdapter mCommTitleAdapter01;
    private CommTitleAdapter mCommTitleAdapter02;
    private BillListAdapter mBillListAdapter01;
    private BillListAdapter mBillListAdapter02;
    /**
     * Becomes true after the first successful load and is never set back. Until then failures show
     * the full-screen error view instead of a toast.
     */
    private boolean isOk = false;
    /**
     * Year and 1-based month sent with every query. getTime overwrites both when the user picks a
     * month.
     */
    private int currentQueryYear = 0;
    private int currentQueryMonth = 0;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("账单列表");
        Calendar calendar = Calendar.getInstance();
        currentQueryYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so March reads 2 here and is stored as 3.
        currentQueryMonth = calendar.get(Calendar.MONTH) + 1;
        // initRecyclerView must run first: it creates mAdapters and both bill adapters, which
        // loadData and initListener use.
        initRecyclerView();
        loadData();
    }

    @Override
    protected void initListener() {
        // Tapping the full-screen error view retries the same month's query.
        binding.inErrorView.getRoot().setOnClickListener(v -> {
            loadData();
        });
        binding.tvDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCustomTimePicker(BillListActivity.this, binding.tvDateTime, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // getTime stores the picked year and month in the query fields as a side
                        // effect, so it must run before loadData reads them.
                        binding.tvDateTime.setText(getTime(date));
                        loadData();
                    }
                });
            }
        });
        // Title rows are skipped. Every other sub-adapter gets a listener that opens the details
        // screen.
        for (DelegateAdapter.Adapter adapter : mAdapters) {
            if (adapter instanceof CommTitleAdapter) {
                continue;
            }
            ((BaseBillDelegateAdapter) adapter).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseViewHolder holder, Object object, View view) {
                    // The row is null when its section has no data, and nothing opens then.
                    if (object != null) {
                        BillListBean.PriceBean priceBean = (BillListBean.PriceBean) object;
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", priceBean.getOrderNo());
                        JumpHelper.launchActivity(BillListActivity.this, BillDetailsActivity.class, bundle);
                    }
                }
            });
        }
    }

    private void initRecyclerView() {
        //创建VirtualLayoutManager对象
        layoutManager = new VirtualLayoutManager(this,1);
        //设置布局管理器
        binding.recyclerView.setLayoutManager(layoutManager);
        //设置回收复用池大小（如果一屏内相同类型的 View 个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建 View）
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        //创建Adapter代理对象
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        binding.recyclerView.setAdapter(delegateAdapter);
        delegateAdapter.addAdapters(addModel());
        binding.recyclerView.requestLayout();
    }


    //添加需要展示的布局
    private List<DelegateAdapter.Adapter> addModel() {
        // The order added here is the on-screen order: title, not-finished list, title, finished
        // list.
        mAdapters = new LinkedList<>();
        mAdapters.clear();
        mCommTitleAdapter01 = new CommTitleAdapter(this, LayoutViewHelper.getCommTitleHelper(), 4);
        mAdapters.add(mCommTitleAdapter01);
        mBillListAdapter01 = new BillListAdapter(this, LayoutViewHelper.getListHelper(), false);
        mAdapters.add(mBillListAdapter01);
        mCommTitleAdapter02 = new CommTitleAdapter(this, LayoutViewHelper.getCommTitleHelper(), 5);
        mAdapters.add(mCommTitleAdapter02);
        mBillListAdapter02 = new BillListAdapter(this, LayoutViewHelper.getListHelper(), true);
        mAdapters.add(mBillListAdapter02);
        return mAdapters;
    }


    private void loadData() {
        HttpParams httpParams = new HttpParams();
        // Both values go through zero padding: month 7 is sent as "07" and month 12 as "12". A
        // four-digit year passes through unchanged.
        httpParams.put("currentQueryYear", getCurrentQuery(currentQueryYear));
        httpParams.put("currentQueryMonth", getCurrentQuery(currentQueryMonth));

        // Before the first success, only the loading view is visible. After that, the current list
        // stays on screen behind a loading dialog.
        if (!isOk) {
            binding.inEmptyView.getRoot().setVisibility(View.GONE);
            binding.inErrorView.getRoot().setVisibility(View.GONE);
            binding.llContentView.setVisibility(View.GONE);
            binding.inLoadingView.getRoot().setVisibility(View.VISIBLE);
        } else {
            showLoading();
        }
        HttpManager.post(HttpApi.getBillList)
                .upJson(httpParams)
                .execute(new SimpleCallBack<BillListBean>() {
                    @Override
                    public void onSuccess(BillListBean response) {
                        isOk = true;
                        // All four state views are hidden first, so exactly one of empty or
                        // content is shown below.
                        dismissLoading();
                        binding.inEmptyView.getRoot().setVisibility(View.GONE);
                        binding.inErrorView.getRoot().setVisibility(View.GONE);
                        binding.llContentView.setVisibility(View.GONE);
                        binding.inLoadingView.getRoot().setVisibility(View.GONE);

                        // When both lists are null or empty, only the empty view shows. The early
                        // return leaves the adapters' previous rows in place, hidden with the
                        // content.
                        if ((response.getFinished() == null || response.getFinished().size() == 0)
                                && (response.getNotFinished() == null || response.getNotFinished().size() == 0)) {
                            binding.inEmptyView.getRoot().setVisibility(View.VISIBLE);
                            return;
                        }
                        binding.llContentView.setVisibility(View.VISIBLE);
                        binding.totoalPrice.setText("¥" + response.getTotoalPrice());
                        // Each section is updated with its field's rows. A null field clears that
                        // section's previous rows.
                        if (response.getNotFinished() != null) {
                            mBillListAdapter01.notifyDataSetChanged(response.getNotFinished());
                        } else {
                            mBillListAdapter01.notifyDataSetChanged(new LinkedList<>());
                        }
                        if (response.getFinished() != null) {
                            mBillListAdapter02.notifyDataSetChanged(response.getFinished());
                        } else {
                            mBillListAdapter02.notifyDataSetChanged(new LinkedList<>());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure before any success swaps to the error view, whose tap retries.
                        // Once a load has succeeded, earlier content stays and only a toast
                        // reports the error.
                        if (!isOk) {
                            binding.inEmptyView.getRoot().setVisibility(View.GONE);
                            binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                            binding.llContentView.setVisibility(View.GONE);
                            binding.inLoadingView.getRoot().setVisibility(View.GONE);
                        } else {
                            dismissLoading();
                            toast(e.getMessage());
                        }
                    }
                });
    }


    /**
     * Used for the year as well as the month. Values below 10 get a leading zero, so 5 gives "05".
     */
    private String getCurrentQuery(int currentQueryMonth) {
        if (currentQueryMonth < 10) {
            return "0" + currentQueryMonth;
        }
        return "" + currentQueryMonth;
    }

    /**
     * Besides formatting the picked date for the header, this stores its year and 1-based month
     * for the next query.
     */
    private String getTime(Date date) {
        Calendar b = Calendar.getInstance();
        b.setTime(date);
        currentQueryYear = b.get(Calendar.YEAR);
        currentQueryMonth = b.get(Calendar.MONTH) + 1; //月份是从0开始的，所以取月份需要加1
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }
}
