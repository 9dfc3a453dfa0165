/*
 * Shows the user's orders as one vertically scrolling list built from seven stacked sub-adapters:
 * a title and an order list for each of three groups, then a load-more footer. queryFirstPage and
 * queryNextPage both go through loadData, which posts to the order endpoint and feeds each
 * response's doing, waiting-to-start and finished lists into the three order adapters, then hides
 * any title whose list is empty. Each successful response is kept in orderListBean, whose next
 * year and month form the cursor for the following page. Action buttons on order rows start,
 * activate or cancel an order; starting and an incoming OrderListRefreshEvent reload the first
 * page, while activating closes the screen and posts a tab-switch event.
 */
package com.lantaza.jiyun.drivermodel.my;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityMyOrdersBinding;
import com.lantaza.jiyun.drivermodel.my.details.MyOrdersDetailsActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MyOrderItemBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrderListBean;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;
import com.lantaza.jiyun.librarybundle.event.SwitchMainTabEvent;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 我的订单
 */
public class MyOrdersActivity extends TitleBaseActivity<ActivityMyOrdersBinding> {

    /**
     * Main-thread handler, created with the activity, used only to delay applying load-more
     * results by 500 ms.
     */
    private Handler handler = new Handler();

    private PtrClassicRefreshLayout ptrFrame;
    private RecyclerView recyclerView;

    /**
     * Last successful response; its next-query year and month are the cursor sent by the following
     * load-more request. It is null until the first success and is not cleared on error.
     */
    private MyOrderListBean orderListBean;

    private VirtualLayoutManager layoutManager;
    private List<DelegateAdapter.Adapter> mAdapters;

    /**
     * Titles 01 to 03 sit directly above order lists 01 to 03; updateTitles shows each title only
     * while its list has items.
     */
    private CommTitleAdapter mCommTitleAdapter01, mCommTitleAdapter02, mCommTitleAdapter03;   // 支持最多3个标题
    private MyOrdersAdapter mMyOrdersAdapter01, mMyOrdersAdapter02, mMyOrdersAdapter03;   // 支持最多3个订单列表
    /**
     * Footer whose load state gates paging: set to 1 when a next page is requested, 0 after data
     * arrives, 3 on the no-more-data error and 2 on any other error; taps reload only in 0 or 2.
     */
    private LoadMoreOrdersAdapter mLoadMoreOrdersAdapter;    // 加载更多

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle(R.string.res_mine_str_01);
        // Registers for EventBus so OrderListRefreshEvent reaches the subscriber at the end of the
        // class; balanced by the unregister in onDestroy.
        eventBusRegister(this);

        ptrFrame = findViewById(R.id.ptrFrame);
        recyclerView = findViewById(R.id.recyclerView);
        // The adapters must exist before queryFirstPage, because its response callback writes
        // straight into them.
        initRecyclerView();
        queryFirstPage();
    }

    @Override
    protected void initListener() {
        // 刷新监听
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

        // Relies on mAdapters already being filled by addModel; every non-title adapter is cast to
        // BaseDelegateAdapter, so a new adapter type added there must extend it or be skipped like
        // the titles.
        for (DelegateAdapter.Adapter adapter : mAdapters) {
            if (adapter instanceof CommTitleAdapter) continue;
            ((BaseDelegateAdapter) adapter).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseViewHolder helper, Object data, View view) {
                    if (adapter instanceof LoadMoreOrdersAdapter) {
                        // 加载状态为 0 或 2 时才继续加载下一页
                        if (mLoadMoreOrdersAdapter.getLoadState() == 0 ||
                                mLoadMoreOrdersAdapter.getLoadState() == 2) {
                            queryNextPage();
                        }
                    } else {
                        // Order rows pass their MyOrderItemBean; the details screen receives only
                        // its order number.
                        if (data != null) {
                            MyOrderItemBean bean = (MyOrderItemBean) data;
                            Bundle b = new Bundle();
                            b.putString("orderNo", bean.getOrderNo());
                            JumpHelper.launchActivity(MyOrdersActivity.this, MyOrdersDetailsActivity.class, b);
                        }
                    }
                }
            });

            if (adapter instanceof MyOrdersAdapter) {
                ((MyOrdersAdapter) adapter).setOnItemChildClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action is chosen by the button's label text, so these cases must
                        // match the labels set in MyOrdersAdapter.setActionView exactly; the
                        // finished label has no case and does nothing. The tag carries the row's
                        // bean.
                        String value = ((TextView) v).getText().toString();
                        MyOrderItemBean bean = (MyOrderItemBean) v.getTag();
                        switch (value) {
                            case "开始做单": // 开始做单
                                startOrder(bean);
                                break;
                            case "进行中": // 激活
                                activeOrder(bean);
                                break;
                            case "取消订单": // 取消订单
                                canlOrder(bean.getOrderNo(), bean.getOrderType());
                                break;
                        }
                    }
                });
            }
        }
    }

    // 取消订单
    private void canlOrder(String orderNo, int orderType) {
        // Nothing is cancelled here: confirming the warning only opens CancelOrderActivity with
        // the order number and type.
        AlertUtils.dialogOperation(this,
                true,
                "",
                "",
                "频繁取消订单，将影响后续接单，请慎重取消。",
                null, new AlertUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        Bundle b = new Bundle();
                        b.putString("orderNo", orderNo);
                        b.putInt("orderType", orderType);
                        JumpHelper.launchActivity(MyOrdersActivity.this, CancelOrderActivity.class, b);
                    }
                });
    }

    // 初始化RecyclerView
    private void initRecyclerView() {
        layoutManager = new VirtualLayoutManager(this, LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled views of view type 0 in the pool the sub-adapters share.
        viewPool.setMaxRecycledViews(0, 10);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        // The order of the list is the on-screen order, so the footer added last stays at the
        // bottom.
        delegateAdapter.addAdapters(addModel());
        recyclerView.requestLayout();
    }

    // 标题与内容集合
    private List<DelegateAdapter.Adapter> addModel() {
        mAdapters = new LinkedList<>();
        mAdapters.clear();

        // The last constructor argument differs per title (1, 2, 3) and distinguishes the three
        // titles; each is paired with the list added right after it.
        mCommTitleAdapter01 = new CommTitleAdapter(this, LayoutViewHelper.getCommTitleHelper(), 1);
        mAdapters.add(mCommTitleAdapter01);
        mMyOrdersAdapter01 = new MyOrdersAdapter(this, LayoutViewHelper.getListHelper());
        mAdapters.add(mMyOrdersAdapter01);

        mCommTitleAdapter02 = new CommTitleAdapter(this, LayoutViewHelper.getCommTitleHelper(), 2);
        mAdapters.add(mCommTitleAdapter02);
        mMyOrdersAdapter02 = new MyOrdersAdapter(this, LayoutViewHelper.getListHelper());
        mAdapters.add(mMyOrdersAdapter02);

        mCommTitleAdapter03 = new CommTitleAdapter(this, LayoutViewHelper.getCommTitleHelper(), 3);
        mAdapters.add(mCommTitleAdapter03);
        mMyOrdersAdapter03 = new MyOrdersAdapter(this, LayoutViewHelper.getListHelper());
        mAdapters.add(mMyOrdersAdapter03);

        mLoadMoreOrdersAdapter = new LoadMoreOrdersAdapter(this, LayoutViewHelper.getSingleLayoutHelper());
        mAdapters.add(mLoadMoreOrdersAdapter);
        return mAdapters;
    }

    // 首次查询
    public void queryFirstPage() {
        // A refresh makes loadData send an empty body, so the server returns the first page; the
        // cursor is kept until a response replaces it.
        loadData(true);
    }

    // 加载更多
    public void queryNextPage() {
        loadData(false);
    }

    /**
     * @param isRefresh 是否加载刷新数据，true-加载刷新数据，false-加载追加数据
     */
    private void loadData(boolean isRefresh) {
        // With no cursor fields the body is an empty JSON object. Example: a load-more before any
        // successful response finds orderListBean null, so it sends the same empty body as a
        // refresh and gets the first page again.
        JsonObject object = new JsonObject();
        if (!isRefresh && orderListBean != null) {
            object.addProperty("currentQueryYear", orderListBean.getNextQueryYear());
            object.addProperty("currentQueryMonth", orderListBean.getNextQueryMonth());
        }

        if (!isRefresh) {
            // Posted to run after the current UI pass; sets the footer to state 1, which blocks
            // further taps until a response or error changes it.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreOrdersAdapter.notifyDataSetChanged(1);
                }
            });
        }

        HttpManager.post(HttpApi.myOrder)
                .upJson(object)
                .execute(new SimpleCallBack<MyOrderListBean>() {
                    @Override
                    public void onSuccess(MyOrderListBean bean) {
                        // Stored before the lists are updated, so the next load-more uses this
                        // response's cursor even while the delayed update below is still pending.
                        orderListBean = bean;
                        if (isRefresh) { // 刷新数据
                            // Refresh passes true, which per the javadoc replaces each list
                            // instead of appending; the footer returns to state 0 with the bean,
                            // and titles are recomputed last because updateTitles reads the new
                            // item counts.
                            ptrFrame.refreshComplete();
                            mMyOrdersAdapter01.notifyDataSetChanged(isRefresh, bean.getDoingOrders()); // 进行中
                            mMyOrdersAdapter02.notifyDataSetChanged(isRefresh, bean.getWaitingStartOrders()); // 待做单
                            mMyOrdersAdapter03.notifyDataSetChanged(isRefresh, bean.getFinishedOrders()); // 已完成
                            mLoadMoreOrdersAdapter.notifyDataSetChanged(0, bean);
                            updateTitles();
                        } else {
                            // Load-more results are applied 500 ms after the response, passing
                            // false so each list appends this page.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mMyOrdersAdapter01.notifyDataSetChanged(isRefresh, bean.getDoingOrders()); // 进行中
                                    mMyOrdersAdapter02.notifyDataSetChanged(isRefresh, bean.getWaitingStartOrders()); // 待做单
                                    mMyOrdersAdapter03.notifyDataSetChanged(isRefresh, bean.getFinishedOrders()); // 已完成
                                    mLoadMoreOrdersAdapter.notifyDataSetChanged(0, bean);
                                    updateTitles();
                                }
                            }, 500);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed refresh only stops the pull indicator; lists and cursor keep
                        // their previous contents.
                        if (isRefresh) {
                            ptrFrame.refreshComplete();
                        } else {
                            // The end of paging is detected only by matching this exact error
                            // message text; it puts the footer in state 3, which ignores taps,
                            // while any other error uses state 2 so a tap retries.
                            if ("没有更多数据了".equals(e.getMessage())) {
                                mLoadMoreOrdersAdapter.notifyDataSetChanged(3);
                            } else {
                                mLoadMoreOrdersAdapter.notifyDataSetChanged(2);
                            }
                        }
                    }
                });
    }

    private void updateTitles() {
        // A title is shown only while the list below it has at least one item; for example, no
        // finished orders hides the third title.
        mCommTitleAdapter01.isShow(mMyOrdersAdapter01.getItemCount() > 0);
        mCommTitleAdapter02.isShow(mMyOrdersAdapter02.getItemCount() > 0);
        mCommTitleAdapter03.isShow(mMyOrdersAdapter03.getItemCount() > 0);
    }

    // 做单操作
    private void startOrder(MyOrderItemBean bean) {
        HttpParams params = new HttpParams();
        params.put("orderNo", bean.getOrderNo());
        params.put("orderType", bean.getOrderType());

        // Sent as GET query parameters behind a progress dialog; on success the whole list is
        // reloaded from page one, dropping any appended pages.
        HttpManager.get(HttpApi.startOrder)
                .params(params)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        toast("开始做单成功！");
                        // 重新刷新订单列表
                        queryFirstPage();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

    // 激活订单
    private void activeOrder(MyOrderItemBean bean) {
        HttpParams params = new HttpParams();
        params.put("orderNo", bean.getOrderNo());

        HttpManager.get(HttpApi.activeOrder)
                .params(params)
                .execute(new ProgressDialogCallBack<Object>(progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        toast("激活订单成功！");
                        // Closes this screen before posting SwitchMainTabEvent(2) on the default
                        // EventBus.
                        MyOrdersActivity.this.finish();
                        EventBus.getDefault().post(new SwitchMainTabEvent(2));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBusUnregister(this);
    }

    /**
     * 订单列表刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderListRefreshEvent(OrderListRefreshEvent event) {
        // Any OrderListRefreshEvent, handled on the main thread, reloads from the first page and
        // discards appended pages.
        queryFirstPage();
    }
}
