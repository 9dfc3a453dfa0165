/*
 * Shows the driver's orders that are waiting to start inside the transit screen, loading them
 * lazily the first time the page is shown. initCreateView registers for events and builds the
 * recycler view, whose only adapter is a TransitOrderAdapter. initListener then wires
 * pull-to-refresh, the error-view retry and the card clicks onto that adapter. loadData fetches
 * the unfinished-order list and hands the waiting-to-start part to the adapter. Refresh events,
 * pull-to-refresh and retries all end in loadData. Starting an order asks the parent
 * TransitFragment to refresh its own state.
 */
package com.lantaza.jiyun.drivermodel.transit.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.lantaza.jiyun.drivermodel.databinding.FragmentTransitOrderBinding;
import com.lantaza.jiyun.drivermodel.my.CancelOrderActivity;
import com.lantaza.jiyun.drivermodel.my.CommTitleAdapter;
import com.lantaza.jiyun.drivermodel.my.LayoutViewHelper;
import com.lantaza.jiyun.drivermodel.my.OnItemClickListener;
import com.lantaza.jiyun.drivermodel.my.details.MyOrdersDetailsActivity;
import com.lantaza.jiyun.drivermodel.transit.TransitFragment;
import com.lantaza.jiyun.librarybundle.LazyAdapterFragment;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MyOrderItemBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrderListBean;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;
import com.lantaza.jiyun.librarybundle.event.TransitOrderEvent;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待开始运单，基于LazyAdapterFragment懒加载
 */
public class TransitOrderFragment extends LazyAdapterFragment<FragmentTransitOrderBinding> {

    private VirtualLayoutManager layoutManager;
    private TransitOrderAdapter mTransitOrderAdapter02;
    private List<DelegateAdapter.Adapter> mAdapters;
    private CommTitleAdapter mCommTitleAdapter01;
    private CommTitleAdapter mCommTitleAdapter02;
    private TransitOrderAdapter mTransitOrderAdapter01;
    private TransitFragment fragment;

    @Override
    public void lazyInit() {
        loadData();
    }

    @Override
    protected void initCreateView(View rootView) {
        mActivity.eventBusRegister(TransitOrderFragment.this);
        // Cast assumes this fragment is always hosted by a TransitFragment; startOrder calls back
        // into it on success.
        fragment = (TransitFragment) getParentFragment();
        initRecyclerView();
    }

    @Override
    protected void initListener(View rootView) {
        binding.layoutListRefresh.ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        //网络异常时重新加载
        binding.inErrorView.getRoot().setOnClickListener(v -> {
            loadData();
        });

        // mAdapters is created by addModel inside initRecyclerView, so this loop relies on
        // initCreateView having run first.
        for (DelegateAdapter.Adapter adapter : mAdapters) {
            if (adapter instanceof TransitOrderAdapter) {
                TransitOrderAdapter transitAdapter = ((TransitOrderAdapter) adapter);
                ((TransitOrderAdapter) adapter).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseViewHolder viewHolder, Object object, View view) {
                        MyOrderItemBean bean = (MyOrderItemBean) object;
                        // Tapping an order already in progress (status 9) does nothing; all other
                        // statuses open the details screen by order number.
                        if (bean.getOrderStatus() != 9 /*进行中*/) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", bean.getOrderNo());
                            JumpHelper.launchActivity(mActivity, MyOrdersDetailsActivity.class, bundle);
                        }
                    }
                });
                transitAdapter.setOnItemChildClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dispatches on the button label set in TransitOrderAdapter; the "进行中" and
                        // "已完成" labels match no case, so those buttons do nothing when tapped.
                        String actionText = ((TextView) v).getText().toString();
                        MyOrderItemBean bean = (MyOrderItemBean) v.getTag();
                        switch (actionText) {
                            case "取消订单":
                                canlOrder(bean.getOrderNo(), bean.getOrderType());
                                break;
                            case "开始做单":
                                startOrder(bean);
                                break;
                        }

                    }
                });
            }
        }
    }

    /**
     * Shows a warning confirmation first; only on confirm does it open the cancel screen with the
     * order number and type.
     */
    private void canlOrder(String orderNo, int orderType) {
        AlertUtils.dialogOperation(mActivity, true, "", "", "频繁取消订单，将影响后续接单，请慎重取消。", null, new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putInt("orderType", orderType);
                JumpHelper.launchActivity(mActivity, CancelOrderActivity.class, bundle);
            }
        });
    }

    /**
     * 初始RecyclerView
     */
    private void initRecyclerView() {
        layoutManager = new VirtualLayoutManager(mActivity, VirtualLayoutManager.VERTICAL);
        binding.layoutListRefresh.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.layoutListRefresh.recyclerView.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        binding.layoutListRefresh.recyclerView.setAdapter(delegateAdapter);
        // Only the single order adapter is added; the list has no title sections.
        delegateAdapter.addAdapters(addModel());
        binding.layoutListRefresh.recyclerView.requestLayout();
    }

    private List<DelegateAdapter.Adapter> addModel() {
        mAdapters = new LinkedList<>();
        mAdapters.clear();
        //添加Adapter～
        mTransitOrderAdapter02 = new TransitOrderAdapter(mActivity, LayoutViewHelper.getListHelper());
        mAdapters.add(mTransitOrderAdapter02);

        return mAdapters;
    }

    /**
     * Stays false until the first successful load, so the full-screen loading view appears only
     * for the initial fetch; later reloads keep the content visible and rely on the
     * pull-to-refresh header.
     */
    private boolean isOk = false;

    /**
     * 加载数据
     */
    public void loadData() {
        if (!isOk) {
            binding.inErrorView.getRoot().setVisibility(View.GONE);
            binding.inLoadingView.getRoot().setVisibility(View.VISIBLE);
            binding.llContentView.setVisibility(View.GONE);
        }

        HttpParams params = new HttpParams();
        // isWaiting=1 is sent with the unfinished-order request, and the reply's waiting-to-start
        // list is what gets shown.
        params.put("isWaiting", 1);
        HttpManager
                .get(HttpApi.myUnfinishedOrder)
                .params(params)
                .execute(new SimpleCallBack<MyOrderListBean>() {

                    @Override
                    public void onSuccess(MyOrderListBean items) {
                        isOk = true;
                        // Ends the pull-to-refresh animation whether the load came from a pull, a
                        // retry or an event.
                        binding.layoutListRefresh.ptrFrame.refreshComplete();
                        binding.inErrorView.getRoot().setVisibility(View.GONE);
                        binding.inLoadingView.getRoot().setVisibility(View.GONE);
                        binding.llContentView.setVisibility(View.VISIBLE);

                        mTransitOrderAdapter02.notifyDataSetChanged(true, items.getWaitingStartOrders());

                    }


                    @Override
                    public void onError(ApiException e) {
                        // Shows the error view, whose tap handler calls loadData again; isOk is
                        // left unchanged, so a failure after an earlier success does not bring the
                        // loading view back on retry.
                        binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                        binding.inLoadingView.getRoot().setVisibility(View.GONE);
                        binding.layoutListRefresh.ptrFrame.refreshComplete();
                        mActivity.toast(e.getMessage());
                    }
                });
    }


    /**
     * 开始做单
     */
    private void startOrder(MyOrderItemBean bean) {
        HttpParams params = new HttpParams();
        params.put("orderNo", bean.getOrderNo());
        params.put("orderType", bean.getOrderType());
        HttpManager
                .get(HttpApi.startOrder)
                .params(params)
                .execute(new ProgressDialogCallBack<Object>(mActivity.progressDialog) {
                    @Override
                    public void onSuccess(Object object) {
                        mActivity.toast("开始做单成功！");
                        // This list is not reloaded here; the parent fragment is asked to refresh
                        // its status instead.
                        fragment.currentReceivedOrderStatus();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The super call runs the base callback's own error handling before the
                        // message is shown as a toast.
                        super.onError(e);
                        mActivity.toast(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initCreateView so a destroyed view no longer receives
        // events that touch binding.
        mActivity.eventBusUnregister(this);
    }

    /**
     * Both subscribed events simply reload the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderListRefreshEvent(OrderListRefreshEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TransitOrderEvent(TransitOrderEvent event) {
        loadData();
    }
}
