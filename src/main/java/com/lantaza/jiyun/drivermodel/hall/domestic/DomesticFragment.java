/*
 * Shows a paged, pull-to-refresh list of domestic trunk-line orders, filtered by arrival time,
 * city, typed address and the options picked in a side drawer. A resume, a pull-down, a filter
 * change or a refresh event each reset the list to page 1 and call loadData. Load-more advances
 * currentPage first. loadData merges the visible filters into the shared dataObject, posts it, and
 * hands the results to the activity's loadMore together with their page number. Answers for a page
 * that is no longer current are dropped. The drawer needs a dictionary, which is fetched silently
 * at creation or on demand when the screen button is tapped.
 */
package com.lantaza.jiyun.drivermodel.hall.domestic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.area.AreaActivity;
import com.lantaza.jiyun.drivermodel.databinding.FragmentDomesticBinding;
import com.lantaza.jiyun.drivermodel.home.OrderListAdapter;
import com.lantaza.jiyun.drivermodel.order.OrderDetailsActivity;
import com.lantaza.jiyun.drivermodel.widget.OrderDomesticDrawerPopup;
import com.lantaza.jiyun.librarybundle.BaseFragment;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;
import com.lantaza.jiyun.librarybundle.bean.OrderListBean;
import com.lantaza.jiyun.librarybundle.event.OrderListRefreshEvent;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.DateFormat;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 国内干线
 */
public class DomesticFragment extends BaseFragment<FragmentDomesticBinding> {

    private PtrClassicRefreshLayout ptrFrame;
    private RecyclerView recyclerView;
    /**
     * Besides the rows, the adapter holds the load-more module and the empty view used for the
     * loading and error states.
     */
    private OrderListAdapter mOrderSingleAdapter;

    private DictionaryBean beanData; //筛选内容
    private OrderDomesticDrawerPopup drawerPopup;
    /**
     * The filter body sent as "data". It stays null until the first load and is replaced whole by
     * the drawer callback, which may set it back to null. Otherwise loadData changes it in place,
     * so drawer keys survive while arrival time and place are overwritten.
     */
    private JsonObject dataObject = null;
    /**
     * One-based page of the latest request. The callbacks compare against it to spot stale
     * answers.
     */
    private int currentPage = 1;

    @Override
    protected void initCreateView(View view) {
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view and its binding.
        mActivity.eventBusRegister(this);
        mOrderSingleAdapter = new OrderListAdapter();

        ptrFrame = view.findViewById(R.id.ptrFrame);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mOrderSingleAdapter);

        // With isShow false, the prefetch shows no loading dialog, gives no error toast and does
        // not open the drawer.
        dictionary(false);
    }

    @Override
    protected void initListener(View view) {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The default handler allows a pull-down only when the content cannot scroll
                // further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                queryFirstPage();
            }
        });
        mOrderSingleAdapter.getLoadMoreModule().setOnLoadMoreListener(this::queryNextPage);
        mOrderSingleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderListBean bean = (OrderListBean) adapter.getData().get(position);
                // Only orders with receivedStatus 0 react to a tap. Login is checked before driver
                // authentication, and each failure shows its own prompt.
                if (bean.getReceivedStatus() == 0) {
                    if (CacheUtils.isLogin()) {
                        if (CacheUtils.isDriverAuth()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo",bean.getOrderNo());
                            bundle.putInt("orderType",bean.getOrderType()); //订单类型
                            JumpHelper.launchActivity(mActivity, OrderDetailsActivity.class, bundle);
                        } else {
                            mActivity.showAlertAuth();
                        }
                    } else {
                        mActivity.showAlertUser();
                    }
                }
            }
        });
        binding.tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //筛选内容还未初始化
                if (beanData == null) {
                    // With isShow true, the drawer opens once the dictionary arrives.
                    dictionary(true);
                } else {
                    drawerPopup();
                }
            }
        });
        binding.startArrivingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.initCustomTimePicker(mActivity, binding.startArrivingTime, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date clears the field, which loadData then sends as an empty
                        // startArrivingTime.
                        if (date == null) {
                            binding.startArrivingTime.setText("");
                        } else {
                            binding.startArrivingTime.setText(DateFormat.getTime(date));
                        }
                        queryFirstPage();
                    }
                });
            }
        });
        binding.detailAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reloads. Returning false leaves the action unconsumed, so
                // the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    queryFirstPage();
                }
                return false;
            }
        });
        // onResume reads the chosen city back and reloads the list.
        binding.tvLocation.setOnClickListener(view1 -> JumpHelper.launchActivity(mActivity, AreaActivity.class, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A manually selected location wins over the device-located city. If neither exists, the
        // label keeps its previous text.
        if (CacheUtils.getSelectLocation() != null){
            binding.tvLocation.setText(CacheUtils.getSelectLocation().getCityName());
        }else if (CacheUtils.getBDLocation() != null){
            binding.tvLocation.setText(CacheUtils.getBDLocation().getCity());
        }
        // Reloading on every resume picks up a changed city, or changes made on other screens.
        queryFirstPage();
    }

    public void queryFirstPage() {
        // The page counter is this list's own; the activity's loadMore reads the activity's, which
        // is set from it when an answer arrives.
        currentPage = 1;
        loadData();
    }

    public void queryNextPage() {
        // The counter moves before the request and is rolled back if that request fails, so a
        // load-more retry asks for the same page again.
        currentPage += 1;
        loadData();
    }

    private void loadData() {
        // The outer body holds current, size and data. For example, a second page sends current 2
        // with size Constants.pageSize.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", currentPage);
        jsonObject.addProperty("size", Constants.pageSize);
        if (dataObject == null) {
            dataObject = new JsonObject();
        }
        // Taken from the text field on every request, so the field's text always wins over any
        // arrival time the drawer put in dataObject.
        dataObject.addProperty("startArrivingTime", binding.startArrivingTime.getText().toString()); //预计发车时间

        JsonObject place = new JsonObject();
        // Province and district are always sent blank. Only the city comes from the location
        // label.
        place.addProperty("province", "");
        place.addProperty("city", binding.tvLocation.getText().toString());
        place.addProperty("district", "");
        // place is rebuilt and re-added on each call, so clearing the address drops the key
        // instead of keeping an older value.
        if (!TextUtils.isEmpty(binding.detailAddress.getText())) {
            place.addProperty("detailAddress", binding.detailAddress.getText().toString());
        }
        dataObject.add("place", place); //添加提钱条件

        jsonObject.add("data", dataObject);

        //这个方法是为了防止页面已经加载出错误页后,在出现加载动画
        mOrderSingleAdapter.setEmptyView(R.layout.layout_loading_view);

        // Captures the requested page so the callbacks can tell whether a later refresh or
        // load-more has since changed currentPage.
        final int page = currentPage;
        HttpManager.post(HttpApi.receivingHallDomestic)
                .upJson(jsonObject)
                .execute(new SimpleCallBack<List<OrderListBean>>() {

                    @Override
                    public void onSuccess(List<OrderListBean> list) {
                        // Stale answer. For example, page 3 was requested, then a pull-down reset
                        // currentPage to 1, so the page-3 result is dropped rather than shown.
                        if (page != currentPage) {
                            return;
                        }
                        // The activity's counter is set just before loadMore so that loadMore sees
                        // this list's page.
                        mActivity.currentPage = page;
                        mActivity.loadMore(ptrFrame, mOrderSingleAdapter, list);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The pull-down spinner stops whichever page failed.
                        ptrFrame.refreshComplete();
                        // Rolls back only a load-more that is still current. For example, if page
                        // 2 fails, currentPage returns to 1 and the load-more footer shows a
                        // failure.
                        if (page > 1 && page == currentPage) {
                            currentPage = page - 1;
                            mOrderSingleAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        // The retry in the error view reruns loadData with whatever currentPage
                        // holds when it is tapped.
                        mOrderSingleAdapter.setEmptyView(mActivity.errorView(recyclerView, v -> loadData()));
                        mActivity.toast(e.getMessage());
                    }
                });
    }

    private void drawerPopup() {
        // Built once and reused. Each opening refreshes it with the dictionary and the current
        // filter.
        if (drawerPopup == null) {
            drawerPopup = (OrderDomesticDrawerPopup) new XPopup.Builder(getActivity())
                    .popupPosition(PopupPosition.Right) //右边
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                    .autoOpenSoftInput(false)
                    .hasStatusBarShadow(true)
                    .asCustom(new OrderDomesticDrawerPopup(mActivity, new OrderDomesticDrawerPopup.OnBackData() {
                        @Override
                        public void data(JsonObject jsonObject) {
                            // The drawer's result replaces the whole filter. A null result also
                            // clears the arrival-time field. Either way the list restarts from
                            // page 1.
                            dataObject = jsonObject;
                            if (jsonObject != null){
                                if (jsonObject.get("startArrivingTime") != null) {
                                    binding.startArrivingTime.setText(jsonObject.get("startArrivingTime").getAsString());
                                }
                            }else {
                                binding.startArrivingTime.setText("");
                            }
                            queryFirstPage();
                        }
                    }));
        }
        drawerPopup.setData(beanData, dataObject);
        drawerPopup.show();
    }

    /**
     * 筛选用字典
     *
     * @param isShow 是否弹窗展示
     */
    private void dictionary(boolean isShow) {
        // The loading dialog appears only for a user-requested fetch, but both callbacks call
        // dismissLoading whatever isShow is.
        if (isShow) mActivity.showLoading();
        HttpManager.get(HttpApi.dictionary)
                .execute(new SimpleCallBack<DictionaryBean>() {
                    @Override
                    public void onSuccess(DictionaryBean data) {
                        mActivity.dismissLoading();

                        // Cached, so later screen taps open the drawer without fetching again.
                        beanData = data;
                        if (isShow) {
                            drawerPopup();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        mActivity.dismissLoading();
                        // A failed silent prefetch leaves beanData null, so the next screen tap
                        // tries the fetch again.
                        if (isShow) {
                            mActivity.toast(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivity.eventBusUnregister(this);
    }

    /**
     * Runs on the main thread because it updates views. It refreshes the location label the same
     * way onResume does, then reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderListRefreshEvent(OrderListRefreshEvent event) {
        //刷新各个状态订单列表
        if (CacheUtils.getSelectLocation() != null) {
            binding.tvLocation.setText(CacheUtils.getSelectLocation().getCityName());
        } else if (CacheUtils.getBDLocation() != null) {
            binding.tvLocation.setText(CacheUtils.getBDLocation().getCity());
        }
        queryFirstPage();
    }

}
