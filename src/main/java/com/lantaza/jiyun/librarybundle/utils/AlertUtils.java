/*
 * Builds and shows modal dialogs from inflated layouts: plain messages, two-choice prompts,
 * privacy and account-cancellation notices. Each public method returns early when isDestroy
 * reports the Activity unusable, then wires button handlers, creates the dialog and stores it in
 * its own static field, shows it, and finally sizes its window through setDialogWindow. Every
 * button handler reads that static field at click time, dismisses the dialog and only then runs
 * the optional callback. Window widths come from PtrLocalDisplay screen sizes, as a fraction of
 * screen width.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantaza.jiyun.librarybundle.R;
import com.lantaza.jiyun.librarybundle.api.HttpApi;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class AlertUtils {
    /**
     * One field per public method, each overwritten on every call, so a handler always dismisses
     * the dialog most recently created by that method.
     */
    private static AlertDialog dialogPrivacy;
    private static AlertDialog dialogWelPrivacy;
    private static AlertDialog dialogComm;
    private static AlertDialog dialogLocation;
    private static AlertDialog dialogOperation;
    private static AlertDialog dialogCancellation;
    private static AlertDialog dialogAlertUser;

    /**
     * Both texts are prefixed with the app name in Chinese quotes. For example, an app name "X"
     * and titleContent "abc" give "“X”abc". The dialog is not cancelable, so only tvDefine or
     * tvCanle closes it.
     */
    public static void showPrivacy(Context mContext, String titleContent, String desContent, OnClickListener onClickListener, OnCancelClickListener cancelClickListener) {
        if (isDestroy(mContext)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.layout_alert_privacy, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvDes = dialogView.findViewById(R.id.tvDes);
        tvTitle.setText("“" + mContext.getResources().getString(R.string.app_name) + "”" + titleContent);
        tvDes.setText("“" + mContext.getResources().getString(R.string.app_name) + "”" + desContent);
        TextView tvDefine = dialogView.findViewById(R.id.tvDefine);
        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, so a callback that opens another dialog
                // does so after this one is gone.
                dialogPrivacy.dismiss();
                if (onClickListener != null)
                    onClickListener.onClick();
            }
        });
        View tvCanle = dialogView.findViewById(R.id.tvCanle);
        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPrivacy.dismiss();
                if (cancelClickListener != null)
                    cancelClickListener.onClick();
            }
        });
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialogPrivacy = builder.create();
        dialogPrivacy.show();
        // Centered at 75% of screen width. For example, a 1080 px wide screen gives an 810 px
        // dialog.
        setDialogWindow(dialogPrivacy, Gravity.CENTER, 0.75f);
    }

    /**
     * Welcome privacy notice whose text holds two tappable agreement titles, each opening a web
     * page. The two buttons pass the user's choice to the callbacks.
     */
    public static void dialogWelPrivacy(Context mContext, OnClickListener onClickListener, OnCancelClickListener cancelClickListener) {
        if (isDestroy(mContext)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        View dialogView = View.inflate(mContext, R.layout.layout_alert_wel_privacy, null);
        LinearLayout llContentView = dialogView.findViewById(R.id.llContentView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContentView.getLayoutParams();
        // Fixes the content area at half the screen height, for example 1170 px on a 2340 px
        // screen, so the long text scrolls inside it.
        layoutParams.height = PtrLocalDisplay.SCREEN_HEIGHT_PIXELS / 2;
        llContentView.setLayoutParams(layoutParams);
        TextView tvDes = dialogView.findViewById(R.id.tvDes);
        // A transparent highlight hides the colored background TextView draws while a link span is
        // pressed.
        tvDes.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString startSpan = new SpannableString("        欢迎使用“" + mContext.getResources().getString(R.string.app_name) + "”APP!我们非常重视您个人信息的隐私保护。为了更好的保障您的个人权益，在使用该产品前，请务必慎重阅读");
        stringBuilder.append(startSpan);
        SpannableString register = new SpannableString("《用户注册协议》");
        // The span covers the whole title and opens the web activity with a Bundle carrying
        // "title" and "url" keys.
        register.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户注册协议");
                bundle.putString("url", HttpApi.registerUrl);
                JumpHelper.launchWebActivity(mContext, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the color comes from the ForegroundColorSpan
                // added next.
                ds.setUnderlineText(false);
            }
        }, 0, register.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        register.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0218e3)), 0, register.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(register);
        SpannableString and = new SpannableString("和");
        stringBuilder.append(and);
        SpannableString privacy = new SpannableString("《用户隐私协议》");
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户隐私协议");
                bundle.putString("url", HttpApi.privateUrl);
                JumpHelper.launchWebActivity(mContext, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0218e3)), 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(privacy);
        SpannableString end = new SpannableString("内的所有条款，本应用在进入APP时相关功能解释：\n" +
                "1、获取您的位置(GPS)信息，用以即时上传司机的位置，保障运输途中司机与货物的安全\n" +
                "2、首页-推荐订单，不涉及定向推送和广告营销，只针对订单时间、内容等进行了优先需要处理的订单排序。\n" +
                "        若您同意以上全部内容，请点击“同意并继续”。");
        stringBuilder.append(end);
        // The second setMovementMethod replaces this one. LinkMovementMethod extends
        // ScrollingMovementMethod, so the text still scrolls and the spans also receive taps.
        tvDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        tvDes.setText(stringBuilder);
        TextView tvDefine = dialogView.findViewById(R.id.tvDefine);
        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWelPrivacy.dismiss();
                if (onClickListener != null)
                    onClickListener.onClick();
            }
        });
        View tvCanle = dialogView.findViewById(R.id.tvCanle);
        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWelPrivacy.dismiss();
                if (cancelClickListener != null)
                    cancelClickListener.onClick();
            }
        });
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialogWelPrivacy = builder.create();
        dialogWelPrivacy.show();
        // Anchored to the bottom at full screen width.
        setDialogWindow(dialogWelPrivacy, Gravity.BOTTOM, 1f);
    }

    /**
     * Single-button message. msg is parsed as HTML, so tags such as <br> or <font> are rendered,
     * not shown as text.
     */
    public static void dialogComm(Context mContext, String msg, OnClickListener onClickListener) {
        if (isDestroy(mContext)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.layout_alert_comm, null);
        TextView tvDes = dialogView.findViewById(R.id.tvDes);
        tvDes.setText(Html.fromHtml(msg));
        View tvCanle = dialogView.findViewById(R.id.tvCanle);
        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogComm.dismiss();
                if (onClickListener != null)
                    onClickListener.onClick();
            }
        });
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialogComm = builder.create();
        dialogComm.show();
        setDialogWindow(dialogComm, Gravity.CENTER, 0.75f);
    }


    /**
     * Two-choice prompt whose button labels come from the layout. Each button dismisses the dialog
     * and runs its own callback.
     */
    public static void dialogLocation(Context mContext, OnClickListener onClickListener01, OnClickListener onClickListener02) {
        if (isDestroy(mContext)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.layout_alert_location, null);
        dialogView.findViewById(R.id.tvAction01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLocation.dismiss();
                if (onClickListener01 != null)
                    onClickListener01.onClick();
            }
        });
        dialogView.findViewById(R.id.tvAction02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLocation.dismiss();
                if (onClickListener02 != null)
                    onClickListener02.onClick();
            }
        });
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialogLocation = builder.create();
        dialogLocation.show();
        setDialogWindow(dialogLocation, Gravity.CENTER, 0.75f);
    }


    /**
     * Two-choice prompt with optional custom labels. When isCancelable is true, back or an outside
     * touch closes it without calling either callback.
     */
    public static void dialogOperation(Context mContext, boolean isCancelable, String actionStr01, String actionStr02, String msg, OnClickListener onClickListener01, OnClickListener onClickListener02) {
        if (isDestroy(mContext)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.layout_alert_operation, null);
        TextView tvDes = dialogView.findViewById(R.id.tvDes);
        tvDes.setText(Html.fromHtml(msg));
        // Both labels are replaced only when actionStr01 is non-empty. If actionStr01 is null or
        // empty, both buttons keep their layout labels even when actionStr02 is given.
        if (!TextUtils.isEmpty(actionStr01)) {
            TextView action01 = dialogView.findViewById(R.id.tvAction01);
            TextView action02 = dialogView.findViewById(R.id.tvAction02);
            action01.setText(actionStr01);
            action02.setText(actionStr02);
        }
        dialogView.findViewById(R.id.tvAction01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOperation.dismiss();
                if (onClickListener01 != null)
                    onClickListener01.onClick();
            }
        });
        dialogView.findViewById(R.id.tvAction02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOperation.dismiss();
                if (onClickListener02 != null)
                    onClickListener02.onClick();
            }
        });
        builder.setView(dialogView);
        // AlertDialog.Builder also enables cancel-on-outside-touch when this is true.
        builder.setCancelable(isCancelable);
        dialogOperation = builder.create();
        dialogOperation.show();
        setDialogWindow(dialogOperation, Gravity.CENTER, 0.75f);
    }


    /**
     * Account cancellation notice. Confirm dismisses and runs the callback, cancel only dismisses,
     * and back or an outside touch also closes it.
     */
    public static void dialogCancellation(Context mContext, OnClickListener onClickListener) {
        if (isDestroy(mContext)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.layout_alert_cancellation, null);
        LinearLayout llContentView = dialogView.findViewById(R.id.llContentView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContentView.getLayoutParams();
        // Same half-screen-height content area as the welcome privacy dialog.
        layoutParams.height = PtrLocalDisplay.SCREEN_HEIGHT_PIXELS / 2;
        llContentView.setLayoutParams(layoutParams);
        TextView tvDes = dialogView.findViewById(R.id.tvDes);
        tvDes.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(new SpannableString("1、注销账户为不可恢复操作，账号一旦注销成功，您将无法登录，也无法找回该账号相关的内容、信息或者资产，即便重新注册也是一个新的账户；"));
        stringBuilder.append(new SpannableString("\n2、您对账户的注销行为将视为您自愿放弃该账号，为了保障您的个人权益，请您手动将钱包金额进行提现清零，才可完成注销；"));
        // Inserts the app name between fixed text pieces; append returns the builder, so the calls
        // chain.
        stringBuilder.append(new SpannableString("\n3、注销完成后，")).append(mContext.getResources().getString(R.string.app_name)).append("APP将依法删除您的个人信息，");
        stringBuilder.append(new SpannableString("或对其进行匿名化处理，法律法规另有规定的除外。\n注："));
        SpannableString tip = new SpannableString("您提交注销申请后，我们需要15天时间处理您的账户注销。如您在15天内没有再次使用该注销账号登录，我们将在15天后清除您的帐号信息，完成注销；如果您在15天内进行了此帐号的登录，则视为您主动放弃此次注销操作的申请。");
        // The closing notice is colored with R.color.color_e60012 across its full length.
        tip.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_e60012)), 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(tip);
        tvDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        tvDes.setText(stringBuilder);
        TextView tvDefine = dialogView.findViewById(R.id.tvDefine);
        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCancellation.dismiss();
                if (onClickListener != null)
                    onClickListener.onClick();
            }
        });
        View tvCanle = dialogView.findViewById(R.id.tvCanle);
        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCancellation.dismiss();
            }
        });
        builder.setView(dialogView);
        builder.setCancelable(true);
        dialogCancellation = builder.create();
        dialogCancellation.show();
        setDialogWindow(dialogCancellation, Gravity.BOTTOM, 1f);
    }

    /**
     * Icon, title, message and button label all come from the caller. The close icon only
     * dismisses, while the main button also runs the callback.
     */
    public static void showAlertUser(Context mContext, int dreIcon, String title, String docStr, String btnText, OnClickListener onClickListener) {
        if (isDestroy(mContext)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.layout_alert_user, null);
        ImageView ivIconView = dialogView.findViewById(R.id.ivIcon);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvMsg = dialogView.findViewById(R.id.tvMsg);
        TextView btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        ImageView icClose = dialogView.findViewById(R.id.icClose);
        ivIconView.setImageResource(dreIcon);
        tvTitle.setText(title);
        tvMsg.setText(docStr);
        btnSubmit.setText(btnText);
        icClose.setOnClickListener(v -> dialogAlertUser.dismiss());
        btnSubmit.setOnClickListener(v -> {
            dialogAlertUser.dismiss();
            if (onClickListener != null)
                onClickListener.onClick();
        });
        builder.setView(dialogView);
        builder.setCancelable(true);
        dialogAlertUser = builder.create();
        dialogAlertUser.show();
        setDialogWindow(dialogAlertUser, Gravity.CENTER, 0.75f);
    }

    /**
     * Same shape as OnClickListener; used for the cancel buttons of the two privacy dialogs.
     */
    public interface OnCancelClickListener {
        void onClick();
    }

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Runs after show(). A null window leaves the dialog at its default size and background.
     */
    private static void setDialogWindow(AlertDialog alertDialog, int gravity, float widthPercentage) {
        Window window = alertDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the inflated layout's own background and
            // corners show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is truncated to whole pixels. For example, 1080 * 0.75f gives 810, and 1f
            // gives the full 1080.
            layoutParams.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * widthPercentage);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = gravity;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Returns true, so callers skip showing, when the context is null or its Activity is finishing
     * or destroyed. A non-null mContext must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static boolean isDestroy(Context mContext) {
        if (mContext != null) {
            Activity activity = ((Activity) mContext);
            // By De Morgan this equals isFinishing() || isDestroyed().
            return !(!activity.isFinishing() && !activity.isDestroyed());
        }
        return true;
    }
}
