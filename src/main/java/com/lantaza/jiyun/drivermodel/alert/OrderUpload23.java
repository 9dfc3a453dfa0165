/*
 * Shows a centered dialog with two picture slots for one order, fills the slots from stored files
 * of type 8, and submits whichever slots hold a path. showUpload sets the static activity,
 * binding, order and completion flag. It then wires both slots to the picture picker and the
 * submit button to appendicesAdd, shows the dialog and starts getCommitFile. The image view tags
 * carry the paths between the query and the submit, and a dismissal of the current dialog clears
 * its statics.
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
 * 功能：图片上传（多张）
 */
public class OrderUpload23 {

    /**
     * All state is static and shared. Each showUpload call replaces the dialog, binding, activity
     * and order, so only the latest dialog is wired to submit and query. Dismissing that dialog
     * clears the dialog, binding and activity.
     */
    private static AlertDialog dialogUpload;
    private static LayoutOrderUpload23Binding binding;
    private static BaseActivity activity;
    private static MyOrdersDetailsBean beanData;
    /**
     * This flag goes out with the submit. Each showUpload resets it to true, then traceFlows sets
     * it to false and orderNodes overrides both with its own completed value.
     */
    private static boolean isCompleted = true;

    public static void showUpload(Context context, MyOrdersDetailsBean beanData,
                                  TraceFlowsBean.OrderNodesBean orderNodes,
                                  TraceFlowsBean traceFlows) {
        activity = (BaseActivity) context;
        // A gone or null activity returns before binding or beanData are replaced, so a previous
        // dialog's state stays intact.
        if (isDestroy(context)) return;
        OrderUpload23.beanData = beanData;
        //初始化dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        binding = LayoutOrderUpload23Binding.inflate(LayoutInflater.from(context));

        // dialogUpload is read when the view is clicked, because the dialog is only created a few
        // lines below.
        binding.ivClose.setOnClickListener(v -> dialogUpload.dismiss());
        binding.tvClose.setOnClickListener(v -> dialogUpload.dismiss());

        isCompleted = true;
        if (traceFlows != null) {
            isCompleted = false;
            binding.tvTitle.setText(traceFlows.getNextActionName());
        }
        if (orderNodes != null) {
            isCompleted = orderNodes.getCompleted();
            binding.tvTitle.setText(orderNodes.getNodeName());
        }

        //添加选泽图片点击事件
        binding.inImgView01.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        binding.inImgView02.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        //添加提交
        binding.tvSubmit.setOnClickListener(v -> appendicesAdd());
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        dialogUpload = builder.create();
        dialogUpload.setOnDismissListener(d -> {
            // Only a dismissal of the current dialog clears the statics, so closing a replaced
            // dialog leaves the newer dialog's state in place.
            if (d == dialogUpload) {
                dialogUpload = null;
                binding = null;
                activity = null;
            }
        });
        dialogUpload.show();
        // This runs after show(), so the sizing and transparent background apply to the shown
        // window.
        setDialogWindow(dialogUpload, Gravity.CENTER, 0.85f);
        getCommitFile();
    }

    //调整Dialog窗口属性
    private static void setDialogWindow(AlertDialog dialog, int gravity, float widthPercentage) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * widthPercentage);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }

    /**
     * 功能：判断activity是否还存活
     * Context：上下文
     * 返回值：true.已注销 false.未注销
     */
    public static boolean isDestroy(Context context) {
        if (context != null) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return true;
    }

    /**
     * Slots are filled by list position, not by category: the first file goes to slot 01, the
     * second to slot 02, and any further files are ignored. For example, three returned files tag
     * both slots from entries 0 and 1.
     */
    private static void getCommitFile() {
        // The locals keep the callback on the dialog that sent the query, even if the statics are
        // later replaced or cleared.
        final BaseActivity activity = OrderUpload23.activity;
        final LayoutOrderUpload23Binding binding = OrderUpload23.binding;
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderNo", beanData.getOrderNo());
        httpParams.put("fileType", 8);
        HttpManager.get(HttpApi.getCommitFile)
                .params(httpParams).execute(new ProgressDialogCallBack<CommitFileBean>(activity.progressDialog) {
            @Override
            public void onSuccess(CommitFileBean commitFileBean) {
                activity.dismissLoading();//关闭对话框
                // A null or empty list leaves both slots untouched.
                if (commitFileBean.getFileAttrs() != null && commitFileBean.getFileAttrs().size() > 0) {
                    binding.inImgView01.ivImgView.setTag(commitFileBean.getFileAttrs().get(0).getPath());
                    GlideLoadr.loaderCommon(activity, commitFileBean.getFileAttrs().get(0).getPath(), binding.inImgView01.ivImgView);
                    if (commitFileBean.getFileAttrs().size() > 1) {
                        binding.inImgView02.ivImgView.setTag(commitFileBean.getFileAttrs().get(1).getPath());
                        GlideLoadr.loaderCommon(activity, commitFileBean.getFileAttrs().get(1).getPath(), binding.inImgView02.ivImgView);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                activity.dismissLoading();//关闭对话框
            }
        });
    }

    /**
     * 提交接口数据
     */
    private static void appendicesAdd() {
        JsonObject rootObject = new JsonObject();//根节点
        rootObject.addProperty("orderNo", beanData.getOrderNo());
        rootObject.addProperty("orderType", beanData.getOrderType());
        // File type 8 matches the type that getCommitFile queries.
        rootObject.addProperty("fileType", 8);
        JsonArray fileAttrs = new JsonArray();//文件
        if (binding.inImgView01.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inImgView01.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 1);
            fileAttrs.add(jsonObject);
        }
        if (binding.inImgView02.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inImgView02.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 1);
            fileAttrs.add(jsonObject);
        }
        if (fileAttrs.size() > 0) {
            rootObject.add("fileAttrs", fileAttrs);
            HttpManager.appendicesAdd(activity, rootObject, dialogUpload, isCompleted);
        } else {
            activity.toast("请先上传相关照片！");
        }
    }

    public interface OnClickListener {
        void onClick();
    }

}
