/*
 * Shows a dialog for submitting one extra fee on an order: a fee name, an amount, a remark and up
 * to two credential photos. Below the form it lists the fees already recorded for the order.
 * showUpload takes the order type and number from either an order-detail bean or a bill price
 * bean, wires the fields, shows the dialog, then calls getDriverOrderFees, whose result
 * setFeesView appends as rows. The fee-name and import/export choices go through one shared bottom
 * sheet and one shared list, and each pick is stored in the chosen TextView's tag. uploadOrderFee
 * checks the inputs, builds a JSON body from tags and text, and closes the dialog on success.
 */
package com.lantaza.jiyun.drivermodel.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.LayoutOrderUploadEWaiBinding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.adapter.FeesImageAdaper;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.BillListBean;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;
import com.lantaza.jiyun.librarybundle.bean.DriverFeeBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.OrderFeesBean;
import com.lantaza.jiyun.librarybundle.utils.OrderUtils;
import com.lantaza.jiyun.librarybundle.utils.UploadImgUtils;
import com.lantaza.jiyun.librarybundle.widget.ActionButtomSheet;
import com.lantaza.jiyun.librarybundle.widget.LengthFilter;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static, so only the most recently shown dialog is served. actionSheet is the one
 * field kept across calls, and only while the activity stays the same.
 */
public class OrderUploadEWai {

    private static AlertDialog dialogUpload;
    private static BaseActivity activity;
    private static LayoutOrderUploadEWaiBinding binding;

    /**
     * One list serves both pickers. It is cleared and refilled before each sheet opens, and the
     * sheet is given this same instance.
     */
    private static List<DictionaryBean> list = new ArrayList<>();
    private static ActionButtomSheet actionSheet;
    private static Object beanData;
    /**
     * orderType and orderNo are set only when beanData is one of the two recognised bean types.
     */
    private static int orderType;
    private static String orderNo;

    //上传图片
    public static void showUpload(final Context context,final List<DriverFeeBean> bean, Object beanData) {
        // The comparison runs before activity is reassigned. A sheet built for an earlier activity
        // is dropped so that actionSheet() builds a new one for this context.
        if (activity != context) actionSheet = null;
        activity = (BaseActivity) context;
        if (isDestroy(context)) return;
        OrderUploadEWai.beanData = beanData;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        binding = LayoutOrderUploadEWaiBinding.inflate(LayoutInflater.from(context));
        binding.ivClose.setOnClickListener(view -> dialogUpload.dismiss());
        binding.tvClose.setOnClickListener(view -> dialogUpload.dismiss());
        binding.amount.setFilters(new InputFilter[]{new LengthFilter(1)});
        binding.tvTitle.setText("额外费用上传");

        // Fee name and id are pre-filled from the first fee. With an empty list the name keeps no
        // tag, and uploadOrderFee stops at its first check until a fee is picked.
        if (bean.size() > 0) {
            binding.tvFeeName.setText(bean.get(0).getFee_name());
            binding.tvFeeName.setTag(bean.get(0).getId());
        }

        if (beanData instanceof MyOrdersDetailsBean) {
            orderType = ((MyOrdersDetailsBean) OrderUploadEWai.beanData).getOrderType();
            orderNo = ((MyOrdersDetailsBean) OrderUploadEWai.beanData).getOrderNo();
        }
        if (beanData instanceof BillListBean.PriceBean) {
            orderType = ((BillListBean.PriceBean) OrderUploadEWai.beanData).getOrderType();
            orderNo = ((BillListBean.PriceBean) OrderUploadEWai.beanData).getOrderNo();
        }

        // The type row is shown only for order types 3 and 4. Those are the only types for which
        // uploadOrderFee reads the picked type's tag.
        if (orderType == 3 || orderType == 4) {
            binding.llOrderType.setVisibility(View.VISIBLE);
        } else {
            binding.llOrderType.setVisibility(View.GONE);
        }
        // The default is export with key "2", so the tag is set even if the user never opens the
        // type picker.
        binding.tvOrderType.setText("出口");
        binding.tvOrderType.setTag("2");

        binding.tvFeeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is rebuilt from the fee list on every click. Fee ids become the keys
                // that end up in the tag.
                list.clear();
                for (DriverFeeBean dataBean : bean) {
                    list.add(new DictionaryBean(dataBean.getId(), dataBean.getFee_name()));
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

        binding.inImgView01.ivImgView.setOnClickListener(view -> UploadImgUtils.selectPicture(activity, view, 3));
        binding.inImgView02.ivImgView.setOnClickListener(view -> UploadImgUtils.selectPicture(activity, view, 3));
        binding.tvSubmit.setOnClickListener(view -> uploadOrderFee());
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        dialogUpload = builder.create();
        // The window is sized after show(). Example: on a 1080 × 1920 screen, setDialogWindow
        // makes it 918 × 1344 px.
        dialogUpload.show();
        setDialogWindow(dialogUpload, Gravity.CENTER, 0.85f);

        // Runs after the dialog is shown. Each fee row it returns is added to the already-inflated
        // binding.
        getDriverOrderFees();
    }

    /**
     * 弹出选择列表，选中项写入 textView 的文字和 tag
     */
    private static void actionSheet(TextView textView, final List<DictionaryBean> list) {
        // The sheet is built once per activity and reused. The listener is replaced on each call, so the pick
        // lands in the TextView passed this time.
        if (actionSheet == null) actionSheet = new ActionButtomSheet(activity, true);
        actionSheet.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sheet closes first. The picked entry's value becomes the text, and its key
                // becomes the tag that uploadOrderFee parses.
                actionSheet.dismiss();
                DictionaryBean bean = (DictionaryBean) adapter.getItem(position);
                textView.setText(bean.getValue());
                textView.setTag(bean.getKey());
            }
        });
        actionSheet.setEntityList(list);
        actionSheet.show();
    }


    /**
     * 上传额外费用
     */
    private static void uploadOrderFee() {
        // The fee-name tag is checked first, then the amount. Either failure shows a toast and
        // sends nothing.
        if (binding.tvFeeName.getTag() == null) {
            activity.toast("请选择费用名称");
            return;
        }
        if (TextUtils.isEmpty(binding.amount.getText())) {
            activity.toast("请输入费用金额");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_no", orderNo);
        // For types 3 and 4, the picked key is sent, e.g. "2" becomes 2 and "1" becomes 1.
        // Otherwise the order's own type is sent.
        if (orderType == 3 || orderType == 4) {
            jsonObject.addProperty("order_type", Integer.parseInt(binding.tvOrderType.getTag().toString()));
        } else {
            jsonObject.addProperty("order_type", orderType);
        }
        jsonObject.addProperty("amount", Double.parseDouble(binding.amount.getText().toString()));
        // The fee id is taken from the tag, not the visible name, and sent as an int.
        jsonObject.addProperty("fee_info_id", Integer.parseInt(binding.tvFeeName.getTag().toString()));
        jsonObject.addProperty("remark", binding.remark.getText().toString());
        // Paths go in as plain strings. credential_path is added only when at least one slot has a
        // tag.
        JsonArray array = new JsonArray();
        if (binding.inImgView01.ivImgView.getTag() != null)
            array.add(binding.inImgView01.ivImgView.getTag().toString());
        if (binding.inImgView02.ivImgView.getTag() != null)
            array.add(binding.inImgView02.ivImgView.getTag().toString());
        if (array.size() > 0)
            jsonObject.add("credential_path", array);
        HttpManager.post(HttpApi.uploadOrderFee)
                .upJson(jsonObject)
                .execute(new ProgressDialogCallBack<Object>(activity.progressDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        activity.toast("提交成功！");
                        // Dismisses the dialog held in the static field, which is the most
                        // recently shown one.
                        if (dialogUpload != null) dialogUpload.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The superclass handler runs first, then the error message is shown as a
                        // toast.
                        super.onError(e);
                        activity.toast(e.getMessage());
                    }
                });
    }

    /**
     * 获取订单费用
     */
    private static void getDriverOrderFees() {
        // The order number is sent as a JSON body. Errors are ignored, so the fee list simply
        // stays empty.
        HttpParams params = new HttpParams();
        params.put("order_no", orderNo);
        HttpManager.post(HttpApi.getDriverOrderFees)
                .upJson(params)
                .execute(new SimpleCallBack<OrderFeesBean>() {
                    @Override
                    public void onSuccess(OrderFeesBean bean) {
                        // A null response or a missing extra_fee list adds no rows.
                        if (bean != null && bean.getExtra_fee() != null)
                            setFeesView(bean.getExtra_fee());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    /**
     * Adds one row per fee to llFeiYongView. Each row shows the name, the check status with its
     * colour, the amount followed by "元", the remark and a collapsible image list.
     */
    private static void setFeesView(List<OrderFeesBean.ExtraFeeBean> extraFeeBeanList) {
        for (OrderFeesBean.ExtraFeeBean bean : extraFeeBeanList) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_item_order_fees_02, null);
            ((TextView) view.findViewById(R.id.feesName)).setText(bean.getFees_name());
            ((TextView) view.findViewById(R.id.checkStatus)).setText(OrderUtils.getCheckStatusName(bean.getCheck_status()));
            ((TextView) view.findViewById(R.id.checkStatus)).setTextColor(OrderUtils.getCheckStatusColor(bean.getCheck_status()));
            ((TextView) view.findViewById(R.id.amount)).setText(bean.getAmount() + "元");
            ((TextView) view.findViewById(R.id.remark)).setText("备注：" + bean.getRemark());

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            FeesImageAdaper adaper = new FeesImageAdaper();
            recyclerView.setAdapter(adaper);
            adaper.setList(bean.getCredential_paths());

            Drawable drawable1 = activity.getResources().getDrawable(R.drawable.res_icon_jiantou_01);
            Drawable drawable2 = activity.getResources().getDrawable(R.drawable.res_icon_jiantou_02);
            // setCompoundDrawables draws a drawable only at the bounds already set on it, so each
            // arrow gets its intrinsic minimum size here.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            TextView textView = view.findViewById(R.id.showImgView);
            textView.setOnClickListener(view5 -> {
                // Toggles the image list. After the flip, the label reads "折叠" while the list is
                // visible and "展开" while it is hidden, and drawable1 is used only while the list
                // is visible.
                recyclerView.setVisibility(recyclerView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                textView.setText(recyclerView.getVisibility() == View.GONE ? "展开" : "折叠");
                textView.setCompoundDrawables(null, null, recyclerView.getVisibility() != View.GONE ? drawable1 : drawable2, null);
            });
            binding.llFeiYongView.addView(view);
        }
    }


    private static void setDialogWindow(AlertDialog dialogUpload, int gravity, float percentage) {
        Window window = dialogUpload.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * percentage);
            // Unlike OrderUpload26, the height here is fixed at 70% of the screen height rather
            // than wrapping its content.
            params.height = (int) (PtrLocalDisplay.SCREEN_HEIGHT_PIXELS * 0.7);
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


}
