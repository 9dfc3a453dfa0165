/*
 * Shows the driver's current order and moves it through its workflow one step at a time.
 * doingOrderDetail loads the order into beanData and fills the header. It then starts traceFlows,
 * which stores the next step in flowsBean and sets up the submit button, and followerGetByOrderNo,
 * which builds callList for the phone row. A submit click either opens an upload popup or calls
 * commitAFlow, depending on the next action id and its necessary flag; a successful commit runs
 * traceFlows again. EventBus events posted elsewhere reload the order, and ProcessSubmitEvent can
 * also commit the current step.
 */
package com.lantaza.jiyun.drivermodel.transit.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.alert.ActionSkipAlert;
import com.lantaza.jiyun.drivermodel.alert.NavigationAlert;
import com.lantaza.jiyun.drivermodel.alert.OrderInfoAlert;
import com.lantaza.jiyun.drivermodel.alert.OrderUpload12;
import com.lantaza.jiyun.drivermodel.alert.OrderUpload17;
import com.lantaza.jiyun.drivermodel.alert.OrderUpload23;
import com.lantaza.jiyun.drivermodel.alert.OrderUpload26;
import com.lantaza.jiyun.drivermodel.alert.OrderUploadEWai;
import com.lantaza.jiyun.drivermodel.databinding.FragmentTransitProcessBinding;
import com.lantaza.jiyun.drivermodel.down.FileDownActivity;
import com.lantaza.jiyun.drivermodel.transit.TransitFragment;
import com.lantaza.jiyun.librarybundle.LazyAdapterFragment;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.CallBean;
import com.lantaza.jiyun.librarybundle.bean.ContactBean;
import com.lantaza.jiyun.librarybundle.bean.DriverFeeBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.TraceFlowsBean;
import com.lantaza.jiyun.librarybundle.event.ProcessSubmitEvent;
import com.lantaza.jiyun.librarybundle.event.TransitProcessEvent;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.utils.OrderUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazily loaded page whose click handlers all depend on the beanData and flowsBean that the
 * network callbacks fill in.
 */
public class TransitProcessFragment extends LazyAdapterFragment<FragmentTransitProcessBinding> {

    /**
     * Set only when traceFlows succeeds with a non-null next action id; the submit handler and
     * commitAFlow read the next action id, name and necessary flag from it.
     */
    private TraceFlowsBean flowsBean;
    /**
     * Order detail from the last successful doingOrderDetail; traceFlows, commitAFlow and
     * followerGetByOrderNo take the order number and type from it.
     */
    private MyOrdersDetailsBean beanData;
    private FlowsOrderAdapter mFlowsOrderAdapter;
    /**
     * True after a detail load succeeds, so later reloads keep the current content on screen
     * instead of switching to the loading view; a detail error sets it back to false.
     */
    private boolean isOk = false;
    /**
     * Parent page, called when traceFlows finds no next action so it can re-check the order
     * status.
     */
    private TransitFragment fragment;
    /**
     * Captured before traceFlows can replace the submit button's background, so the original look
     * can be restored when the step becomes operable again.
     */
    private Drawable submitBackground;


    @Override
    public void lazyInit() {
        // The first show of the page triggers the full load chain.
        doingOrderDetail();
    }


    @Override
    protected void initCreateView(View view) {
        // The cast requires the parent fragment to be a TransitFragment; any other parent throws
        // ClassCastException.
        fragment = (TransitFragment) getParentFragment();
        mActivity.eventBusRegister(this);
        mFlowsOrderAdapter = new FlowsOrderAdapter();
        binding.flowsRecyclerView.setAdapter(mFlowsOrderAdapter);
        submitBackground = binding.tvSubmit.getBackground();
        mActivity.eventBusRegister(this);
    }

    @Override
    protected void initListener(View view) {

        // Tapping the error view retries the whole load, starting from the order detail.
        binding.inErrorView.getRoot().setOnClickListener(view1 -> {
            doingOrderDetail();
        });

        binding.tvOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded are ignored.
                if (beanData != null) {
                    OrderInfoAlert.showInfo(mActivity, beanData);
                }
            }
        });

        // Extra-fee upload first fetches the fee names; the popup opens only if that list is
        // non-empty.
        binding.eWaiFeiYong.setOnClickListener(view1 -> {
            getDriverFeeName();
        });

        binding.fileDowm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The download page receives the order number and type under the keys "orderNo"
                // and "orderType".
                bundle.putString("orderNo", beanData.getOrderNo());
                bundle.putInt("orderType", beanData.getOrderType());
                JumpHelper.launchActivity(mActivity, FileDownActivity.class, bundle);
            }
        });

        binding.tvNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation popup opens only for a non-empty route list; a null or empty list
                // shows a toast instead.
                if (beanData.getNavigationRoutes() != null && beanData.getNavigationRoutes().size() > 0) {
                    NavigationAlert.showNavigation(mActivity, beanData.getNavigationRoutes());
                } else {
                    mActivity.toast("当前订单无地址信息");
                }
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatches on the next action id. Ids 7, 9 and 14 use OrderUpload12, 18 uses
                // OrderUpload23, 24 to 26 use OrderUpload26, and 12 uses OrderUpload17. A
                // necessary step opens its upload directly; otherwise a skip dialog appears, where
                // type 0 commits without uploading and any other type opens the upload. Example:
                // next action 9, not necessary, user picks type 0, so commitAFlow sends actionId
                // 9.
                if (flowsBean.getNextActionId() == 7 || flowsBean.getNextActionId() == 9 || flowsBean.getNextActionId() == 14) {
                    if (flowsBean.getNecessary()) {
                        showUpload12();
                    } else {
                        ActionSkipAlert.showAction(mActivity, "是否" + flowsBean.getNextActionName(),
                                "跳过", new ActionSkipAlert.OnClickListener() {
                                    @Override
                                    public void onClick(int type) {
                                        if (type == 0) {
                                            commitAFlow();  //跳转到下一节点
                                        } else {
                                            showUpload12();
                                        }
                                    }
                                });
                    }

                } else if (flowsBean.getNextActionId() == 18) {
                    if (flowsBean.getNecessary()) {
                        showUpload23();
                    } else {
                        ActionSkipAlert.showAction(mActivity, "是否" + flowsBean.getNextActionName(),
                                "跳过", new ActionSkipAlert.OnClickListener() {
                                    @Override
                                    public void onClick(int type) {
                                        if (type == 0) {
                                            commitAFlow();  //跳转到下一节点
                                        } else {
                                            showUpload23();
                                        }
                                    }
                                });
                    }


                } else if (flowsBean.getNextActionId() == 19) {//完成订单
                    // Id 19 completes the order, and after completion extra fees can no longer be
                    // uploaded. Type 0 commits the completion; any other choice goes to the
                    // extra-fee flow instead.
                    ActionSkipAlert.showAction(mActivity, "订单完成将不可上传额外费用<br />是否需要去上传",
                            "完成", new ActionSkipAlert.OnClickListener() {
                                @Override
                                public void onClick(int type) {
                                    if (type == 0) {
                                        commitAFlow();  //跳转到下一节点
                                    } else {
                                        getDriverFeeName();
                                    }
                                }
                            });

                } else if (flowsBean.getNextActionId() == 24 || flowsBean.getNextActionId() == 25 || flowsBean.getNextActionId() == 26) {


                    if (flowsBean.getNecessary()) {
                        showUpload26();
                    } else {
                        ActionSkipAlert.showAction(mActivity, "是否" + flowsBean.getNextActionName(),
                                "跳过", new ActionSkipAlert.OnClickListener() {
                                    @Override
                                    public void onClick(int type) {
                                        if (type == 0) {
                                            commitAFlow();  //跳转到下一节点
                                        } else {
                                            showUpload26();
                                        }
                                    }
                                });
                    }


                } else if (flowsBean.getNextActionId() == 12) {
                    if (flowsBean.getNecessary()) {
                        OrderUpload17();
                    } else {
                        ActionSkipAlert.showAction(mActivity, "是否" + flowsBean.getNextActionName(),
                                "跳过", new ActionSkipAlert.OnClickListener() {
                                    @Override
                                    public void onClick(int type) {
                                        if (type == 0) {
                                            commitAFlow();  //跳转到下一节点
                                        } else {
                                            OrderUpload17();
                                        }
                                    }
                                });
                    }


                } else {
                    // Every other action id needs no upload and is committed right away.
                    commitAFlow();  //跳转到下一节点
                }
            }
        });

        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPop();
            }
        });

    }

    private void callPop() {
        // callList stays empty until followerGetByOrderNo finds at least one number, so the tap
        // does nothing before that.
        if (callList.size() == 0) return;
        String[] dataArr = new String[callList.size()];
        for (int i = 0; i < callList.size(); i++) {
            // Each entry reads "name：tel" and is built in callList order, so the selected position
            // indexes straight back into callList.
            dataArr[i] = callList.get(i).getName() + "：" + callList.get(i).getTel();
        }
        // Bottom list popup tied to this fragment's lifecycle, with an empty title and no
        // pre-checked item (-1).
        new XPopup.Builder(getContext())
                .customHostLifecycle(getLifecycle())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(false)
                .borderRadius(XPopupUtils.dp2px(getContext(), 15))
                .enableDrag(false)
                .asBottomList("", dataArr,
                        null, -1, false,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Dials the number of the selected contact.
                                JumpHelper.launchCall(mActivity, callList.get(position).getTel());
                            }
                        }, 0, R.layout.blue_xpopup_adapter_text_match)
                .show();
    }

    private void showUpload12() {
        // Each upload helper passes the current order and flow data, with null as the third
        // argument.
        OrderUpload12.showUpload(getContext(), beanData, null, flowsBean);
    }

    private void showUpload23() {
        OrderUpload23.showUpload(getContext(), beanData, null, flowsBean);
    }

    private void showUpload26() {
        OrderUpload26.showUpload(getContext(), beanData, null, flowsBean);
    }

    private void OrderUpload17() {
        OrderUpload17.showUpload(getContext(), beanData, null, flowsBean);
    }

    /**
     * 查询订单详情
     */
    public void doingOrderDetail() {
        // The loading state is shown only on the first load or after a failed one; refreshes keep
        // the content visible.
        if (!isOk) {
            binding.inErrorView.getRoot().setVisibility(View.GONE);
            binding.inLoadingView.getRoot().setVisibility(View.VISIBLE);
            binding.llContentView.setVisibility(View.GONE);
        }
        // Sends no parameters; a successful response replaces beanData and starts the dependent
        // requests.
        HttpManager.<MyOrdersDetailsBean>get(HttpApi.doingOrderDetail).execute(new SimpleCallBack<MyOrdersDetailsBean>() {
            @Override
            public void onSuccess(MyOrdersDetailsBean bean) {
                isOk = true;
                beanData = bean;
                setOrderData();
                // show=true, so a flow error here also switches to the error view.
                traceFlows(true);    //查询订单各节点的流转信息
                // Contacts load alongside the flow data; their errors are ignored.
                followerGetByOrderNo();

            }

            @Override
            public void onError(ApiException e) {
                // With isOk false, the next call shows the loading view again.
                isOk = false;
                binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                mActivity.toast(e.getMessage());
            }
        });
    }

    /**
     * 获取订单流转信息
     */
    private void traceFlows(boolean show) {
        HttpParams params = new HttpParams();
        params.put("orderNo", beanData.getOrderNo());  //订单编号
        params.put("orderType", beanData.getOrderType());//订单类型
        // Role 4 is fixed; the same value is sent as actionRole in commitAFlow.
        params.put("role", Integer.valueOf(4));

        HttpManager.<TraceFlowsBean>get(HttpApi.traceFlows)
                .params(params)
                .execute(new SimpleCallBack<TraceFlowsBean>() {
                    @Override
                    public void onSuccess(TraceFlowsBean bean) {
                        binding.inErrorView.getRoot().setVisibility(View.GONE);
                        binding.inLoadingView.getRoot().setVisibility(View.GONE);
                        // With no next action, the parent is told to re-check the order, and the
                        // method returns without showing content or replacing flowsBean.
                        if (bean.getNextActionId() == null) {//查询不到下一节点时更新订单信息
                            fragment.currentReceivedOrderStatus();
                            return;
                        }
                        flowsBean = bean;
                        binding.llContentView.setVisibility(View.VISIBLE);
                        // The node list is replaced only when nodes exist; otherwise the adapter
                        // keeps its previous list.
                        if (bean.getOrderNodes() != null && bean.getOrderNodes().size() > 0) {
                            mFlowsOrderAdapter.setBeanData(beanData);
                            mFlowsOrderAdapter.setTraceFlowsData(bean);
                            mFlowsOrderAdapter.setList(bean.getOrderNodes());
                        }
                        binding.tvSubmit.setText(bean.getNextActionName());
                        // A non-operable step gets the grey drawable and a disabled button; an
                        // operable step gets the saved original background back.
                        if (!bean.getOperable()) {
                            binding.tvSubmit.setBackgroundResource(R.drawable.shape_order_handling_button_05);
                            binding.tvSubmit.setEnabled(false);
                        } else {
                            binding.tvSubmit.setBackground(submitBackground);
                            binding.tvSubmit.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // show is false after a commit, so a refresh error then only shows a toast
                        // and leaves the current content as it is.
                        if (show) {
                            binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                            binding.inLoadingView.getRoot().setVisibility(View.GONE);
                        }
                        mActivity.toast(e.getMessage());
                    }
                });
    }

    private void setOrderData() {
        binding.orderTypeName.setText(OrderUtils.getOrderType(beanData.getOrderType()));
        // Only classifications 3 and 5 show a price; INVISIBLE keeps the view's space in the
        // layout.
        if (beanData.getOrderClassification() == 3 || beanData.getOrderClassification() == 5) {
            binding.quotedPrice.setVisibility(View.VISIBLE);
            binding.quotedPrice.setText("￥" + beanData.getQuotedPrice());
        } else {
            binding.quotedPrice.setVisibility(View.INVISIBLE);
        }

        // Joins the routes with "-" and then drops the trailing dash. Example: ["A","B"] becomes
        // "A-B-" and then "A-B"; a null or empty list gives "".
        StringBuffer address = new StringBuffer();
        if (beanData.getVehicleRoutes() != null && beanData.getVehicleRoutes().size() > 0) {
            for (String s : beanData.getVehicleRoutes()) {
                address.append(s).append("-");
            }
        }
        binding.address.setText(address.length() > 0 ? address.toString().substring(0, address.length() - 1) : address.toString());
    }

    /**
     * 提交订单--->转到下个节点
     */
    private void commitAFlow() {
        HttpParams params = new HttpParams();
        params.put("orderNo", beanData.getOrderNo());  //订单编号
        params.put("orderType", beanData.getOrderType());//订单类型
        // Commits whichever next action id the latest traceFlows returned.
        params.put("actionId", flowsBean.getNextActionId());              //实际操作行为id
        params.put("actionRole", Integer.valueOf(4));              //发起动作的角色

        HttpManager.<Object>get(HttpApi.commitAFlow).
                params(params).execute(new ProgressDialogCallBack<Object>(mActivity.progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        // Reloads the flow with show=false, so the button and nodes move to the
                        // next step.
                        traceFlows(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The super call comes first so the base callback can handle the dialog
                        // before the toast.
                        super.onError(e);
                        mActivity.toast(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters when the view is destroyed; onDestroy unregisters as well.
        mActivity.eventBusUnregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProcessSubmitEvent(ProcessSubmitEvent event) {
        doingOrderDetail();
        if (!event.isCompleted()) {
            commitAFlow();
        }

    }

    /**
     * 查询司机费用名称
     */
    private void getDriverFeeName() {
        // The fee names are needed to build the extra-fee upload popup.
        HttpManager.<List<DriverFeeBean>>get(HttpApi.getDriverFeeName)
                .execute(new ProgressDialogCallBack<List<DriverFeeBean>>(mActivity.progressDialog) {
                    @Override
                    public void onSuccess(List<DriverFeeBean> list) {
                        // A null or empty list shows a toast instead of the popup.
                        if (list != null && list.size() > 0) {
                            OrderUploadEWai.showUpload(mActivity, list, beanData);
                        } else {
                            mActivity.toast("未获取到额外费用名称数据");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mActivity.toast(e.getMessage());
                    }
                });
    }

    /**
     * Phone contacts, rebuilt on each followerGetByOrderNo success: the sender's number first,
     * then customer service.
     */
    private List<CallBean> callList = new ArrayList<>();

    /**
     * 获取发单方和平台客服 手机号码
     */
    private void followerGetByOrderNo() {
        HttpParams params = new HttpParams();
        params.put("orderNo", beanData.getOrderNo());  //订单编号

        HttpManager.<ContactBean>get(HttpApi.getContact).params(params).execute(new SimpleCallBack<ContactBean>() {
            @Override
            public void onSuccess(ContactBean bean) {
                // Cleared first so numbers from an earlier load do not remain, even when the row
                // ends up hidden.
                callList.clear();
                if (bean == null) {
                    binding.llPhone.setVisibility(View.GONE);
                    return;
                }
                // The row is hidden when both numbers are empty.
                if (TextUtils.isEmpty(bean.getSenderTel()) && TextUtils.isEmpty(bean.getCustomerTel())) {
                    binding.llPhone.setVisibility(View.GONE);
                    return;
                }

                binding.llPhone.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getSenderTel())) {
                    callList.add(new CallBean("发单方", bean.getSenderTel()));
                }
                if (!TextUtils.isEmpty(bean.getCustomerTel())) {
                    callList.add(new CallBean("平台客服", bean.getCustomerTel()));
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also unregisters here, matching onDestroyView.
        mActivity.eventBusUnregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TransitProcessEvent(TransitProcessEvent event) {
        doingOrderDetail();

    }
}
