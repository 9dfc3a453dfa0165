/*
 * Shows a centered dialog with eight photo slots for one order, fills the slots from a query of
 * stored files of type 7, and submits the set once every slot holds a path. showUpload stores the
 * activity, binding, order and completion flag in static fields. It then wires each slot to the
 * picture picker and the submit button to appendicesAdd, shows the dialog and starts
 * getCommitFile. Each slot's image view tag carries a path: the query writes it, and appendicesAdd
 * reads it to build a JSON body with category n for slot n. showUpload must set these statics
 * before either private method runs, since both read them directly.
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
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.LayoutOrderUpload17Binding;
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
 * 功能：图片上传
 */
public class OrderUpload17 {

    /**
     * All state is static and shared. Each showUpload call replaces the dialog, binding, activity
     * and order, so submit and query act only on the most recently shown dialog. Dismissing that
     * dialog clears the dialog, binding and activity.
     */
    private static AlertDialog dialogUpload;
    private static LayoutOrderUpload17Binding binding;
    private static BaseActivity activity;
    /**
     * Both the query and the submit read the order number from here; only the submit also reads
     * orderType.
     */
    private static MyOrdersDetailsBean beanData;
    /**
     * This flag is passed on with the submit. Each showUpload call resets it to true, and if it
     * gets neither orderNodes nor traceFlows it stays true.
     */
    private static boolean isCompleted = true;

    /**
     * The context must be a BaseActivity. The cast on the next line throws for a non-null context
     * of any other type, before the liveness check runs.
     */
    public static void showUpload(Context context, MyOrdersDetailsBean beanData,
                                  TraceFlowsBean.OrderNodesBean orderNodes,
                                  TraceFlowsBean traceFlows) {
        activity = (BaseActivity) context;
        // A gone or null activity returns here, before binding, beanData or the dialog are
        // replaced, so any earlier dialog's state stays as it was.
        if (isDestroy(context)) return;
        OrderUpload17.beanData = beanData;
        // Resetting here keeps a flag from a previous call from carrying over when neither
        // orderNodes nor traceFlows is given.
        isCompleted = true;
        //初始化dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The new binding replaces the static one at once, so from here on submit and query act on
        // this dialog's views.
        binding = LayoutOrderUpload17Binding.inflate(LayoutInflater.from(context));

        // dialogUpload is read when the view is clicked, not when the listener is wired, because
        // the dialog is only created further down.
        binding.ivClose.setOnClickListener(v -> dialogUpload.dismiss());
        binding.tvClose.setOnClickListener(v -> dialogUpload.dismiss());

        // traceFlows marks the step as not completed, and orderNodes is applied after it, so when
        // both are given the node's flag and name win. For example, both non-null with
        // orderNodes.getCompleted() false gives isCompleted false and the node name as the title.
        if (traceFlows != null) {
            isCompleted = false;
            binding.tvTitle.setText(traceFlows.getNextActionName());
        }
        if (orderNodes != null) {
            isCompleted = orderNodes.getCompleted();
            binding.tvTitle.setText(orderNodes.getNodeName());
        }

        //添加默认样式
        binding.inPhoto01.flImgBg.setBackgroundResource(R.drawable.res_icon_g_01);
        binding.inPhoto02.flImgBg.setBackgroundResource(R.drawable.res_icon_g_02);
        binding.inPhoto03.flImgBg.setBackgroundResource(R.drawable.res_icon_g_03);
        binding.inPhoto04.flImgBg.setBackgroundResource(R.drawable.res_icon_g_04);
        binding.inPhoto05.flImgBg.setBackgroundResource(R.drawable.res_icon_g_05);
        binding.inPhoto06.flImgBg.setBackgroundResource(R.drawable.res_icon_g_06);
        binding.inPhoto07.flImgBg.setBackgroundResource(R.drawable.res_icon_g_07);
        binding.inPhoto08.flImgBg.setBackgroundResource(R.drawable.res_icon_g_08);

        //添加选泽图片点击事件
        binding.inPhoto01.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        binding.inPhoto02.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        binding.inPhoto03.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        binding.inPhoto04.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        binding.inPhoto05.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        binding.inPhoto06.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        binding.inPhoto07.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        binding.inPhoto08.ivImgView.setOnClickListener(v -> UploadImgUtils.selectPicture(activity, v));
        //添加提交
        binding.tvSubmit.setOnClickListener(v -> appendicesAdd());
        builder.setView(binding.getRoot());
        // Back presses and outside touches can't close the dialog, so in this file only the two
        // close views dismiss it.
        builder.setCancelable(false);
        dialogUpload = builder.create();
        dialogUpload.setOnDismissListener(d -> {
            // State is cleared only when the dismissed dialog is still the current one, so a
            // dialog replaced by a later showUpload can close without wiping the newer dialog's
            // binding and activity.
            if (d == dialogUpload) {
                dialogUpload = null;
                binding = null;
                activity = null;
            }
        });
        dialogUpload.show();
        // This runs after show(), so the width, gravity and transparent background act on the
        // window as shown.
        setDialogWindow(dialogUpload, Gravity.CENTER, 0.85f);
        // The query starts last, after activity, binding and beanData are set, because
        // getCommitFile reads all three.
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
        // A null context counts as destroyed. A non-null context must be an Activity for the cast
        // to succeed.
        if (context != null) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return true;
    }

    /**
     * 提交接口数据
     */
    private static void appendicesAdd() {
        // The slots are checked in order from 01 to 08. The first slot without a tag stops the
        // submit with a toast naming that photo, so each click shows at most one message.
        if (binding.inPhoto01.ivImgView.getTag() == null) {
            activity.toast("请先上传后侧照（左）");
            return;
        }
        if (binding.inPhoto02.ivImgView.getTag() == null) {
            activity.toast("请先上传后侧照（右）");
            return;
        }
        if (binding.inPhoto03.ivImgView.getTag() == null) {
            activity.toast("请先上传前侧照（左）");
            return;
        }
        if (binding.inPhoto04.ivImgView.getTag() == null) {
            activity.toast("请先上传前侧照（右）");
            return;
        }
        if (binding.inPhoto05.ivImgView.getTag() == null) {
            activity.toast("请先上传内部照");
            return;
        }
        if (binding.inPhoto06.ivImgView.getTag() == null) {
            activity.toast("请先上传箱内照（内）");
            return;
        }
        if (binding.inPhoto07.ivImgView.getTag() == null) {
            activity.toast("请先上传开门照");
            return;
        }
        if (binding.inPhoto08.ivImgView.getTag() == null) {
            activity.toast("请先上传箱门照（外）");
            return;
        }
        // Past the guards every slot has a tag, so fileAttrs always ends up with eight entries in
        // slot order. Category n goes with slot n, the same mapping getCommitFile uses to fill the
        // slots.
        JsonObject rootObject = new JsonObject();//根节点
        rootObject.addProperty("orderNo", beanData.getOrderNo());
        rootObject.addProperty("orderType", beanData.getOrderType());
        // File type 7 is the same type that getCommitFile queries.
        rootObject.addProperty("fileType", 7);
        JsonArray fileAttrs = new JsonArray();//文件
        if (binding.inPhoto01.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inPhoto01.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 1);
            fileAttrs.add(jsonObject);
        }
        if (binding.inPhoto02.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inPhoto02.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 2);
            fileAttrs.add(jsonObject);
        }
        if (binding.inPhoto03.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inPhoto03.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 3);
            fileAttrs.add(jsonObject);
        }
        if (binding.inPhoto04.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inPhoto04.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 4);
            fileAttrs.add(jsonObject);
        }
        if (binding.inPhoto05.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inPhoto05.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 5);
            fileAttrs.add(jsonObject);
        }
        if (binding.inPhoto06.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inPhoto06.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 6);
            fileAttrs.add(jsonObject);
        }
        if (binding.inPhoto07.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inPhoto07.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 7);
            fileAttrs.add(jsonObject);
        }
        if (binding.inPhoto08.ivImgView.getTag() != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("path", binding.inPhoto08.ivImgView.getTag().toString());
            jsonObject.addProperty("category", 8);
            fileAttrs.add(jsonObject);
        }
        rootObject.add("fileAttrs", fileAttrs);
        // The dialog and isCompleted are passed on, and anything that happens after the submit,
        // including any dismissal, is left to HttpManager.
        HttpManager.appendicesAdd(activity, rootObject, dialogUpload, isCompleted);
    }

    /**
     * 已上传照片文件查询
     */
    private static void getCommitFile() {
        // The locals pin the activity and binding of the dialog that sent the query, so the
        // callback updates that dialog even if a later showUpload replaces the statics or a
        // dismissal sets them to null.
        final BaseActivity activity = OrderUpload17.activity;
        final LayoutOrderUpload17Binding binding = OrderUpload17.binding;
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderNo", beanData.getOrderNo());
        httpParams.put("fileType", 7);
        HttpManager.get(HttpApi.getCommitFile)
                .params(httpParams).execute(new ProgressDialogCallBack<CommitFileBean>(activity.progressDialog) {
            @Override
            public void onSuccess(CommitFileBean commitFileBean) {
                activity.dismissLoading();//关闭对话框
                // Each returned file goes to the slot matching its category, and categories
                // outside 1 to 8 are skipped. If two files share a category, the later file's path
                // and image are the ones that remain.
                for (CommitFileBean.FileAttrsBean fileAttrsBean : commitFileBean.getFileAttrs()) {
                    if (fileAttrsBean.getCategory() == 1) {
                        // Setting the tag makes the slot count as filled for appendicesAdd,
                        // whether or not the image has loaded yet.
                        binding.inPhoto01.ivImgView.setTag(fileAttrsBean.getPath());
                        GlideLoadr.loaderCommon(activity, fileAttrsBean.getPath(), binding.inPhoto01.ivImgView);
                    }
                    if (fileAttrsBean.getCategory() == 2) {
                        binding.inPhoto02.ivImgView.setTag(fileAttrsBean.getPath());
                        GlideLoadr.loaderCommon(activity, fileAttrsBean.getPath(), binding.inPhoto02.ivImgView);
                    }
                    if (fileAttrsBean.getCategory() == 3) {
                        binding.inPhoto03.ivImgView.setTag(fileAttrsBean.getPath());
                        GlideLoadr.loaderCommon(activity, fileAttrsBean.getPath(), binding.inPhoto03.ivImgView);
                    }
                    if (fileAttrsBean.getCategory() == 4) {
                        binding.inPhoto04.ivImgView.setTag(fileAttrsBean.getPath());
                        GlideLoadr.loaderCommon(activity, fileAttrsBean.getPath(), binding.inPhoto04.ivImgView);
                    }
                    if (fileAttrsBean.getCategory() == 5) {
                        binding.inPhoto05.ivImgView.setTag(fileAttrsBean.getPath());
                        GlideLoadr.loaderCommon(activity, fileAttrsBean.getPath(), binding.inPhoto05.ivImgView);
                    }
                    if (fileAttrsBean.getCategory() == 6) {
                        binding.inPhoto06.ivImgView.setTag(fileAttrsBean.getPath());
                        GlideLoadr.loaderCommon(activity, fileAttrsBean.getPath(), binding.inPhoto06.ivImgView);
                    }
                    if (fileAttrsBean.getCategory() == 7) {
                        binding.inPhoto07.ivImgView.setTag(fileAttrsBean.getPath());
                        GlideLoadr.loaderCommon(activity, fileAttrsBean.getPath(), binding.inPhoto07.ivImgView);
                    }
                    if (fileAttrsBean.getCategory() == 8) {
                        binding.inPhoto08.ivImgView.setTag(fileAttrsBean.getPath());
                        GlideLoadr.loaderCommon(activity, fileAttrsBean.getPath(), binding.inPhoto08.ivImgView);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure no tags are set, so every slot still counts as missing for the
                // submit.
                activity.dismissLoading();//关闭对话框
            }
        });
    }


}
