/*
 * Shows a modal dialog for uploading container-door and seal photos for one step of an order,
 * fills it in from the server, checks it, and submits it. showUpload keeps the order, node and
 * flow objects in static fields and inflates the binding. It sets which number rows are visible,
 * shows the dialog and then calls getCommitFile, which loads numbers and photo paths already on
 * record into the same binding. Each photo slot's view tag is read as that photo's path:
 * getCommitFile sets it, and appendicesAdd reads the tags and text fields. appendicesAdd then
 * applies rules keyed on order type and node id, builds a JSON body and passes it to
 * HttpManager.appendicesAdd together with the dialog and the isCompleted flag.
 */
package com.lantaza.jiyun.drivermodel.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.databinding.LayoutOrderUpload12Binding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.CommitFileBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.TraceFlowsBean;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.utils.UploadImgUtils;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class OrderUpload12 {
    /**
     * Each showUpload call resets it to true, and if it gets neither flowsBeanData nor
     * dataNodesData it stays true.
     */
    private static boolean isCompleted = true;//是否为编辑
    /**
     * Static fields hold a single dialog at a time; each showUpload call replaces all of them, and
     * the click handlers read these fields, not the values captured at creation. The fetch
     * callback uses the activity and binding current when the fetch starts. All fields are
     * cleared when the current dialog is dismissed.
     */
    private static BaseActivity activity;
    private static AlertDialog dialogUpload;
    private static LayoutOrderUpload12Binding binding;
    private static MyOrdersDetailsBean beanData;
    /**
     * Set when an existing node is opened; its node id (14 or 19) picks the rules and the order
     * number. When both this and flowsBeanData are given, this one is applied second in
     * showUpload, so its title and completed flag win.
     */
    private static TraceFlowsBean.OrderNodesBean dataNodesData;
    /**
     * Set when the next action of the flow is being done; its next action id (9 or 14) picks the
     * rules and the order number.
     */
    private static TraceFlowsBean flowsBeanData;

    //显示
    public static void showUpload(Context context, MyOrdersDetailsBean beanData, TraceFlowsBean.OrderNodesBean dataNodesData, TraceFlowsBean flowsBeanData) {
        // The cast needs a BaseActivity; a null context passes the cast and is then caught by
        // isDestroy.
        activity = (BaseActivity) context;
        if (isDestroy(context)) {
            return;
        }
        // Every static field is replaced before the new view is built, because the listeners and
        // getCommitFile below read these fields rather than the parameters.
        OrderUpload12.beanData = beanData;
        OrderUpload12.dataNodesData = dataNodesData;
        OrderUpload12.flowsBeanData = flowsBeanData;
        isCompleted = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        binding = LayoutOrderUpload12Binding.inflate(LayoutInflater.from(context));
        // Reads the static dialogUpload at click time, so it closes whichever dialog is current.
        binding.ivClose.setOnClickListener(view -> {
            dialogUpload.dismiss();
        });
        binding.tvClose.setOnClickListener(view -> {
            dialogUpload.dismiss();
        });
        //正在执行的，标题是flowsBeanData.getNextActionName()
        if (flowsBeanData != null) {
            isCompleted = false;//编辑
            binding.tvTitle.setText(flowsBeanData.getNextActionName());
            //订单类型5仅在9、14节点显示柜号和封条号
            if (beanData.getOrderType() == 5 && (flowsBeanData.getNextActionId() != 9 && flowsBeanData.getNextActionId() != 14)) {
            } else {
                binding.llGuiHao.setVisibility(View.VISIBLE);
                binding.llFengTiaoHao.setVisibility(View.VISIBLE);
            }
        }

        if (dataNodesData != null) {
            // Takes the node's completed flag, which replaces the false set by the flow branch
            // when both objects are given.
            isCompleted = dataNodesData.getCompleted();//编辑---
            binding.tvTitle.setText(dataNodesData.getNodeName());
            //订单类型5仅在14、19节点显示柜号和封条号
            if (beanData.getOrderType() == 5 && (dataNodesData.getNodeId() != 14 && dataNodesData.getNodeId() != 19)) {
            } else {
                binding.llGuiHao.setVisibility(View.VISIBLE);
                binding.llFengTiaoHao.setVisibility(View.VISIBLE);
            }
        }

        //照片
        binding.inContainerNo01.ivImgView.setOnClickListener(view -> {
            // Each of the four slots hands its own view to selectPicture, so the chosen picture
            // belongs to the slot that was tapped.
            UploadImgUtils.selectPicture(activity, view);
        });
        binding.inContainerNo02.ivImgView.setOnClickListener(view -> {
            UploadImgUtils.selectPicture(activity, view);
        });
        binding.inSealNo01.ivImgView.setOnClickListener(view -> {
            UploadImgUtils.selectPicture(activity, view);
        });
        binding.inSealNo02.ivImgView.setOnClickListener(view -> {
            UploadImgUtils.selectPicture(activity, view);
        });

        binding.tvSubmit.setOnClickListener(view -> appendicesAdd());
        builder.setView(binding.getRoot());
        // With this off, the back key does not close the dialog; it closes through the close views
        // or through code that is given the dialog.
        builder.setCancelable(false);//返回键
        dialogUpload = builder.create();
        // The identity check keeps an older dialog from clearing the state of a newer one. Without
        // it, a dialog dismissed after a later showUpload would null the fields that the new
        // dialog is still using.
        dialogUpload.setOnDismissListener(d -> {
            if (dialogUpload == d) {
                activity = null;
                dialogUpload = null;
                binding = null;
                OrderUpload12.beanData = null;
                OrderUpload12.dataNodesData = null;
                OrderUpload12.flowsBeanData = null;
            }
        });
        dialogUpload.show();
        setDialogWindow(dialogUpload, Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0.85f);
        // Runs last, because it reads beanData, the flow and node fields, activity and binding,
        // all of which are set above.
        getCommitFile();
    }

    /**
     * 设置dialog窗口属性
     *
     * @param dialog      弹出Dialog
     * @param orientation 对齐方式
     * @param widthPart   宽度比例
     */
    private static void setDialogWindow(AlertDialog dialog, int orientation, float widthPart) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is a fraction of the screen width in pixels; for example, 1080 px times
            // 0.85 gives 918 px. The height follows the content.
            lp.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * widthPart);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = orientation;
            window.setAttributes(lp);
        }
    }

    //是否是销毁状态
    public static boolean isDestroy(Context context) {
        // The context is cast to Activity, so a context that is not null and not an Activity
        // throws here instead of returning.
        if (context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    //添加
    private static void appendicesAdd() {
        // At least one of the two container-door slots must hold a path tag, and then (below) at
        // least one of the two seal slots.
        if (binding.inContainerNo01.ivImgView.getTag() == null && binding.inContainerNo02.ivImgView.getTag() == null) {
            activity.toast("请先上传柜门照");
            return;
        }
        if (binding.inSealNo01.ivImgView.getTag() == null && binding.inSealNo02.ivImgView.getTag() == null) {
            activity.toast("请先上传封条照");
            return;
        }
        //订单类型1、2必须填写柜号和封条号
        if (beanData.getOrderType() == 1 || beanData.getOrderType() == 2) {
            if (TextUtils.isEmpty(binding.containerNo.getText())) {
                activity.toast("柜号不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.sealNo.getText())) {
                activity.toast("封条号不能为空");
                return;
            }
        }
        if (beanData.getOrderType() == 3 || beanData.getOrderType() == 4) {
            //指定节点必须填写柜号和封条号
            if (flowsBeanData != null && (flowsBeanData.getNextActionId() == 14 || flowsBeanData.getNextActionId() == 9)) {
                if (TextUtils.isEmpty(binding.containerNo.getText())) {
                    activity.toast("柜号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.sealNo.getText())) {
                    activity.toast("封条号不能为空");
                    return;
                }
            }
            if (dataNodesData != null && (dataNodesData.getNodeId() == 19 || dataNodesData.getNodeId() == 14)) {
                if (TextUtils.isEmpty(binding.containerNo.getText())) {
                    activity.toast("柜号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.sealNo.getText())) {
                    activity.toast("封条号不能为空");
                    return;
                }
            }
        }

        // Types 3 and 4 send the import order number for next action 9 or node 14, and the export
        // order number for next action 14 or node 19. If no case matches, no orderNo is added. If
        // both objects match, the node's value replaces the flow's, because addProperty overwrites
        // an existing key.
        JsonObject jsonObject = new JsonObject();
        if (beanData.getOrderType() == 3 || beanData.getOrderType() == 4) {
            if (flowsBeanData != null) {
                if (flowsBeanData.getNextActionId() == 9) {
                    jsonObject.addProperty("orderNo", beanData.getImportOrderVO().getOrderNo());
                }
                if (flowsBeanData.getNextActionId() == 14) {
                    jsonObject.addProperty("orderNo", beanData.getExportOrderVO().getOrderNo());
                }
            }
            if (dataNodesData != null) {
                if (dataNodesData.getNodeId() == 14) {
                    jsonObject.addProperty("orderNo", beanData.getImportOrderVO().getOrderNo());
                }
                if (dataNodesData.getNodeId() == 19) {
                    jsonObject.addProperty("orderNo", beanData.getExportOrderVO().getOrderNo());
                }
            }
        } else {
            jsonObject.addProperty("orderNo", beanData.getOrderNo());
        }

        jsonObject.addProperty("orderType", beanData.getOrderType());
        // This must stay equal to the fileType used by getCommitFile, so that the same file set is
        // read back.
        jsonObject.addProperty("fileType", 6);//6 柜封条拍摄

        // Both numbers are sent only when the seal number is not empty, and the container number
        // then goes even if it is empty. For example, seal "S1" with a blank container field sends
        // containerNo "".
        if (!TextUtils.isEmpty(binding.sealNo.getText())) {
            jsonObject.addProperty("sealNo", binding.sealNo.getText().toString());//封条
            jsonObject.addProperty("containerNo", binding.containerNo.getText().toString());//柜号
        }
        // Container-door photos go in as category 1 and seal photos as category 2; getCommitFile
        // sorts files back into slots by these same values.
        JsonArray jsonArrayFile = new JsonArray();
        if (binding.inContainerNo01.ivImgView.getTag() != null) {
            JsonObject jsonObjectFile = new JsonObject();
            jsonObjectFile.addProperty("path", binding.inContainerNo01.ivImgView.getTag().toString());
            jsonObjectFile.addProperty("category", 1);
            jsonArrayFile.add(jsonObjectFile);
        }
        if (binding.inContainerNo02.ivImgView.getTag() != null) {
            JsonObject jsonObjectFile = new JsonObject();
            jsonObjectFile.addProperty("path", binding.inContainerNo02.ivImgView.getTag().toString());
            jsonObjectFile.addProperty("category", 1);
            jsonArrayFile.add(jsonObjectFile);
        }
        if (binding.inSealNo01.ivImgView.getTag() != null) {
            JsonObject jsonObjectFile = new JsonObject();
            jsonObjectFile.addProperty("path", binding.inSealNo01.ivImgView.getTag().toString());
            jsonObjectFile.addProperty("category", 2);
            jsonArrayFile.add(jsonObjectFile);
        }
        if (binding.inSealNo02.ivImgView.getTag() != null) {
            JsonObject jsonObjectFile = new JsonObject();
            jsonObjectFile.addProperty("path", binding.inSealNo02.ivImgView.getTag().toString());
            jsonObjectFile.addProperty("category", 2);
            jsonArrayFile.add(jsonObjectFile);
        }

        if (jsonArrayFile.size() > 0) {
            jsonObject.add("fileAttrs", jsonArrayFile);
        } else {
            //订单类型2可不传照片
            if (beanData.getOrderType() != 2) {
                //必传,
                activity.toast("请先上传相关照片！");
                return;
            }
        }
        // The dialog and the completed flag are passed along, so the request code decides what
        // happens to the dialog after the request.
        HttpManager.appendicesAdd(activity, jsonObject, dialogUpload, isCompleted);
    }

    //上传得文件
    private static void getCommitFile() {
        // Local copies keep the callback working after a dismiss nulls the static fields or a new
        // showUpload replaces them.
        final BaseActivity activity = OrderUpload12.activity;
        final LayoutOrderUpload12Binding binding = OrderUpload12.binding;
        HttpParams httpParams = new HttpParams();
        //进口提柜、出口提柜时 的flowId 传入进口或者出口订单；
        if (beanData.getOrderType() == 3 || beanData.getOrderType() == 4) {
            if (flowsBeanData != null) {
                if (flowsBeanData.getNextActionId() == 9) {
                    httpParams.put("orderNo", beanData.getImportOrderVO().getOrderNo());
                }
                if (flowsBeanData.getNextActionId() == 14) {
                    httpParams.put("orderNo", beanData.getExportOrderVO().getOrderNo());
                }
            }
            if (dataNodesData != null) {
                if (dataNodesData.getNodeId() == 14) {
                    httpParams.put("orderNo", beanData.getImportOrderVO().getOrderNo());
                }
                if (dataNodesData.getNodeId() == 19) {
                    httpParams.put("orderNo", beanData.getExportOrderVO().getOrderNo());
                }
            }
        } else {
            httpParams.put("orderNo", beanData.getOrderNo());
        }
        httpParams.put("fileType", 6);//6 柜封条拍摄
        HttpManager.get(HttpApi.getCommitFile)
                .params(httpParams)
                .execute(new ProgressDialogCallBack<CommitFileBean>(activity.progressDialog) {
                    @Override
                    public void onSuccess(CommitFileBean dataBeanList) {
                        activity.dismissLoading();
                        // Server values fill the text fields only when they are not empty, so a
                        // blank reply leaves the fields as they are.
                        if (!TextUtils.isEmpty(dataBeanList.getSealNo())) {
                            binding.sealNo.setText(dataBeanList.getSealNo());
                        }
                        if (!TextUtils.isEmpty(dataBeanList.getContainerNo())) {
                            binding.containerNo.setText(dataBeanList.getContainerNo());
                        }

                        List<CommitFileBean.FileAttrsBean> fileAttrsBeanOne = new ArrayList<>();
                        List<CommitFileBean.FileAttrsBean> fileAttrsBeanTwo = new ArrayList<>();
                        // Splits the returned files by category: 1 for container door, 2 for seal.
                        // Files of any other category are dropped.
                        for (CommitFileBean.FileAttrsBean fileAttrs : dataBeanList.getFileAttrs()) {
                            if (fileAttrs.getCategory() == 1) {
                                fileAttrsBeanOne.add(fileAttrs);
                            }
                            if (fileAttrs.getCategory() == 2) {
                                fileAttrsBeanTwo.add(fileAttrs);
                            }
                        }

                        // The first two files of each category fill that category's two slots, and
                        // any more are ignored. For example, three category-1 files fill both
                        // container slots with the first two. Setting the tag lets appendicesAdd
                        // count the photo as uploaded without picking it again.
                        if (fileAttrsBeanOne.size() > 0) {
                            binding.inContainerNo01.ivImgView.setTag(fileAttrsBeanOne.get(0).getPath());
                            GlideLoadr.loaderCommon(activity, fileAttrsBeanOne.get(0).getPath(), binding.inContainerNo01.ivImgView);
                            if (fileAttrsBeanOne.size() > 1) {
                                binding.inContainerNo02.ivImgView.setTag(fileAttrsBeanOne.get(1).getPath());
                                GlideLoadr.loaderCommon(activity, fileAttrsBeanOne.get(1).getPath(), binding.inContainerNo02.ivImgView);
                            }
                        }
                        if (fileAttrsBeanTwo.size() > 0) {
                            binding.inSealNo01.ivImgView.setTag(fileAttrsBeanTwo.get(0).getPath());
                            GlideLoadr.loaderCommon(activity, fileAttrsBeanTwo.get(0).getPath(), binding.inSealNo01.ivImgView);
                            if (fileAttrsBeanTwo.size() > 1) {
                                binding.inSealNo02.ivImgView.setTag(fileAttrsBeanTwo.get(1).getPath());
                                GlideLoadr.loaderCommon(activity, fileAttrsBeanTwo.get(1).getPath(), binding.inSealNo02.ivImgView);
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure only the loading indicator is closed; the fields and slots
                        // stay empty or as they were, and the user can still pick photos and
                        // submit.
                        activity.dismissLoading();
                    }
                });
    }
}
