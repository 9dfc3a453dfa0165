/*
 * Shows the driver's unfinished orders as two sections, orders in progress and orders waiting to
 * start, each under its own title header, inside one RecyclerView built from a DelegateAdapter
 * chain. initCreate registers for EventBus, builds the adapter chain and then loads. loadData
 * fetches the unfinished orders and feeds both lists. Pull-to-refresh, a tap on the error view and
 * an OrderListRefreshEvent all run loadData again. Tapping a row either activates the order or
 * opens its details, and the row buttons start, activate or cancel the order. A successful start
 * or activation closes the screen.
 */
package com.lantaza.jiyun.drivermodel.transit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.ActivityTransitOrderBinding;
import com.lantaza.jiyun.drivermodel.my.CancelOrderActivity;
import com.lantaza.jiyun.drivermodel.my.CommTitleAdapter;
import com.lantaza.jiyun.drivermodel.my.LayoutViewHelper;
import com.lantaza.jiyun.drivermodel.my.OnItemClickListener;
import com.lantaza.jiyun.drivermodel.my.details.MyOrdersDetailsActivity;
import com.lantaza.jiyun.drivermodel.transit.fragment.TransitOrderAdapter;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MyOrderItemBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrderListBean;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;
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
 * describe:运单-切换订单
 */
public class TransitOrderActivity extends TitleBaseActivity<ActivityTransitOrderBinding> {
    /**
     * Layout manager and delegate adapter that stack the four section adapters built by addModel
     * into one scrolling list.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Holds the section adapters in display order. initListener walks this list, so it must
     * already be filled by initRecyclerView.
     */
    private List<DelegateAdapter.Adapter> mAdapters;

    /**
     * Adapter 01 holds the orders in progress and adapter 02 the orders waiting to start. Each
     * sits directly below the title adapter with the same suffix.
     */
    private TransitOrderAdapter mTransitOrderAdapter01, mTransitOrderAdapter02;
    private CommTitleAdapter mCommTitleAdapter01, mCommTitleAdapter02;


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("切换订单");

        eventBusRegister(this);

        initRecyclerView();

        loadData();//初始化数据
    }

    /**
     * Becomes true after the first successful load and never resets. From then on, reloads keep
     * the current list on screen instead of swapping it for the full-screen loading view.
     */
    private boolean isOk = false;

    @Override
    protected void initListener() {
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

        binding.inErrorView.getRoot().setOnClickListener(v -> loadData());


        // Only the order-list adapters get click handlers. The title adapters in the same list are
        // skipped by the instanceof check.
        for (DelegateAdapter.Adapter adapter : mAdapters) {
            if (adapter instanceof TransitOrderAdapter) {
                TransitOrderAdapter model = (TransitOrderAdapter) adapter;
                model.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseViewHolder baseViewHolder, Object itemData, View view) {
                        MyOrderItemBean bean = (MyOrderItemBean) itemData;
                        // An order with status 9 is activated straight away. Any other status
                        // opens the details screen, which receives only the order number.
                        if (bean.getOrderStatus() == 9) {
                            activeOrder(bean);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", bean.getOrderNo());
                            JumpHelper.launchActivity(TransitOrderActivity.this, MyOrdersDetailsActivity.class, bundle);
                        }
                    }
                });
                model.setOnItemChildClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is identified by its visible label, and the order bean is
                        // read from the view's tag. The view must be a TextView carrying a
                        // MyOrderItemBean tag. A label that matches none of the cases does
                        // nothing.
                        String text = ((TextView) v).getText().toString();
                        MyOrderItemBean orderItemData = (MyOrderItemBean) v.getTag();
                        switch (text) {
                            case "开始做单":
                                startOrder(orderItemData);
                                break;
                            case "进行中":
                                activeOrder(orderItemData);
                                break;
                            case "取消订单":
                                canlOrder(orderItemData.getOrderNo(), orderItemData.getOrderType());
                                break;
                        }
                    }
                });
            }
        }

    }

    /**
     * Shows a warning dialog first. The cancel screen is opened with the order number and type
     * only if the user confirms; dismissing the dialog changes nothing.
     */
    private void canlOrder(String orderNo, int orderType) {
        AlertUtils.dialogOperation(this, true, "", "", "频繁取消订单，将影响后续接单，请慎重取消。", null, new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putInt("orderType", orderType);
                JumpHelper.launchActivity(TransitOrderActivity.this, CancelOrderActivity.class, bundle);
            }
        });
    }

    private void initRecyclerView() {
        //创建VirtualLayoutManager对象
        layoutManager = new VirtualLayoutManager(this, LinearLayout.VERTICAL);
        binding.layoutListRefresh.recyclerView.setLayoutManager(layoutManager);

        //设置回收复用池大小，（如果一屏内相同类型的 itemView 超过该值，会导致来回滚动时重新 bindView）
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.layoutListRefresh.recyclerView.setRecycledViewPool(recycledViewPool);
        // Lets up to 10 recycled views of view type 0 be kept, so rows of that type are not
        // rebound while scrolling back and forth.
        recycledViewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(layoutManager, false);
        binding.layoutListRefresh.recyclerView.setAdapter(delegateAdapter);

        // The adapters are attached only after the DelegateAdapter is set on the RecyclerView.
        // requestLayout then makes the new sections lay out.
        delegateAdapter.addAdapters(addModel());
        binding.layoutListRefresh.recyclerView.requestLayout();
    }

    /**
     * Builds the chain in order: title 1, in-progress orders, title 2, waiting orders. The same
     * chain is returned for addAdapters and kept in mAdapters for initListener.
     */
    private List<DelegateAdapter.Adapter> addModel() {
        mAdapters = new LinkedList<>();
        mAdapters.clear();

        mCommTitleAdapter01 = new CommTitleAdapter(this, LayoutViewHelper.getCommTitleHelper(), 1);
        mAdapters.add(mCommTitleAdapter01);//加入标题

        mTransitOrderAdapter01 = new TransitOrderAdapter(this, LayoutViewHelper.getListHelper());
        mAdapters.add(mTransitOrderAdapter01);//加入订单数据
        mCommTitleAdapter02 = new CommTitleAdapter(this, LayoutViewHelper.getCommTitleHelper(), 2);
        mAdapters.add(mCommTitleAdapter02);//加入标题
        mTransitOrderAdapter02 = new TransitOrderAdapter(this, LayoutViewHelper.getListHelper());
        mAdapters.add(mTransitOrderAdapter02);//加入订单数据

        return mAdapters;
    }

    /**
     * Before the first success, the screen shows only the loading view. After that, a
     * pull-to-refresh reload leaves the current list visible while the request runs.
     */
    private void loadData() {
        if (!isOk) {
            binding.inErrorView.getRoot().setVisibility(View.GONE);
            binding.inLoadingView.getRoot().setVisibility(View.VISIBLE);
            binding.llContentView.setVisibility(View.GONE);
        }
        HttpParams params = new HttpParams();
        // Requests the unfinished orders with isWaiting set to 0. A single response carries both
        // the in-progress list and the waiting list.
        params.put("isWaiting", 0);
        HttpManager.get(HttpApi.myUnfinishedOrder).params(params).execute(new SimpleCallBack<MyOrderListBean>() {
            @Override
            public void onSuccess(MyOrderListBean data) {
                isOk = true;
                // Ends the pull-to-refresh animation. This call is harmless when the load was not
                // started by a pull.
                binding.layoutListRefresh.ptrFrame.refreshComplete();
                binding.inErrorView.getRoot().setVisibility(View.GONE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                binding.llContentView.setVisibility(View.VISIBLE);

                // Both list adapters are replaced with fresh data, so an order that changed state
                // moves between sections on the next load.
                mTransitOrderAdapter01.notifyDataSetChanged(true, data.getDoingOrders());//正在进行中的订单
                mTransitOrderAdapter02.notifyDataSetChanged(true, data.getWaitingStartOrders());//等待进行中的订单

                // A section title appears only when its list is non-empty. For example, 0 orders
                // in progress and 3 waiting hide the first title and show the second.
                mCommTitleAdapter01.isShow(data.getDoingOrders().size() > 0);
                mCommTitleAdapter02.isShow(data.getWaitingStartOrders().size() > 0);
            }

            @Override
            public void onError(ApiException e) {
                // Shows the error view, which retries on tap, and clears the loading view and the
                // pull animation. The response message is shown as a toast.
                binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                binding.layoutListRefresh.ptrFrame.refreshComplete();

                toast(e.getMessage());
            }
        });
    }

    /**
     * 开始做单
     */
    private void startOrder(MyOrderItemBean orderItemData) {
        // Sends the order number and type. The progress dialog passed to the callback is shown
        // while the request runs.
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderNo", orderItemData.getOrderNo());
        httpParams.put("orderType", orderItemData.getOrderType());
        HttpManager.get(HttpApi.startOrder).params(httpParams).execute(new ProgressDialogCallBack<Object>(progressDialog) {
            @Override
            public void onSuccess(Object data) {
                toast("开始做单成功！");
                // After a successful start, this screen closes instead of reloading.
                TransitOrderActivity.this.finish();
            }

            @Override
            public void onError(ApiException e) {
                // Calls the parent handler first so the progress dialog is dismissed before the
                // error toast appears.
                super.onError(e);
                toast(e.getMessage());
            }
        });
    }

    /**
     * 激活订单
     */
    private void activeOrder(MyOrderItemBean orderItemData) {
        HttpParams httpParams = new HttpParams();
        // Activation sends only the order number. On success the screen closes without a toast.
        httpParams.put("orderNo", orderItemData.getOrderNo());
        HttpManager.get(HttpApi.activeOrder).params(httpParams).execute(new ProgressDialogCallBack<Object>(progressDialog) {
            @Override
            public void onSuccess(Object data) {
                TransitOrderActivity.this.finish();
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
        // Unregisters the subscription made in initCreate, so no refresh event reaches this screen
        // after it is destroyed.
        eventBusUnregister(this);
    }

    /**
     * Runs on the main thread because loadData touches views. Any OrderListRefreshEvent posted
     * while the screen is alive reloads both sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderListRefreshEvent(OrderListRefreshEvent event) {
        loadData();
    }
}
