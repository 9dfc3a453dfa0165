/*
 * Shows a paged, pull-to-refresh list of port orders fetched by POST and filtered by city, arrival
 * time, a typed place name and whatever filter object the right-side drawer returns. Resume,
 * pull-down, the search key, a time pick, drawer confirmation and the refresh event each go
 * through queryFirstPage, and load-more goes through queryNextPage; both end in loadData. loadData
 * rebuilds the request from the views every time and merges it into the shared dataObject, so
 * drawer filters and on-screen fields are sent together. The container-type dictionary the drawer
 * needs is fetched once at creation and again on demand if that first fetch left it empty.
 */
package com.lantaza.jiyun.drivermodel.hall.port;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lantaza.jiyun.drivermodel.databinding.FragmentPortBinding;
import com.lantaza.jiyun.drivermodel.home.OrderListAdapter;
import com.lantaza.jiyun.drivermodel.order.OrderDetailsActivity;
import com.lantaza.jiyun.drivermodel.widget.OrderPortDrawerPopup;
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

public class PortFragment extends BaseFragment<FragmentPortBinding> {

    private OrderListAdapter mOrderSingleAdapter;
    private PtrClassicRefreshLayout ptrFrame;
    private RecyclerView recyclerView;
    private OrderPortDrawerPopup drawerPopup;
    /**
     * Stays null until the dictionary request succeeds; the screen button uses null to decide
     * whether to fetch before opening the drawer.
     */
    private List<DictionaryBean> beanData;
    /**
     * Sent as the request's "data" object; the drawer replaces it wholesale, possibly with null,
     * and loadData recreates it and overwrites startArrivingTime and place on each call.
     */
    private JsonObject dataObject = null;
    /**
     * One-based page number sent as "current".
     */
    private int currentPage = 1;
    @Override
    protected void initCreateView(View view) {
        mActivity.eventBusRegister(this);
        mOrderSingleAdapter = new OrderListAdapter();
        ptrFrame = view.findViewById(R.id.ptrFrame);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mOrderSingleAdapter);
        // Fetched silently here so the drawer can open at once later; if this fails, beanData
        // stays null and the screen button retries with a loading dialog.
        dictionary(false);
    }

    @Override
    protected void initListener(View view) {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the list content is scrolled to its top, as judged
                // by the library helper.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                queryFirstPage();
            }
        });
        mOrderSingleAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{queryNextPage();});

        mOrderSingleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter is generic here, so the item is cast back to the bean type this list
                // holds.
                OrderListBean bean = (OrderListBean) adapter.getData().get(position);
                // Only orders whose receivedStatus is 0 open details; other taps do nothing. Login
                // is checked before driver authentication, and each failure shows its own alert.
                if(bean.getReceivedStatus()==0){
                    if (CacheUtils.isLogin()) {
                        if (CacheUtils.isDriverAuth()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo",bean.getOrderNo());
                            bundle.putInt("orderType",bean.getOrderType());
                            JumpHelper.launchActivity(mActivity,OrderDetailsActivity.class,bundle);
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
                if(beanData==null){
                    dictionary(true);
                }else{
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
                        // A null date clears the text, so the next request sends an empty
                        // startArrivingTime.
                        if(date==null){
                            binding.startArrivingTime.setText("");
                        }else{
                            binding.startArrivingTime.setText(DateFormat.getTime(date));
                        }
                        queryFirstPage();
                    }
                });
            }
        });
        binding.edAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    queryFirstPage();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        binding.tvLocation.setOnClickListener(v-> JumpHelper.launchActivity(mActivity, AreaActivity.class,null));

    }

    @Override
    public void onResume() {
        super.onResume();
        // A chosen city wins over the located one; if neither exists the text is left unchanged.
        // loadData reads the city from this view, so it is set before the query.
        if (CacheUtils.getSelectLocation() != null) {
            binding.tvLocation.setText(CacheUtils.getSelectLocation().getCityName());
        }else if(CacheUtils.getBDLocation() != null){
            binding.tvLocation.setText(CacheUtils.getBDLocation().getCity());
        }
        queryFirstPage();
    }

    public void queryFirstPage() {
        // The page counter is this list's own; the activity's loadMore reads the activity's, which
        // is set from it when an answer arrives. Reset it before loadData, because the request reads it.
        currentPage = 1;
        loadData();
    }
    public void queryNextPage() {
        // This is incremented before the request, and a failed load-more steps it back.
        currentPage++;
        loadData();
    }
    /**加载数据*/
    private void loadData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current",currentPage);
        jsonObject.addProperty("size", Constants.pageSize);

        // Needed because the drawer can hand back null as its filter object.
        if(dataObject==null){
            dataObject = new JsonObject();
        }
        // The view's text always overrides any time the drawer stored; the drawer callback copies
        // its time into the view first, so the two agree.
        dataObject.addProperty("startArrivingTime",binding.startArrivingTime.getText().toString());

        // Rebuilt on every call, so a place name cleared from the box is dropped rather than
        // reused; province and district are always sent empty.
        JsonObject address = new JsonObject();
        address.addProperty("province","");
        address.addProperty("city",binding.tvLocation.getText().toString());
        address.addProperty("district","");
        if(!TextUtils.isEmpty(binding.edAddress.getText()))
            address.addProperty("name",binding.edAddress.getText().toString());
        dataObject.add("place",address);
        jsonObject.add("data",dataObject);
        // Shown only while the list has no items, until the answer or error replaces it.
        mOrderSingleAdapter.setEmptyView(R.layout.layout_loading_view);
        // Captured so late answers can be matched: scroll to page 2, then pull to refresh, and
        // currentPage becomes 1, so the page-2 reply finds 2 != 1 and is ignored.
        final int page = currentPage;
        HttpManager.post(HttpApi.receivingHallPort).upJson(jsonObject).execute(new SimpleCallBack<List<OrderListBean>>() {
            @Override
            public void onSuccess(List<OrderListBean> t) {
                if (page != currentPage) {
                    return;
                }
                // Hands the shared activity logic the page this answer belongs to, not whatever
                // the activity last held.
                mActivity.currentPage = page;
                mActivity.loadMore(ptrFrame, mOrderSingleAdapter, t);
            }
            @Override
            public void onError(ApiException e) {
                ptrFrame.refreshComplete();
                // Only a failed load-more of the latest page steps back: page 3 fails, currentPage
                // returns to 2, and the next load-more asks for 3 again. A failed first page keeps
                // 1.
                if (page > 1 && page == currentPage) {
                    currentPage--;
                    mOrderSingleAdapter.getLoadMoreModule().loadMoreFail();
                }
                // The retry calls loadData directly, so it repeats the current page with the
                // filters then on screen.
                mOrderSingleAdapter.setEmptyView(mActivity.errorView(recyclerView, v -> loadData()));
                mActivity.toast(e.getMessage());
            }
        });
    }

    private void drawerPopup() {
        // Built once and reused; every opening passes in the latest dictionary and filter object
        // via setData.
        if (drawerPopup == null) {
            drawerPopup = (OrderPortDrawerPopup) new XPopup.Builder(getActivity())
                    .popupPosition(PopupPosition.Right)//右侧
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                    .autoOpenSoftInput(false) //是否在弹窗显示的时候，自动显示输入法
                    .hasStatusBarShadow(true)
                    .asCustom(new OrderPortDrawerPopup(mActivity, new OrderPortDrawerPopup.OnBackData() {

                        @Override
                        public void data(JsonObject object) {
                            // The drawer's object becomes the filter body; a null result also
                            // clears the time field so the next request sends no stale time.
                            dataObject = object;
                            if(object!=null){
                                if(object.get("startArrivingTime")!=null){
                                    binding.startArrivingTime.setText(object.get("startArrivingTime").getAsString());
                                }
                            }else{
                                binding.startArrivingTime.setText("");
                            }
                            queryFirstPage();
                        }
                    }));
        }

        drawerPopup.setData(beanData,dataObject);
        drawerPopup.show();
    }
    private void dictionary(boolean isShow) {
        if (isShow) mActivity.showLoading();
        HttpManager.get(HttpApi.containerTypes).execute(new SimpleCallBack<List<DictionaryBean>>() {
            @Override
            public void onSuccess(List<DictionaryBean> list) {
                // Dismissed on both paths even when nothing was shown, so a silent fetch leaves
                // the dialog state unchanged.
                mActivity.dismissLoading();
                beanData = list;
                // Only a fetch started by the screen button opens the drawer; the silent one at
                // creation just caches the list.
                if (isShow) {
                    drawerPopup();
                }
            }
            @Override
            public void onError(ApiException e) {
                mActivity.dismissLoading();
                if (isShow) mActivity.toast(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initCreateView, so each created view registers exactly
        // once.
        mActivity.eventBusUnregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderListRefreshEvent(OrderListRefreshEvent event) {
        if (CacheUtils.getSelectLocation() != null) {
            binding.tvLocation.setText(CacheUtils.getSelectLocation().getCityName());
        } else if (CacheUtils.getBDLocation() != null) {
            binding.tvLocation.setText(CacheUtils.getBDLocation().getCity());
        }
        queryFirstPage();
    }
}
