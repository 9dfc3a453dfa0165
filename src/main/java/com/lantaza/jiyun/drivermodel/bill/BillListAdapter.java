/*
 * Binds each bill item of a vlayout delegate list to a card showing its order type, total price, a
 * line view filled from the item serialized to JSON, and key/value rows for whichever import,
 * export or domestic order details are present. Each card also has two buttons. One fetches the
 * order's contacts and lists them in a bottom popup whose selection starts a phone call. The other
 * fetches the extra-fee names and opens the upload dialog for that item. Both requests cast the
 * adapter's context to BaseActivity for its progress dialog and toasts, so that context must be a
 * BaseActivity.
 */
package com.lantaza.jiyun.drivermodel.bill;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.alert.OrderUploadEWai;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.BillListBean;
import com.lantaza.jiyun.librarybundle.bean.CallBean;
import com.lantaza.jiyun.librarybundle.bean.ContactBean;
import com.lantaza.jiyun.librarybundle.bean.DriverFeeBean;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;
import com.lantaza.jiyun.librarybundle.utils.LineViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单
 */
public class BillListAdapter extends BaseBillDelegateAdapter {

    /**
     * Set once by the constructor and read on every bind to decide whether the contact row is
     * shown.
     */
    private boolean isShow = false;

    public BillListAdapter(Context context, LayoutHelper helper, boolean isShow) {
        super(context, helper, R.layout.layout_bill_order_content, -1);
        this.isShow = isShow;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper,position);
        BillListBean.PriceBean data = mData.get(position);
        helper.setText(R.id.orderTypeName,data.getOrderTypeName());
        helper.setText(R.id.totalPrice,data.getTotalPrice() +"元");
        // setGone hides llLxfsView when isShow is true, so a true flag removes the contact row
        // from every card.
        helper.setGone(R.id.llLxfsView, isShow);
        LinearLayout lineContentView = helper.getView(R.id.lineContentView);
        // The whole bean is serialized with Gson and the string is handed to LineViewUtils, which
        // fills lineContentView from it.
        LineViewUtils.setLineView(mContext, lineContentView,new Gson().toJson(data));
        // LinkedHashMap keeps insertion order, so the rows always appear as import, then export,
        // then domestic fields. A null order or an empty field adds no row, and when all three
        // orders are null the block ends up empty.
        LinkedHashMap<String, String> keyMap = new LinkedHashMap<>();
        keyMap.clear();
        if (data.getImportOrder() != null) {
            if (!TextUtils.isEmpty(data.getImportOrder().getArrivingTime())) {
                keyMap.put("进口到厂时间：", data.getImportOrder().getArrivingTime());
            }
            if (!TextUtils.isEmpty(data.getImportOrder().getBusinessNo())) {
                keyMap.put("提单号：", data.getImportOrder().getBusinessNo());
            }
        }
        if (data.getExportOrder()!= null) {
            if (!TextUtils.isEmpty(data.getExportOrder().getArrivingTime())) {
                keyMap.put("出口到厂时间：", data.getExportOrder().getArrivingTime());
            }
            if (!TextUtils.isEmpty(data.getExportOrder().getBusinessNo())) {
                keyMap.put("订舱号：", data.getExportOrder().getBusinessNo());
            }
        }
        if (data.getDomesticOrder() != null) {
            if (!TextUtils.isEmpty(data.getDomesticOrder().getArrivingTime())) {
                keyMap.put("到厂时间：", data.getDomesticOrder().getArrivingTime());
            }
            if (!TextUtils.isEmpty(data.getDomesticOrder().getBusinessNo())) {
                keyMap.put("承运编号：", data.getDomesticOrder().getBusinessNo());
            }
        }
        setOrder(helper.getView(R.id.llOrderNo), keyMap);

        // Both listeners are replaced on every bind, so a recycled card always acts on the item at
        // its current position.
        helper.getView(R.id.tvLxfsView).setOnClickListener(v -> {
            getContact(data.getOrderNo());
        });

        helper.getView(R.id.addEwai).setOnClickListener(v -> {
            getDriverFeeName(data);
        });

    }

    /**
     * Earlier rows are removed first because a recycled holder still carries the rows of the item
     * it showed before. One key/value row is then inflated per entry, in map order.
     */
    private void setOrder(LinearLayout llOrderNo, LinkedHashMap<String, String> data) {
        llOrderNo.removeAllViews();
        for (Map.Entry<String, String> stringStringEntry : data.entrySet()) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_item_order_no, null);
            ((TextView) inflate.findViewById(R.id.key)).setText(stringStringEntry.getKey());
            ((TextView) inflate.findViewById(R.id.value)).setText(stringStringEntry.getValue());
            llOrderNo.addView(inflate);
        }
    }


    /**
     * 联系方式
     */
    private void getContact(String orderNo) {
        // Created fresh for each tap and filled only inside onSuccess, so each request builds its
        // own list.
        List<CallBean> callList = new ArrayList<>();
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderNo", orderNo);
        HttpManager.get(HttpApi.getContact)
                .params(httpParams)
                .execute(new ProgressDialogCallBack<ContactBean>(((BaseActivity) mContext).progressDialog) {
                    @Override
                    public void onSuccess(ContactBean result) {
                        callList.clear();
                        // A null result, or a result with both numbers empty, ends with a toast
                        // and no popup. For example, a sender number with an empty customer number
                        // gives a single 发单方 entry.
                        if (result == null) {
                            ((BaseActivity) mContext).toast("暂无联系方式");
                            return;
                        }
                        if (TextUtils.isEmpty(result.getSenderTel()) && TextUtils.isEmpty(result.getCustomerTel())) {
                            ((BaseActivity) mContext).toast("暂无联系方式");
                            return;
                        }
                        if (!TextUtils.isEmpty(result.getSenderTel())) {
                            callList.add(new CallBean("发单方", result.getSenderTel()));
                        }
                        if (!TextUtils.isEmpty(result.getCustomerTel())) {
                            callList.add(new CallBean("平台客服", result.getCustomerTel()));
                        }
                        if (callList.size() > 0) {
                            callPop(callList);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ((BaseActivity) mContext).toast(e.getMessage());
                    }
                });
    }

    /**
     * Each label is built as name, "：", then tel, in list order. The position passed to onSelect
     * therefore indexes the same CallBean whose number is dialed.
     */
    private void callPop(List<CallBean> callList) {
        if (callList.size() == 0) return;

        String[] strings = new String[callList.size()];
        for (int i = 0; i < callList.size(); i++) {
            strings[i] = callList.get(i).getName() + "：" + callList.get(i).getTel();
        }

        // The bottom list disables keyboard move-up and drag, and isDestroyOnDismiss(false) keeps
        // the popup instance after it closes. Custom blue layouts are used for both the list and
        // its rows.
        new XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(false)
                .borderRadius(XPopupUtils.dp2px(mContext, 15f))
                .enableDrag(false)
                .asBottomList("温馨提示", strings, null, -1, false, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        JumpHelper.launchCall(((BaseActivity) mContext), callList.get(position).getTel());
                    }
                }, R.layout.blue_xpopup_bottom_impl_list, R.layout.blue_xpopup_adapter_text_match)
                .show();
    }


    /**
     * 获取额外费用名称
     */
    private void getDriverFeeName(BillListBean.PriceBean data) {
        // The fee-name list is fetched on every tap. Only a non-empty list opens OrderUploadEWai
        // with the names and this bill item; a null or empty list only toasts.
        HttpManager.get(HttpApi.getDriverFeeName)
                .execute(new ProgressDialogCallBack<List<DriverFeeBean>>(((BaseActivity)mContext).progressDialog) {
                    @Override
                    public void onSuccess(List<DriverFeeBean> result) {
                        if (result != null && result.size() > 0) {
                            OrderUploadEWai.showUpload(mContext, result,data);
                        } else {
                            ((BaseActivity)mContext).toast("未获取到额外费用名称数据");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError lets ProgressDialogCallBack run its own error handling
                        // before the message is toasted.
                        super.onError(e);
                        ((BaseActivity)mContext).toast(e.getMessage());
                    }
                });
    }

}
