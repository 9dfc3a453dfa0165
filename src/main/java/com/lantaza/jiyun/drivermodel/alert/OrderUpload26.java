/*
 * Shows a dialog in which the user attaches up to two photos to one step of an order and submits
 * them. showUpload stores the order, node and flow beans in static fields, builds and shows the
 * dialog, then calls getCommitFile to fill both image slots with files the server already holds.
 * getCommitFile puts each file path into an image view's tag, and appendicesAdd sends whatever
 * paths the two tags hold. Both requests pick the order number with the same rules from the stored
 * beans.
 */
package com.lantaza.jiyun.drivermodel.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.LayoutOrderUpload23Binding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.CommitFileBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.TraceFlowsBean;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.utils.UploadImgUtils;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * Static helper that shows one photo-upload dialog at a time. Each showUpload call overwrites the
 * static fields, so all callbacks act on the most recently shown dialog and order. Dismissing
 * that dialog clears the dialog, binding and activity.
 */
public class OrderUpload26 {

    /**
     * The dialog on screen. The close buttons read it, submit passes it to HttpManager, and its
     * own dismiss listener sets it to null.
     */
    private static AlertDialog dialogUpload;
    /**
     * The context cast to BaseActivity. It supplies the progress dialog, loading dismissal, toasts
     * and picture selection.
     */
    private static BaseActivity activity;
    /**
     * Passed to HttpManager.appendicesAdd on submit. showUpload resets it on every call before
     * deciding it.
     */
    private static boolean isCompleted = true;

    private static LayoutOrderUpload23Binding binding;
    /**
     * These three beans are read by both getCommitFile and appendicesAdd to choose the order
     * number. showUpload overwrites all three on each call, including with null.
     */
    private static MyOrdersDetailsBean beanData;
    private static TraceFlowsBean.OrderNodesBean dataNodesData;
    private static TraceFlowsBean flowsBeanData;

    //上传图片
    public static void showUpload(final Context context, final MyOrdersDetailsBean beanData, final TraceFlowsBean.OrderNodesBean dataNodesData, TraceFlowsBean flowsBeanData) {
        // The field is assigned before the isDestroy check, so even an early return replaces it.
        // The context must be a BaseActivity, or the cast throws ClassCastException.
        activity = (BaseActivity) context;
        // A finishing or destroyed activity gets no dialog. The bean fields then keep their values
        // from the previous call.
        if (isDestroy(context)) return;
        OrderUpload26.beanData = beanData;
        OrderUpload26.dataNodesData = dataNodesData;
        OrderUpload26.flowsBeanData = flowsBeanData;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        binding = LayoutOrderUpload23Binding.inflate(LayoutInflater.from(context));
        // These lambdas read the static field when clicked. While this dialog is shown, the field
        // holds this dialog.
        binding.ivClose.setOnClickListener(view -> dialogUpload.dismiss());
        binding.tvClose.setOnClickListener(view -> dialogUpload.dismiss());
        // Both blocks can run. dataNodesData is checked second, so its title and completed flag
        // win when both are given. If both are null, isCompleted stays true.
        isCompleted = true;
        if (flowsBeanData != null) {
            isCompleted = false;
            binding.tvTitle.setText(flowsBeanData.getNextActionName());
        }
        if (dataNodesData != null) {
            isCompleted = dataNodesData.getCompleted();
            binding.tvTitle.setText(dataNodesData.getNodeName());
        }
        binding.inImgView01.ivImgView.setOnClickListener(view -> UploadImgUtils.selectPicture(activity, view));
        binding.inImgView02.ivImgView.setOnClickListener(view -> UploadImgUtils.selectPicture(activity, view));
        binding.tvSubmit.setOnClickListener(view -> appendicesAdd());
        builder.setView(binding.getRoot());
        // With cancelable off, back and outside touches do not close the dialog. Only the close
        // buttons or code can.
        builder.setCancelable(false);
        dialogUpload = builder.create();
        dialogUpload.setOnDismissListener(d -> {
            // The identity check stops a late dismiss of an older dialog from clearing the fields
            // of a newer dialog that showUpload has since stored.
            if (d == dialogUpload) {
                dialogUpload = null;
                binding = null;
                activity = null;
            }
        });
        dialogUpload.show();
        // Window attributes are applied after show(). Example: on a screen 1080 px wide, the width
        // becomes (int)(1080 × 0.85) = 918 px.
        setDialogWindow(dialogUpload, Gravity.CENTER, 0.85f);
        // This runs last because getCommitFile reads the binding, activity and beans set above.
        getCommitFile();
    }

    private static void setDialogWindow(AlertDialog dialogUpload, int gravity, float percentage) {
        Window window = dialogUpload.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is a share of the screen width, and height wraps the content.
            params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * percentage);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }

    /**
     * True for null, finishing or destroyed. Any non-null context must be an Activity, or the cast
     * throws.
     */
    public static boolean isDestroy(Context context) {
        return context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
    }

    private static void getCommitFile() {
        // Local copies let the callback keep this dialog's activity and binding even if the static
        // fields are cleared or replaced before the response arrives.
        final BaseActivity activity = OrderUpload26.activity;
        final LayoutOrderUpload23Binding binding = OrderUpload26.binding;
        HttpParams params = new HttpParams();
        // For order types 3 and 4, the number comes from the import or export sub-order. Next
        // action id 25 or 26 chooses it, then node id 27 or 28, and the node check overwrites the
        // flow's choice. When no id matches, orderNo is not sent.
        if (beanData.getOrderType() == 3 || beanData.getOrderType() == 4) {
            if (flowsBeanData != null) {
                if (flowsBeanData.getNextActionId() == 25)
                    params.put("orderNo", beanData.getImportOrderVO().getOrderNo());
                if (flowsBeanData.getNextActionId() == 26)
                    params.put("orderNo", beanData.getExportOrderVO().getOrderNo());
            }
            if (dataNodesData != null) {
                if (dataNodesData.getNodeId() == 27)
                    params.put("orderNo", beanData.getImportOrderVO().getOrderNo());
                if (dataNodesData.getNodeId() == 28)
                    params.put("orderNo", beanData.getExportOrderVO().getOrderNo());
            }
        } else {
            params.put("orderNo", beanData.getOrderNo());
        }
        // The same fileType value, 9, is sent by appendicesAdd.
        params.put("fileType", 9);
        HttpManager.get(HttpApi.getCommitFile)
                .params(params)
                .execute(new ProgressDialogCallBack<CommitFileBean>(activity.progressDialog) {
                    @Override
                    public void onSuccess(CommitFileBean o) {
                        // Loading is dismissed on both success and error.
                        activity.dismissLoading();
                        // Only the first two file entries are used. With one entry, only the first
                        // slot is filled. Each path is stored in the tag as well as loaded, so
                        // submit resends server files without picking them again.
                        if (o.getFileAttrs() != null && o.getFileAttrs().size() > 0) {
                            binding.inImgView01.ivImgView.setTag(o.getFileAttrs().get(0).getPath());
                            GlideLoadr.loaderCommon(activity, o.getFileAttrs().get(0).getPath(), binding.inImgView01.ivImgView);
                            if (o.getFileAttrs().size() > 1) {
                                binding.inImgView02.ivImgView.setTag(o.getFileAttrs().get(1).getPath());
                                GlideLoadr.loaderCommon(activity, o.getFileAttrs().get(1).getPath(), binding.inImgView02.ivImgView);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        activity.dismissLoading();
                    }
                });
    }


    /**
     * Builds the body from orderNo (same rules as getCommitFile), orderType and fileType, plus
     * fileAttrs. fileAttrs holds one {path, category 1} object per tagged slot. Example: if only
     * slot two has a tag, fileAttrs has one entry.
     */
    private static void appendicesAdd() {
        JsonObject jsonObject = new JsonObject();
        if (beanData.getOrderType() == 3 || beanData.getOrderType() == 4) {
            if (flowsBeanData != null) {
                if (flowsBeanData.getNextActionId() == 25)
                    jsonObject.addProperty("orderNo", beanData.getImportOrderVO().getOrderNo());
                if (flowsBeanData.getNextActionId() == 26)
                    jsonObject.addProperty("orderNo", beanData.getExportOrderVO().getOrderNo());
            }
            if (dataNodesData != null) {
                if (dataNodesData.getNodeId() == 27)
                    jsonObject.addProperty("orderNo", beanData.getImportOrderVO().getOrderNo());
                if (dataNodesData.getNodeId() == 28)
                    jsonObject.addProperty("orderNo", beanData.getExportOrderVO().getOrderNo());
            }
        } else {
            jsonObject.addProperty("orderNo", beanData.getOrderNo());
        }
        jsonObject.addProperty("orderType", beanData.getOrderType());
        jsonObject.addProperty("fileType", 9);
        JsonArray jsonArray = new JsonArray();
        if (binding.inImgView01.ivImgView.getTag() != null) {
            JsonObject object = new JsonObject();
            object.addProperty("path", binding.inImgView01.ivImgView.getTag().toString());
            object.addProperty("category", 1);
            jsonArray.add(object);
        }
        if (binding.inImgView02.ivImgView.getTag() != null) {
            JsonObject object = new JsonObject();
            object.addProperty("path", binding.inImgView02.ivImgView.getTag().toString());
            object.addProperty("category", 1);
            jsonArray.add(object);
        }
        // When neither slot has a tag, the user gets a toast and no request is made.
        if (jsonArray.size() > 0) {
            jsonObject.add("fileAttrs", jsonArray);
            HttpManager.appendicesAdd(activity, jsonObject, dialogUpload,isCompleted);
        } else {
            activity.toast("请先上传相关照片！");
        }
    }


}
