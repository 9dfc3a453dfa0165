/*
 * Shows a centred confirmation dialog at 85% of the screen width with an HTML-formatted title and
 * a caller-labelled close button. Tapping close reports 0 and tapping submit reports 1, each after
 * the dialog is dismissed. The dialog and binding are static fields replaced on every showAction
 * call, and isDestroy prevents showing for a null, finishing or destroyed activity.
 */
package com.lantaza.jiyun.drivermodel.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lantaza.jiyun.drivermodel.databinding.LayoutActionSkipAlertBinding;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class ActionSkipAlert {

    private static AlertDialog dialogAction;
    private static LayoutActionSkipAlertBinding binding;

    public static void showAction(Context mContext, String title,String closeTitle,OnClickListener onClickListener) {
        if (isDestroy(mContext)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        binding = LayoutActionSkipAlertBinding.inflate(LayoutInflater.from(mContext));
        // title is parsed as HTML, so tags such as font colours in it are rendered, while
        // closeTitle is set as plain text.
        binding.tvTitle.setText(Html.fromHtml(title));
        binding.tvClose.setText(closeTitle);
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAction.dismiss();
                // The close button reports 0 and the submit button reports 1; both dismiss the
                // dialog first.
                onClickListener.onClick(0);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAction.dismiss();
                onClickListener.onClick(1);
            }
        });
        builder.setView(binding.getRoot());
        dialogAction = builder.create();
        dialogAction.show();
        // Centred and 85% wide, leaving a margin on each side.
        setDialogWindow(dialogAction, Gravity.CENTER, 0.85f);
    }

    /**
     * 屏幕中展示alert弹窗
     *
     * @param dialog
     * @param gravity 显示在哪里    Gravity.CENTER
     * @param ratio   宽度比例    0-1
     */
    private static void setDialogWindow(AlertDialog dialog, int gravity, float ratio) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent); //将window背景变成透明色
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is the screen width times ratio, truncated: 1080 pixels times 0.85 gives
            // 918.
            params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * ratio); //宽度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;  //高度自适应
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }

    /**
     * A null context counts as destroyed; any other context is cast to Activity and must be one.
     */
    public static boolean isDestroy(Context mContext) {
        if (mContext != null) {
            Activity activity = (Activity) mContext;
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return true;
        }
    }

    /**
     * pos is 0 for close and 1 for submit.
     */
    public interface OnClickListener {
        void onClick(int pos);
    }
}
