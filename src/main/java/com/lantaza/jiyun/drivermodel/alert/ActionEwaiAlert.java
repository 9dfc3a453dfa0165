/*
 * Shows a full-width dialog pinned to the bottom with two actions, and reports the tapped one to
 * the caller as 0 for update or 1 for delete after dismissing the dialog. The dialog and its
 * binding live in static fields, so each showAction call replaces the previous references.
 * isDestroy stops the dialog from being shown for a null, finishing or destroyed activity.
 */
package com.lantaza.jiyun.drivermodel.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lantaza.jiyun.drivermodel.databinding.LayoutActionEwaiAlertBinding;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class ActionEwaiAlert {

    /**
     * Shared by every call; the click handlers dismiss whichever dialog is stored here when they
     * run.
     */
    private static AlertDialog dialogAction;
    private static LayoutActionEwaiAlertBinding binding;

    public static void showAction(Context mContext, OnClickListener onClickListener) {
        // A null context counts as destroyed, so nothing is shown.
        if (isDestroy(mContext)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        binding = LayoutActionEwaiAlertBinding.inflate(LayoutInflater.from(mContext));
        binding.tvUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAction.dismiss();
                // The dialog is dismissed before the callback runs, so the caller may open another
                // dialog from onClick.
                onClickListener.onClick(0);
            }
        });
        binding.tvDeleteData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAction.dismiss();
                onClickListener.onClick(1);
            }
        });
        builder.setView(binding.getRoot());
        dialogAction = builder.create();
        dialogAction.show();
        // Ratio 1 makes the dialog span the whole screen width at the bottom.
        setDialogWindow(dialogAction, Gravity.BOTTOM, 1f);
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
            // The width is the screen width times ratio, truncated to an int: 1080 pixels with
            // ratio 1 gives 1080.
            params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * ratio); //宽度为屏幕宽度乘以比例
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;  //高度自适应
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }

    /**
     * A non-null context is cast to Activity, so callers must pass an Activity.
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
     * pos is 0 for the update action and 1 for the delete action.
     */
    public interface OnClickListener {
        void onClick(int pos);
    }
}
