/*
 * Shows a centered dialog for editing one extra fee on an order, prefilled from an
 * OtherFeesBean.DataBean, and posts the edited fee to the server. showUpload builds the view and
 * stores the dialog, binding, activity and bean in static fields that actionSheet and
 * uploadOrderFee read later, so those two only work while a dialog opened by showUpload is
 * showing. Picker choices and picture paths are kept as view tags, and uploadOrderFee builds its
 * JSON from those tags and the text fields. A successful save posts ProcessRefreshEvent and closes
 * the dialog, whose dismiss listener clears the static state.
 */
package com.lantaza.jiyun.drivermodel.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.databinding.LayoutOrderUploadEWaiBinding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;
import com.lantaza.jiyun.librarybundle.bean.DriverFeeBean;
import com.lantaza.jiyun.librarybundle.bean.OtherFeesBean;
import com.lantaza.jiyun.librarybundle.event.ProcessRefreshEvent;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.utils.UploadImgUtils;
import com.lantaza.jiyun.librarybundle.widget.ActionButtomSheet;
import com.lantaza.jiyun.librarybundle.widget.LengthFilter;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 额外费用上传
 */
public class OrderUploadEWaiDetais {
    /**
     * Shared scratch list for both pickers; each tap clears and refills it before handing it to
     * the sheet, so it only ever holds the entries of the picker opened last.
     */
    private static List<DictionaryBean> list = new ArrayList();
    private static ActionButtomSheet actionSheet;//底部选择列表
    private static AlertDialog dialogUpload;//弹窗
    private static LayoutOrderUploadEWaiBinding binding;
    private static BaseActivity activity;
    /**
     * Fee being edited; uploadOrderFee takes the id and order number from here rather than from
     * the views.
     */
    private static OtherFeesBean.DataBean beanData;

    /**
     * 费用上传
     *
     * @param context 上下文
     */
    public static void showUpload(Context context, List<DriverFeeBean> bean, OtherFeesBean.DataBean  beanData) {
        // The cast comes before the destroyed check, so the context must be a BaseActivity even
        // when the method returns early.
        activity = (BaseActivity) context;
        if (isDestroy(context)) {
            return;
        }
        OrderUploadEWaiDetais.beanData=beanData;
        // Drops any sheet left from an earlier dialog so actionSheet creates a fresh one bound to
        // the current activity.
        actionSheet = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        binding = LayoutOrderUploadEWaiBinding.inflate(LayoutInflater.from(context));
        binding.ivClose.setOnClickListener(view -> dialogUpload.dismiss());
        binding.tvClose.setOnClickListener(view -> dialogUpload.dismiss());
        binding.amount.setFilters(new InputFilter[]{new LengthFilter(1)});
        binding.llFyjlView.setVisibility(View.GONE);
        binding.tvTitle.setText("额外费用上传");
        binding.tvFeeName.setText(beanData.getFeeName());
        // The fee id is kept as the tag; uploadOrderFee refuses to submit while this tag is null
        // and parses it as an int for feesInfoId.
        binding.tvFeeName.setTag(beanData.getFeesInfoId());
        binding.amount.setText(beanData.getAmount());
        binding.remark.setText(beanData.getRemark());
        // For order types 3 and 4 the sub-order type row is shown but locked: sub type 1 displays
        // 进口, any other value 出口, and the drawables are removed so the row no longer looks
        // tappable.
        if (beanData.getOrderType() == 3 || beanData.getOrderType() == 4) {
            binding.llOrderType.setVisibility(View.VISIBLE);
            binding.tvOrderType.setText(beanData.getSubOrderType() == 1 ? "进口" : "出口");
            binding.tvOrderType.setTag(beanData.getSubOrderType());
            binding.tvOrderType.setEnabled(false);
            binding.tvOrderType.setCompoundDrawables(null, null, null, null);
        }
        binding.tvFeeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt from the driver fee list on every tap, pairing each fee id as key with
                // its fee name as value.
                list.clear();
                for (DriverFeeBean feeBean : bean) {
                    list.add(new DictionaryBean(feeBean.getId(), feeBean.getFee_name()));
                }
                actionSheet(binding.tvFeeName, list);
            }
        });
        binding.tvOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                list.add(new DictionaryBean("2", "出口"));
                list.add(new DictionaryBean("1", "进口"));
                actionSheet(binding.tvOrderType, list);
            }
        });
        // Existing credential images fill the slots only when there are exactly one or two paths;
        // with zero or more than two, both slots start empty. The tag holds the path so it is sent
        // again on submit unless the picture is replaced.
        if (OrderUploadEWaiDetais.beanData.getCredentialPath() != null) {
            if(OrderUploadEWaiDetais.beanData.getCredentialPath().size()==1){
                binding.inImgView01.ivImgView.setTag(OrderUploadEWaiDetais.beanData.getCredentialPath().get(0));
                GlideLoadr.loaderCommon(activity, OrderUploadEWaiDetais.beanData.getCredentialPath().get(0), binding.inImgView01.ivImgView);
            }
            if(OrderUploadEWaiDetais.beanData.getCredentialPath().size()==2){
                binding.inImgView01.ivImgView.setTag(OrderUploadEWaiDetais.beanData.getCredentialPath().get(0));
                GlideLoadr.loaderCommon(activity, OrderUploadEWaiDetais.beanData.getCredentialPath().get(0), binding.inImgView01.ivImgView);
                binding.inImgView02.ivImgView.setTag(OrderUploadEWaiDetais.beanData.getCredentialPath().get(1));
                GlideLoadr.loaderCommon(activity, OrderUploadEWaiDetais.beanData.getCredentialPath().get(1), binding.inImgView02.ivImgView);
            }
        }

        // Both slots open the same picture selector with 3 as its last argument and hand it the
        // tapped view; uploadOrderFee later sends whatever tag that view ends up with.
        binding.inImgView01.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v, 3));
        binding.inImgView02.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v, 3));
        binding.tvSubmit.setOnClickListener(view -> uploadOrderFee());
        builder.setView(binding.getRoot());
        // With cancel disabled, the back key and outside taps do not close the dialog; the close
        // views and a successful save call dismiss.
        builder.setCancelable(false);
        dialogUpload = builder.create();
        dialogUpload.setOnDismissListener(d -> {
            // Clears the statics only if the dismissed dialog is still the current one, so a late
            // dismissal of an older dialog cannot wipe the state of one opened after it.
            if (d == dialogUpload) {
                dialogUpload = null;
                binding = null;
                activity = null;
                actionSheet = null;
            }
        });
        dialogUpload.show();
        setDialogWindow(dialogUpload, Gravity.CENTER, 0.85f);
    }

    /**
     * 底部选择列表
     */
    private static void actionSheet(TextView textView, List<DictionaryBean> list) {
        // Created lazily and reused while the dialog lives; the item listener is replaced on each
        // call so a choice lands on whichever TextView opened the sheet.
        if (actionSheet == null) {
            actionSheet = new ActionButtomSheet(activity, true);
        }
        actionSheet.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                actionSheet.dismiss();
                DictionaryBean dictionaryBean = (DictionaryBean) adapter.getItem(position);
                textView.setText(dictionaryBean.getValue());
                // The key becomes the tag: for the fee picker it is the fee id that uploadOrderFee
                // parses, for the order-type picker it is "1" or "2".
                textView.setTag(dictionaryBean.getKey());
            }
        });
        actionSheet.setEntityList(list);
        actionSheet.show();
    }

    /**
     * 上传额外费用
     */
    private static void uploadOrderFee() {
        // Validation only checks that a fee name was picked and that the amount is non-empty; the
        // amount is then parsed as a double and the fee tag as an int.
        if (binding.tvFeeName.getTag() == null) {
            activity.toast("请选择费用名称");
            return;
        }
        if (TextUtils.isEmpty(binding.amount.getText())) {
            activity.toast("请输入费用金额");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", beanData.getId());
        jsonObject.addProperty("order_no", beanData.getOrderNo());
        jsonObject.addProperty("amount", Double.parseDouble(binding.amount.getText().toString()));
        jsonObject.addProperty("feesInfoId", Integer.parseInt(binding.tvFeeName.getTag().toString()));
        jsonObject.addProperty("feeName", binding.tvFeeName.getText().toString());
        jsonObject.addProperty("remark", binding.remark.getText().toString());

        // Only slots holding a tag are sent, in slot order; a picture only in the second slot
        // yields a one-element array, and with no pictures credential_path is left out of the
        // request.
        JsonArray mediaList = new JsonArray();
        if (binding.inImgView01.ivImgView.getTag() != null) {
            mediaList.add(binding.inImgView01.ivImgView.getTag().toString());
        }
        if (binding.inImgView02.ivImgView.getTag() != null) {
            mediaList.add(binding.inImgView02.ivImgView.getTag().toString());
        }
        if (mediaList.size() > 0) {
            jsonObject.add("credential_path", mediaList);
        }
        // Captured locally because the dismiss listener sets the static activity to null; the
        // callbacks may run after the dialog is closed and still need a host for toasts.
        BaseActivity host = activity;
        HttpManager.post(HttpApi.updateDriverOrderfees).upJson(jsonObject).execute(new ProgressDialogCallBack<Object>(activity.progressDialog) {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new ProcessRefreshEvent());
                host.toast("编辑成功！");
                // Null when the dialog was already dismissed before the response arrived.
                if (dialogUpload != null) {
                    dialogUpload.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Lets the parent callback run its own error handling before the message is shown.
                super.onError(e);
                host.toast(e.getMessage());
            }
        });
    }

    /**
     * 设置弹框样式
     */
    private static void setDialogWindow(AlertDialog alertDialog, int gravity, float scale) {
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);// 设置窗口背景后, 窗口最外层会有一个黑色的边框, 需要清空窗口背景
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is a fraction of the screen width, e.g. 1080 pixels at 0.85 gives 918; height
            // wraps the content.
            params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * scale);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }

    /**
     * 判断界面是否已经被销毁
     */
    public static boolean isDestroy(Context context) {
        // A null context counts as destroyed; a non-null one is cast to Activity and counts as
        // destroyed when finishing or already destroyed.
        if (context != null) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return true;
        }
    }


}
