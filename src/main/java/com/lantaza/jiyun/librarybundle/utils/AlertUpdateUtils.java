/*
 * Builds and shows a dialog that cannot be cancelled, from a CustomDownResult. The version line
 * comes from getSystemVersion, and the close icon depends on getIsMustUpdate. Each of the two
 * buttons dismisses the dialog first and then calls its own listener. Either listener may be null.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lantaza.jiyun.librarybundle.bean.CustomDownResult;
import com.lantaza.jiyun.librarybundle.databinding.LayoutAlertVersionBinding;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * 版本更新提示。强制更新（isMustUpdate 为 "1"）时没有关闭按钮，只能去更新。
 */
public class AlertUpdateUtils {
    /**
     * This is static so the click lambdas, which are written before the dialog exists, can reach
     * it. create() assigns it before show(), so it is set by the time any click can happen.
     */
    private static AlertDialog dialogVersion;

    public static void showVersion(Context mContext, CustomDownResult result, AlertUtils.OnClickListener onClickListener, AlertUtils.OnCancelClickListener cancelClickListener) {
        // Returns with no dialog when AlertUtils.isDestroy reports true for the context, so
        // neither listener runs.
        if (AlertUtils.isDestroy(mContext)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutAlertVersionBinding binding = LayoutAlertVersionBinding.inflate(LayoutInflater.from(mContext));
        binding.tvUpdateConstant.setText("最新版本：V" + result.getSystemVersion() + "，请前往应用市场更新");
        binding.ivClose.setVisibility("1".equals(result.getIsMustUpdate()) ? View.GONE : View.VISIBLE);
        binding.tvUpdate.setOnClickListener(v -> {
            dialogVersion.dismiss();
            if (onClickListener != null)
                onClickListener.onClick();
        });
        binding.ivClose.setOnClickListener(v -> {
            dialogVersion.dismiss();
            if (cancelClickListener != null)
                cancelClickListener.onClick();
        });
        builder.setView(binding.getRoot());
        // Back and outside taps do nothing, so one of the two callbacks always runs.
        builder.setCancelable(false);
        dialogVersion = builder.create();
        dialogVersion.show();
        // The window is sized after show(); if there is no window, the dialog keeps its default
        // size.
        Window window = dialogVersion.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is three quarters of PtrLocalDisplay's screen width, truncated to an int: 1080
            // px gives 810 px.
            layoutParams.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * 0.75f);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }
}
