/*
 * Runs the driver's home tab: a looping two-image banner, a scrolling notice, an unread-message
 * badge, and a paged list of orders from the receiving-hall endpoint for the city shown in
 * tvLocation. EventBus location events set that city and start the first query. Pull-to-refresh
 * restarts at page 1. Reaching the bottom of the NestedScrollView asks the adapter's load-more
 * module, which calls queryNextPage. Both paths go through loadData: its success callback hands
 * the batch to loadMore, and its error callback rolls the page counter back. Opening orders,
 * messages and driver authentication is gated on the cached login and driver-auth flags.
 */
package com.lantaza.jiyun.drivermodel.home;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.area.AreaActivity;
import com.lantaza.jiyun.drivermodel.auth.DriverAuthActivity;
import com.lantaza.jiyun.drivermodel.databinding.FragmentHomeBinding;
import com.lantaza.jiyun.drivermodel.message.MessageMainActivity;
import com.lantaza.jiyun.drivermodel.order.OrderDetailsActivity;
import com.lantaza.jiyun.drivermodel.share.ShareFriendActivity;
import com.lantaza.jiyun.librarybundle.BaseFragment;
import com.lantaza.jiyun.librarybundle.adapter.ImageNetAdapter;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MessageNumBean;
import com.lantaza.jiyun.librarybundle.bean.NoticeBean;
import com.lantaza.jiyun.librarybundle.bean.OrderListBean;
import com.lantaza.jiyun.librarybundle.event.BDLocationEvent;
import com.lantaza.jiyun.librarybundle.event.LoginSuccessEvent;
import com.lantaza.jiyun.librarybundle.event.NoBDLocationEvent;
import com.lantaza.jiyun.librarybundle.event.OpenBDLocationEvent;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;
import com.lantaza.jiyun.librarybundle.event.StartBDLocationEvent;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.MarqueeView;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab: a banner, a notice marquee, a message badge and a paged order list filtered by the
 * city shown in tvLocation. The page counter is this fragment's own: the hall's lists page on the same activity.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private PtrClassicRefreshLayout ptrFrame;
    private RecyclerView recyclerView;
    private OrderListAdapter mOrderSingleAdapter;
    /**
     * The 1-based page sent as "current". It is raised before a next-page request and lowered
     * again if that request fails, so after a failure it points back at the last page that loaded.
     */
    private int currentPage = 1;

    private Banner banner;
    private MarqueeView noticeView;

    private ImageView ivHelp, ivDriverAuth, ivInvitation;

    @Override
    protected void initCreateView(View rootView) {
        //订阅注册EventBus
        mActivity.eventBusRegister(this);

        banner = rootView.findViewById(R.id.banner);
        noticeView = rootView.findViewById(R.id.noticeView);
        ivHelp = rootView.findViewById(R.id.ivHelp);
        ivDriverAuth = rootView.findViewById(R.id.ivDriverAuth);
        ivInvitation = rootView.findViewById(R.id.ivInvitation);

        mOrderSingleAdapter = new OrderListAdapter();

        ptrFrame = rootView.findViewById(R.id.ptrFrame);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mOrderSingleAdapter);
        // The list grows inside the outer NestedScrollView instead of scrolling by itself, so the
        // end of the list is detected by that view's scroll listener set in initListener.
        recyclerView.setNestedScrollingEnabled(false);

        setBannerView();
        noticeView.setTextDistance(80);
        noticeView.setTextSpeed(1.0f);
        noticeView.setTextColor(R.color.color_666666);
        noticeView.setTextSize(14.0f);
    }

    /**
     * A pull is allowed only when the content can be pulled down. A finished pull reloads page 1
     * without the loading dialog, because the pull header already shows progress.
     */
    PtrHandler ptrHandler = new PtrHandler() {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            queryFirstPage(false);
        }
    };

    /**
     * Lets only the first BDLocationEvent load the list. Later location events update the city
     * label only, while OrderListRefreshEvent reloads every time.
     */
    private boolean isLoadFirst = true;

    @Override
    protected void initListener(View rootView) {
        ptrFrame.setPtrHandler(ptrHandler);

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动到底部时加载更多
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    mOrderSingleAdapter.getLoadMoreModule().loadMoreToLoading();
                }
            }
        });

        // Load-more is not started on its own when the first page does not fill the screen; only
        // the scroll listener or the module's own footer starts it.
        mOrderSingleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mOrderSingleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                queryNextPage(false);
            }
        });

        mOrderSingleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because this adapter only holds OrderListBean items.
                OrderListBean bean = (OrderListBean) adapter.getData().get(position);
                if (CacheUtils.isLogin()) {
                    if (!CacheUtils.isDriverAuth()) {
                        mActivity.showAlertAuth();
                        return;
                    }
                    // Only orders with receivedStatus 0 open their details. Taps on other orders
                    // do nothing, and the adapter shows their received marker.
                    if (bean.getReceivedStatus() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", bean.getOrderNo());
                        bundle.putInt("orderType", bean.getOrderType());
                        JumpHelper.launchActivity(mActivity, OrderDetailsActivity.class, bundle);
                    }
                } else {
                    mActivity.showAlertUser();
                }
            }
        });

        ivHelp.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "使用攻略");
            bundle.putString("url", HttpApi.syglUrl);
            JumpHelper.launchWebActivity(mActivity, bundle);
        });

        ivInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpHelper.launchActivity(mActivity, ShareFriendActivity.class, null);
            }
        });

        ivDriverAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CacheUtils.isLogin()) {
                    JumpHelper.launchActivity(mActivity, DriverAuthActivity.class, null);
                } else {
                    mActivity.showAlertUser();
                }
            }
        });

        binding.flMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CacheUtils.isLogin()) {
                    if (CacheUtils.isDriverAuth()) {
                        JumpHelper.launchActivity(mActivity, MessageMainActivity.class, null);
                    } else {
                        mActivity.showAlertAuth();
                    }
                } else {
                    mActivity.showAlertUser();
                }
            }
        });

        binding.tvStartLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This fragment has no handler for StartBDLocationEvent itself; it only posts the
                // request for whichever subscriber handles it.
                EventBus.getDefault().post(new StartBDLocationEvent());
            }
        });

        binding.tvLocation.setOnClickListener(v -> {
            // With fine location already granted, the area picker opens at once; otherwise the
            // permission request runs first.
            if (EasyPermission.build().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                JumpHelper.launchActivity(mActivity, AreaActivity.class, null);
            } else {
                sendPermission();
            }
        });
    }

    EasyPermissionResult easyPermissionResult;

    /**
     * Requests ACCESS_FINE_LOCATION with request code 1001 and an explanatory alert. Both the
     * granted and the dismissed callbacks open AreaActivity, so the area picker opens whatever the
     * user answers. The callback object is rebuilt on every call.
     */
    public void sendPermission() {
        easyPermissionResult = new EasyPermissionResult() {
            @Override
            public void onPermissionsAccess(int requestCode) {
                super.onPermissionsAccess(requestCode);
                JumpHelper.launchActivity(mActivity, AreaActivity.class, null);
            }

            @Override
            public void onPermissionsDismiss(int requestCode, List<String> permission) {
                super.onPermissionsDismiss(requestCode, permission);
                JumpHelper.launchActivity(mActivity, AreaActivity.class, null);
            }

            @Override
            public boolean onDismissAsk(int requestCode, List<String> permission) {
                return super.onDismissAsk(requestCode, permission);
            }

            @Override
            public void openAppDetails() {
                super.openAppDetails();
            }
        };

        EasyPermission.build()
                .mRequestCode(1001)
                .mPerms(Manifest.permission.ACCESS_FINE_LOCATION)  //必传，请求的权限
                .setAutoOpenAppDetails(true)  //选填，权限拒绝的时候是否跳转设置页面
                .mAlertInfo(new PermissionAlertInfo(getResources().getString(R.string.app_name) + "需要申请定位权限", "访问您的位置信息，保障司机与货物的安全！"))
                .mResult(easyPermissionResult)
                .requestPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge and the notice each time the tab resumes. The message count is
        // fetched only for authenticated drivers, and a logged-out user triggers no requests, so
        // both views keep their last state.
        if (CacheUtils.isLogin()) {
            if (CacheUtils.isDriverAuth()) {
                getMessageNum();
            }
            getNotice();
        }
    }

    /**
     * isRefresh only decides whether the blocking loading dialog is shown. Pull-to-refresh and
     * login pass false, and location-driven loads pass true.
     */
    public void queryFirstPage(boolean isRefresh) {
        currentPage = 1;
        loadData(isRefresh);
    }

    public void queryNextPage(boolean isRefresh) {
        // The counter moves before the request; onError in loadData undoes this if the page fails.
        currentPage++;
        loadData(isRefresh);
    }


    /**
     * Builds a body of the form {current, size, data:{filters..., place:{city}}}. Every filter
     * except the city is sent as an empty string. For example, the third page of the selected city
     * sends "current":3 with size Constants.pageSize.
     */
    private void loadData(boolean isRefresh) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", currentPage);
        jsonObject.addProperty("size", Constants.pageSize);

        JsonObject dataObject = new JsonObject();
        dataObject.addProperty("startPrice", "");
        dataObject.addProperty("endPrice", "");
        dataObject.addProperty("startNettWeight", "");
        dataObject.addProperty("endNettWeight", "");
        dataObject.addProperty("orderType", "");
        dataObject.addProperty("containerType", "");
        dataObject.addProperty("startArrivingTime", "");
        dataObject.addProperty("endArrivingTime", "");

        JsonObject placeObject = new JsonObject();
        placeObject.addProperty("province", "");
        // The city comes from the label's text, so before any location event sets it, the request
        // carries whatever text the layout gives tvLocation.
        placeObject.addProperty("city", binding.tvLocation.getText().toString());
        placeObject.addProperty("district", "");
        placeObject.addProperty("name", "");

        dataObject.add("place", placeObject);

        jsonObject.add("data", dataObject);

        // The dialog is shown only for refresh loads, but dismissLoading runs in both callbacks
        // either way.
        if (isRefresh)
            mActivity.showLoading();

        HttpManager.post(HttpApi.receivingHallPort)
                .upJson(jsonObject)
                .execute(new SimpleCallBack<List<OrderListBean>>() {
                    @Override
                    public void onSuccess(List<OrderListBean> list) {
                        mActivity.dismissLoading();
                        // loadMore also completes the pull header, but only for page 1; later
                        // pages update the load-more footer instead.
                        loadMore(ptrFrame, mOrderSingleAdapter, list);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stops the pull header even for a failed later page, so a pull and a
                        // load-more racing each other cannot leave the header spinning.
                        ptrFrame.refreshComplete();
                        // A failed later page puts the counter back. For example, a failed page 3
                        // resets it to 2, so the next load-more asks for page 3 again. A failed
                        // page 1 leaves the current list as it was.
                        if (currentPage > 1) {
                            currentPage--;
                            mOrderSingleAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        mActivity.dismissLoading();
                        mActivity.toast(e.getMessage());
                    }

                });
    }

    /**
     * Sets up the banner once with network-image pages and a rectangular indicator, then fills it
     * with two fixed image URLs from HttpApi. Tapping a page has no action.
     */
    private Banner setBannerView() {
        banner.setAdapter(new ImageNetAdapter());
        banner.setIndicator(new RectangleIndicator(mActivity));
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(12));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        // Timings are in milliseconds: each page slides for 1.2 s and stays 3.5 s before
        // advancing.
        banner.setScrollTime(1200);
        banner.setLoopTime(3500);
        banner.setIndicatorSelectedColorRes(R.color.colorPrimary);
        banner.setIndicatorNormalColor(Color.parseColor("#F3F3F3"));
        banner.setIndicatorRadius(0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
        List<String> homeBanners = new ArrayList<>();
        homeBanners.add(HttpApi.banner01Url);
        homeBanners.add(HttpApi.banner02Url);

        banner.setDatas(homeBanners);
        return banner;
    }

    /**
     * Shows the unread total on the badge and caps the label at "+99": for example, 150 shows
     * "+99", 7 shows "7", and a null or zero total hides the badge. Errors are ignored, so the
     * badge keeps its previous state.
     */
    private void getMessageNum() {
        HttpManager.get(HttpApi.getMessageNum)
                .execute(new SimpleCallBack<MessageNumBean>() {
                    @Override
                    public void onSuccess(MessageNumBean messageBean) {
                        if (messageBean.getAll() != null && messageBean.getAll() > 0) {
                            binding.tvMessageNum.setVisibility(View.VISIBLE);
                            if (messageBean.getAll() > 99) {
                                binding.tvMessageNum.setText("+99");
                            } else {
                                binding.tvMessageNum.setText(messageBean.getAll() + "");
                            }
                        } else {
                            binding.tvMessageNum.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                });
    }

    private void getNotice() {
        HttpManager.get(HttpApi.noticeGet).execute(new SimpleCallBack<NoticeBean>() {
            @Override
            public void onSuccess(NoticeBean noticeBean) {
                // An empty or missing notice leaves the marquee as it was, so an older notice
                // keeps scrolling.
                if (!TextUtils.isEmpty(noticeBean.getNotice())) {
                    noticeView.setContent(noticeBean.getNotice());
                    noticeView.continueRoll();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Applies a fetched batch according to currentPage. Page 1 replaces the whole list and shows
     * the empty layout when nothing came back. A later page either appends its items or, if empty,
     * ends paging. Any batch smaller than Constants.pageSize then also ends paging: with a page
     * size of 20, a 7-item page means no further pages are asked for.
     */
    private <T> void loadMore(PtrClassicRefreshLayout ptrFrame, BaseQuickAdapter adapter, List<T> list) {
        if (currentPage == 1) {
            ptrFrame.refreshComplete();
            adapter.setList(list);
            if (list.size() == 0)
                adapter.setEmptyView(R.layout.layout_empty_view);
        } else {
            if (list.size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(list);
            }
        }
        if (list.size() < Constants.pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in initCreateView. The subscribers below touch binding
        // views, so events must stop once the view is gone.
        mActivity.eventBusUnregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // After login the list reloads from page 1 without the dialog, alongside the
        // located-status call.
        queryFirstPage(false);
        HttpManager.getLocatedStatus(mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BDLocationEvent(BDLocationEvent locationEvent) {
        // A city the user picked in the area picker wins over the located city. If neither is
        // cached, the label keeps its text.
        if (CacheUtils.getSelectLocation() != null) {
            binding.tvLocation.setText(CacheUtils.getSelectLocation().getCityName());
        } else {
            if (CacheUtils.getBDLocation() != null) {
                binding.tvLocation.setText(CacheUtils.getBDLocation().getCity());
            }
        }
        if (isLoadFirst) {
            isLoadFirst = false;
            queryFirstPage(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderListRefreshEvent(OrderListRefreshEvent orderListRefreshEvent) {
        if (CacheUtils.getSelectLocation() != null) {
            binding.tvLocation.setText(CacheUtils.getSelectLocation().getCityName());
        } else {
            if (CacheUtils.getBDLocation() != null) {
                binding.tvLocation.setText(CacheUtils.getBDLocation().getCity());
            }
        }
        // Unlike BDLocationEvent, this always reloads page 1, with the loading dialog, using the
        // city label just updated.
        queryFirstPage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OpenBDLocationEvent(OpenBDLocationEvent openBDLocationEvent) {
        // Hides the row that offers to start location; NoBDLocationEvent shows it again.
        binding.llStartLocation.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NoBDLocationEvent(NoBDLocationEvent noBDLocationEvent) {
        binding.llStartLocation.setVisibility(View.VISIBLE);
    }

}
