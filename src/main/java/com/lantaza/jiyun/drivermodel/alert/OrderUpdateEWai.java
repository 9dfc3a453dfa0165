/*
 * Shows a modal dialog for editing one existing extra fee on an order and posts the edited values
 * to the server. showUpload stores the activity, order and fee record in static fields, inflates
 * the layout, prefills it from the fee record and wires the click handlers. The fee-name and
 * import/export pickers share one bottom sheet and one static option list, and each writes its
 * choice into a TextView's text and tag. Submitting reads those texts and tags back, builds a JSON
 * body and, on success, broadcasts a refresh event and closes the dialog. All state is static, so
 * each showUpload call replaces the state of the previous one.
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
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.OrderFeesBean;
import com.lantaza.jiyun.librarybundle.event.ProcessRefreshEvent;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.utils.UploadImgUtils;
import com.lantaza.jiyun.librarybundle.widget.ActionButtomSheet;
import com.lantaza.jiyun.librarybundle.widget.LengthFilter;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderUpdateEWai {

    private static AlertDialog dialogUpload;
    private static LayoutOrderUploadEWaiBinding binding;
    private static ActionButtomSheet actionSheet;

    private static BaseActivity activity;
    private static MyOrdersDetailsBean beanData;
    private static OrderFeesBean.ExtraFeeBean dataExtra;
    /**
     * Option list shared by both pickers. It is cleared and refilled before each sheet is shown,
     * and handed to the sheet as its entity list.
     */
    private static List<DictionaryBean> list = new ArrayList();

    public static void showUpload(Context context, List<DriverFeeBean> bean, MyOrdersDetailsBean beanData, OrderFeesBean.ExtraFeeBean dataExtra) {
        // The context must be a BaseActivity, because toasts, the progress dialog and image
        // picking all go through it.
        activity = (BaseActivity) context;
        if (isDestroy(context)) {
            return;
        }

        OrderUpdateEWai.beanData = beanData;
        OrderUpdateEWai.dataExtra = dataExtra;
        // Dropping the old sheet means a sheet built for an earlier dialog's activity is not
        // reused; actionSheet() creates a new one on first use.
        actionSheet = null;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        binding = LayoutOrderUploadEWaiBinding.inflate(LayoutInflater.from(context));
        binding.ivClose.setOnClickListener(view -> dialogUpload.dismiss());
        binding.tvClose.setOnClickListener(view -> dialogUpload.dismiss());
        binding.amount.setFilters(new InputFilter[]{new LengthFilter(1)});
        binding.tvTitle.setText("额外费用上传");
        // The fee record's fees_info_id is matched against the offered fee types, and the matching
        // id is kept in the tag. uploadOrderFee checks and parses that tag. If nothing matches,
        // the tag stays null and submitting asks the user to choose a fee name.
        for (DriverFeeBean driverFee : bean) {
            if (driverFee.getId().equals(dataExtra.getFees_info_id())){
                binding.tvFeeName.setText(driverFee.getFee_name());
                binding.tvFeeName.setTag(driverFee.getId());
            }
        }
        // For order types 3 and 4 the import/export row is shown read-only. It is disabled and its
        // drawables are removed, so the picker listener below never fires. An order_type of 1
        // shows 进口, and any other value shows 出口.
        if (OrderUpdateEWai.beanData.getOrderType()==3||OrderUpdateEWai.beanData.getOrderType()==4){
            binding.llOrderType.setVisibility(View.VISIBLE);
            binding.tvOrderType.setText(dataExtra.getOrder_type()==1?"进口":"出口");
            binding.tvOrderType.setTag(dataExtra.getOrder_type());
            binding.tvOrderType.setEnabled(false);
            binding.tvOrderType.setCompoundDrawables(null,null,null,null);
        }else {
            binding.llOrderType.setVisibility(View.GONE);
        }
        binding.amount.setText(dataExtra.getAmount());
        binding.remark.setText(dataExtra.getRemark());

        //如果有凭证
        if (dataExtra.getCredential_paths() != null && dataExtra.getCredential_paths().size() > 0) {
            binding.inImgView01.ivImgView.setTag(dataExtra.getCredential_paths().get(0).getCredential_path());
            GlideLoadr.loaderCommon(activity, dataExtra.getCredential_paths().get(0).getCredential_path(), binding.inImgView01.ivImgView);
            if (dataExtra.getCredential_paths().size() > 1) {
                binding.inImgView02.ivImgView.setTag(dataExtra.getCredential_paths().get(1).getCredential_path());
                GlideLoadr.loaderCommon(activity, dataExtra.getCredential_paths().get(1).getCredential_path(), binding.inImgView02.ivImgView);
            }
        }

        binding.tvFeeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is cleared first because the order-type picker fills the same list.
                list.clear();
                for (DriverFeeBean driverFee : bean) {
                    list.add(new DictionaryBean(driverFee.getId(), driverFee.getFee_name()));
                }
                actionSheet(binding.tvFeeName, list);
            }
        });

        binding.tvOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                // Keys "2" and "1" are the same order_type values that the prefill above maps to
                // 出口 and 进口.
                list.add(new DictionaryBean("2","出口"));
                list.add(new DictionaryBean("1","进口"));
                actionSheet(binding.tvOrderType, list);
            }
        });

        //凭证上传
        binding.inImgView01.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v, 3));
        binding.inImgView02.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v, 3));

        //提交
        binding.tvSubmit.setOnClickListener(view -> uploadOrderFee());

        builder.setView(binding.getRoot());
        // A non-cancelable dialog closes only through the two close controls or a successful
        // submit.
        builder.setCancelable(false);
        dialogUpload = builder.create();
        dialogUpload.show();
        // Sizing is applied after show(), once the dialog's window is set up, so the width set
        // here stays in effect.
        setDialogWindow(dialogUpload, Gravity.CENTER, 0.85f);
    }

    private static void actionSheet(TextView textView, List<DictionaryBean> list) {
        // The sheet is built once per dialog and reused. Its listener is replaced on every call, so the pick
        // goes to the TextView passed in this time.
        if (actionSheet==null){
            actionSheet = new ActionButtomSheet(activity,true);
        }
        actionSheet.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                actionSheet.dismiss();
                // The picked entry's value becomes the visible text and its key becomes the tag.
                // For example, choosing 出口 sets the text to 出口 and the tag to "2".
                DictionaryBean desc = (DictionaryBean) adapter.getItem(position);
                textView.setText(desc.getValue());
                textView.setTag(desc.getKey());
            }
        });
        actionSheet.setEntityList(list);
        actionSheet.show();
    }

    /**
     * 编辑费用
     */
    private static void uploadOrderFee() {
        // A null tag means no fee type was matched on prefill or chosen in the picker.
        if (binding.tvFeeName.getTag()==null) {
            activity.toast("请选择费用名称");
            return;
        }
        if (TextUtils.isEmpty(binding.amount.getText())) {
            activity.toast("请输入费用金额");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", dataExtra.getId());
        jsonObject.addProperty("order_no", beanData.getOrderNo());
        // The amount text must parse as a double, so "120.5" is sent as 120.5.
        jsonObject.addProperty("amount", Double.parseDouble(binding.amount.getText().toString()));
        // The fee tag is parsed as an int, so fee ids must be numeric strings: "7" becomes 7.
        jsonObject.addProperty("feesInfoId", Integer.parseInt(binding.tvFeeName.getTag().toString()));
        jsonObject.addProperty("feeName", binding.tvFeeName.getText().toString());
        jsonObject.addProperty("remark", binding.remark.getText().toString());
        JsonArray imgs = new JsonArray();
        if (binding.inImgView01.ivImgView.getTag() != null) {
            imgs.add(binding.inImgView01.ivImgView.getTag().toString());
        }
        if (binding.inImgView02.ivImgView.getTag() != null) {
            imgs.add(binding.inImgView02.ivImgView.getTag().toString());
        }
        // credential_path is sent only when at least one image slot has a tag. With no images, the
        // key is left out entirely rather than sent as an empty array.
        if (imgs.size()>0) {
            jsonObject.add("credential_path", imgs);
        }
        // The callback is tied to the activity's progress dialog for the length of the request.
        HttpManager.post(HttpApi.updateDriverOrderfees).upJson(jsonObject).execute(new ProgressDialogCallBack<Object>(activity.progressDialog) {
            @Override
            public void onSuccess(Object bean) {
                // Subscribers to ProcessRefreshEvent are told to reload the order's data before
                // the dialog is closed.
                EventBus.getDefault().post(new ProcessRefreshEvent());
                activity.toast("编辑成功！");
                if (dialogUpload!=null){
                    dialogUpload.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs first, and then the server or network
                // message is shown to the user.
                super.onError(e);
                activity.toast(e.getMessage());
            }
        });

    }

    private static void setDialogWindow(AlertDialog dialog, int gravity, float ratio) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is the screen width times the ratio. With 1080 px and 0.85 that gives 918
            // px, while the height wraps the content.
            attributes.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * ratio);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = gravity;
            window.setAttributes(attributes);
        }
    }

    /**
     * 判断Activity是否Destroy
     *
     * @return true:已销毁
     */
    public static boolean isDestroy(Context mActivity) {
        // A null context counts as destroyed. Otherwise the context is cast to Activity, and it
        // counts as destroyed once it is finishing or destroyed, so showUpload returns without
        // building the dialog.
        if (mActivity == null || ((Activity) mActivity).isFinishing() || ((Activity) mActivity).isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
}
