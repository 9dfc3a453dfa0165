/*
 * Shows the driver's extra-fee records as a paged list with pull-to-refresh and load-more, and
 * handles the actions on each row. Pages are requested by POST using the inherited currentPage
 * counter and Constants.pageSize. A pull-to-refresh, a ProcessRefreshEvent from the event bus and
 * the error view's retry all restart at page 1, while load-more moves the counter forward. Row
 * buttons built by AdditionalAdapter are dispatched here by their label text, with the row's
 * DataBean read from the view tag. They lead to a contact picker that dials a number, an
 * edit/delete action sheet, or the order details screen.
 */
package com.lantaza.jiyun.drivermodel.additional;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.alert.ActionEwaiAlert;
import com.lantaza.jiyun.drivermodel.alert.OrderUploadEWaiDetais;
import com.lantaza.jiyun.drivermodel.databinding.ActivityAdditionalBinding;
import com.lantaza.jiyun.drivermodel.my.details.MyOrdersDetailsActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.CallBean;
import com.lantaza.jiyun.librarybundle.bean.ContactBean;
import com.lantaza.jiyun.librarybundle.bean.DriverFeeBean;
import com.lantaza.jiyun.librarybundle.bean.OtherFeesBean;
import com.lantaza.jiyun.librarybundle.event.ProcessRefreshEvent;
import com.lantaza.jiyun.librarybundle.utils.AlertUtils;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdditionalActivity extends TitleBaseActivity<ActivityAdditionalBinding> {
    private PtrClassicRefreshLayout ptrFrame;
    private RecyclerView recyclerView;
    private AdditionalAdapter mAdditionalAdapter;
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle(R.string.res_mine_str_07);
        // Registered here and unregistered in onDestroy, so the ProcessRefreshEvent subscriber can
        // reload the list only while this screen exists.
        eventBusRegister(this);
        ptrFrame = findViewById(R.id.ptrFrame);
        recyclerView = findViewById(R.id.recyclerView);
        mAdditionalAdapter = new AdditionalAdapter();
        recyclerView.setAdapter(mAdditionalAdapter);
        // The first page is requested right at creation, before any pull gesture.
        queryFirstPage();
    }

    @Override
    protected void initListener() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list content is scrolled to its top; otherwise
                // the pull just scrolls the list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                queryFirstPage();
            }
        });
        mAdditionalAdapter.getLoadMoreModule().setOnLoadMoreListener(this::queryNextPage);
        mAdditionalAdapter.setOnItemChildClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Dispatch relies on the button text matching exactly the labels passed to
                // addButton in AdditionalAdapter, so renaming a label on one side only silently
                // disables that action.
                String tag = ((TextView)view).getText().toString();
                OtherFeesBean.DataBean data = (OtherFeesBean.DataBean)view.getTag();
                switch (tag) {
                    case "联系发单方":
                        getContact(data.getOrderNo());
                        break;
                    case "费用编辑":
                        // Index 0 first fetches the fee names and then opens the fee editor for
                        // this row; index 1 asks for confirmation before deleting the fee.
                        ActionEwaiAlert.showAction(AdditionalActivity.this, new ActionEwaiAlert.OnClickListener() {
                            @Override
                            public void onClick(int index) {
                                if (index == 0) {
                                    getDriverFeeName(data);
                                }
                                if (index == 1) {
                                    deleteDriverFees(data);
                                }
                            }
                        });
                        break;
                    case "订单详情":
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", data.getOrderNo());
                        JumpHelper.launchActivity(AdditionalActivity.this, MyOrdersDetailsActivity.class, bundle);
                        break;
                }

            }
        });
    }

    public void queryFirstPage() {
        // Resetting to 1 makes the next request start over from the first page, whatever page
        // load-more had reached.
        currentPage = 1;
        loadData();
    }

    public void queryNextPage() {
        // The counter is raised before the request is sent, and onError lowers it again if that
        // page fails.
        currentPage += 1;
        loadData();
    }


    private void loadData() {
        JsonObject params = new JsonObject();
        params.addProperty("current", currentPage);
        params.addProperty("size", Constants.pageSize);
        // The loading layout is set as the empty view, so it is what appears while the list has no
        // rows during the request.
        mAdditionalAdapter.setEmptyView(R.layout.layout_loading_view);
        HttpManager.post(HttpApi.getOtherFees)
                .upJson(params)
                .execute(new SimpleCallBack<OtherFeesBean>() {
                    @Override
                    public void onSuccess(OtherFeesBean dataBean) {
                        loadMore(ptrFrame,mAdditionalAdapter,dataBean.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The refresh header is stopped on every failure, whichever page was
                        // requested.
                        ptrFrame.refreshComplete();
                        // Example: load-more for page 3 fails, so currentPage goes back to 2 and
                        // the footer's retry, calling queryNextPage, requests page 3 again.
                        if (currentPage > 1) {
                            // The footer offers the retry, which asks again for the failed page.
                            currentPage -= 1;
                            mAdditionalAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // Only a failed first page replaces the list with an error view;
                            // tapping it restarts from page 1.
                            mAdditionalAdapter.setEmptyView(errorView(recyclerView, v -> {
                                queryFirstPage();
                            }));
                        }
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 联系发单方
     */
    private void getContact(String orderNo) {
        List<CallBean> callList = new ArrayList<>();

        HttpParams params = new HttpParams();
        params.put("orderNo", orderNo);
        HttpManager.get(HttpApi.getContact).params(params).execute(new ProgressDialogCallBack<ContactBean>(progressDialog) {
            @Override
            public void onSuccess(ContactBean bean) {
                callList.clear();
                if (bean == null) {
                    toast("暂无联系方式");
                    return;
                }

                // With both numbers empty no picker is shown; with an empty sender number and a
                // customer number, for example, the picker lists just one entry labelled 平台客服.
                if (TextUtils.isEmpty(bean.getSenderTel()) && TextUtils.isEmpty(bean.getCustomerTel())) {
                    toast("暂无联系方式");
                    return;
                }

                if (!TextUtils.isEmpty(bean.getSenderTel())) {
                    callList.add(new CallBean("发单方", bean.getSenderTel()));
                }

                if (!TextUtils.isEmpty(bean.getCustomerTel())) {
                    callList.add(new CallBean("平台客服", bean.getCustomerTel()));
                }

                if (callList.size() > 0) {
                    callPop(callList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                toast(e.getMessage());
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param callList 电话信息
     */
    private void callPop(List<CallBean> callList) {
        if (callList.size() == 0) return;
        final String[] phoneList = new String[callList.size()];
        for (int i = 0; i < callList.size(); i++) {
            // Each entry reads "name：tel", and array position i matches callList index i, so
            // onSelect can look the number up by position.
            phoneList[i] = callList.get(i).getName() + "：" + callList.get(i).getTel();
        }

        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(false)
                .borderRadius(XPopupUtils.dp2px(this, 15))
                .enableDrag(false)
                .asBottomList("温馨提示", phoneList, null, -1, false, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The chosen entry's number is dialled through JumpHelper.launchCall.
                        JumpHelper.launchCall(AdditionalActivity.this, callList.get(position).getTel());
                    }
                }, R.layout.blue_xpopup_bottom_impl_list, R.layout.blue_xpopup_adapter_text_match)
                .show();
    }

    /**
     * 删除 额外费用订单
     * @param data 数据
     */
    private void deleteDriverFees(OtherFeesBean.DataBean data) {
        // The delete request is sent only when the 删除 button is confirmed; 取消 closes the dialog
        // without a request.
        AlertUtils.dialogOperation(this, false, "取消", "删除", "您确定要删除当前额外费用吗？", null, new AlertUtils.OnClickListener() {
            @Override
            public void onClick() {
                deleteDriverOrderfees(data);
            }
        });
    }

    private void deleteDriverOrderfees(OtherFeesBean.DataBean data) {
        HttpParams params = new HttpParams();
        params.put("id", data.getId());
        HttpManager.post(HttpApi.deleteDriverOrderfees).upJson(params).execute(new ProgressDialogCallBack<Object>(progressDialog) {
            @Override
            public void onSuccess(Object o) {
                // On success only this row is removed from the adapter; the list is not reloaded
                // and currentPage is left as it is.
                mAdditionalAdapter.remove(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                toast(e.getMessage());
            }
        });
    }

    private void getDriverFeeName(OtherFeesBean.DataBean data) {
        HttpManager.get(HttpApi.getDriverFeeName).execute(new ProgressDialogCallBack<List<DriverFeeBean>>(progressDialog) {
            @Override
            public void onSuccess(List<DriverFeeBean> bean) {
                // The editor is opened only with a non-empty list of fee names; a null or empty
                // list shows a toast instead.
                if (bean != null && bean.size() > 0) {
                    OrderUploadEWaiDetais.showUpload(AdditionalActivity.this, bean,data);
                } else {
                    toast("未获取到额外费用名称数据");
                }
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
        // Pairs with the registration in initCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        eventBusUnregister(this);
    }

    /**
     * Delivered on the main thread because queryFirstPage changes the adapter's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProcessRefreshEvent(ProcessRefreshEvent event) {
        queryFirstPage();
    }
}
