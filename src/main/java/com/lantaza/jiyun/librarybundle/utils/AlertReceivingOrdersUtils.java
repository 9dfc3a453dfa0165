/*
 * Shows a centred notice of the order-taking rules, with key phrases in red HTML, and on
 * confirmation checks login and driver authentication before calling the caller's listener. A
 * logged-out user gets the login alert and an unauthenticated driver gets the authentication
 * alert, both from BaseActivity. The dialog is also kept in a static field, overwritten on each
 * call.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.R;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class AlertReceivingOrdersUtils {

    private static AlertDialog dialogReceivingOrders;

    public static void showReceivingOrders(final Context mContext, OnClickListener listener) {

        if(isDestroy(mContext)){
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.layout_alert_receiving_orders, null);
        // A one-element array lets the anonymous click handlers reach the dialog created further
        // down, because captured locals must be effectively final.
        final AlertDialog[] dialog = new AlertDialog[1];

        TextView tvContent =  view.findViewById(R.id.tvContent);

        // Html.fromHtml renders the font colour tags and the br line breaks into styled text.
        tvContent.setText(Html.fromHtml(new StringBuffer()
                .append("1、每个司机<font color=\"#FF0000\">最多抢2个</font>订单，点击“开始做单”后，订单不可取消； ")
                .append("<br/>")
                .append("2、在做单过程中，需要严格按照订单流程操作，否则<font color=\"#FF0000\">会影响信用分</font>；")
                .append("<br/>")
                .append("3、订单产生的<font color=\"#FF0000\">额外费用需在订单完成前上传，</font>如有遗漏，联系平台客服补充；")
                .append("<br/>")
                .append("4、做单过程中遇到问题，请及时跟客服人员沟通；")
                .toString()));

        view.findViewById(R.id.tvAction02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, whichever branch follows.
                dialog[0].dismiss();

                // Logged out leads to the login alert; logged in but unauthenticated leads to the
                // authentication alert; otherwise the listener runs.
                if(CacheUtils.isLogin()){
                    if(!CacheUtils.isDriverAuth()){
                        ((BaseActivity)mContext).showAlertAuth();
                        return;
                    }
                    // Always passes 0 as the count.
                    listener.onClick(0);

                }else{
                    ((BaseActivity)mContext).showAlertUser();
                }
            }
        });
        view.findViewById(R.id.tvAction01).setOnClickListener(v -> dialog[0].dismiss());

        builder.setView(view);
        builder.setCancelable(false);
        // Both references point to the same dialog, so either can dismiss it.
        dialogReceivingOrders = dialog[0] = builder.create();
        dialogReceivingOrders.show();
        setDialogWindow(dialogReceivingOrders, Gravity.CENTER, PtrLocalDisplay.dp2px(350));
    }

    /**
     * Unlike the bank dialog, no keyboard flags are set, since this layout is only read.
     */
    private static void setDialogWindow(AlertDialog alertDialog, int gravity, int width) {
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width; //宽度

            params.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度

            params.gravity = gravity;
            window.setAttributes(params);
        }
    }


    /**
     * Same rule as the bank dialog: true for a null, finishing or destroyed Activity, and any
     * non-Activity context fails the cast.
     */
    public static boolean isDestroy(Context context){

        if (context != null) {
            Activity activity = (Activity) context;
            if(!activity.isFinishing() && !activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }
    /**
     * 自定义交互接口回调
     */
    public interface OnClickListener {
        void onClick(int num);
    }
}
