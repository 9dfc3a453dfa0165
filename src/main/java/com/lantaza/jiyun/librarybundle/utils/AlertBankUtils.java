/*
 * Shows a centred dialog where the user enters bank card details, checks them locally, and posts
 * them as JSON to the bank-card-add endpoint. On success it closes the dialog and calls the
 * caller's listener. The dialog is kept in a static field so the button handlers and the HTTP
 * callback can dismiss it; a second showBank call replaces it. The context must be a BaseActivity,
 * since toasts and the progress dialog are taken from it.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.R;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class AlertBankUtils {

    /**
     * Holds the most recently shown dialog; the success callback and the cancel button dismiss
     * whatever is stored here.
     */
    private static AlertDialog dialogBank;

    public static void showBank(final Context mContext, OnClickListener onClickListener) {

        // Nothing is shown for a null, finishing or destroyed Activity.
        if (isDestroy(mContext)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.layout_alert_bank, null);

        EditText cardOwner = view.findViewById(R.id.cardOwner);
        EditText bankName = view.findViewById(R.id.bankName);
        EditText bankCardNo = view.findViewById(R.id.bankCardNo);
        EditText subbranchName = view.findViewById(R.id.subbranchName);

        // Prefills the holder name from cached driver info; the field stays editable.
        cardOwner.setText(CacheUtils.getDriverInfo().getUserVo().getUserName());

        // The checks run in order and stop at the first failure with a toast, so only one message
        // shows at a time.
        view.findViewById(R.id.tvAction02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(cardOwner.getText())) {
                    ((BaseActivity) mContext).toast("持卡人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(bankName.getText())) {
                    ((BaseActivity) mContext).toast("开户银行不能为空");
                    return;
                }
                if (TextUtils.isEmpty(bankCardNo.getText())) {
                    ((BaseActivity) mContext).toast("银行卡号不能为空");
                    return;
                }
                // Only the length is checked, e.g. a 9-character entry is rejected, and the digits
                // themselves are not validated.
                if (bankCardNo.getText().length() < 10) {
                    ((BaseActivity) mContext).toast("不是有效的银行卡卡号");
                    return;
                }
                if (TextUtils.isEmpty(subbranchName.getText())) {
                    ((BaseActivity) mContext).toast("开户网点不能为空");
                    return;
                }

                // The dialog stays open until the server accepts the card, so the user can retry
                // after an error.
                bankCardAdd(mContext, onClickListener, cardOwner.getText().toString(),
                        bankName.getText().toString(), bankCardNo.getText().toString(), subbranchName.getText().toString());
            }
        });

        // Cancel closes the dialog without calling the listener.
        view.findViewById(R.id.tvAction01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBank.dismiss();
            }
        });

        builder.setView(view);
        // Back presses and outside touches do not close the dialog; only the two buttons do.
        builder.setCancelable(false);
        dialogBank = builder.create();
        dialogBank.show();
        // Sizing is applied after show, at a width of 350 dp converted to pixels.
        setDialogWindow(dialogBank, Gravity.CENTER, PtrLocalDisplay.dp2px(350));
    }

    /**
     * A transparent background lets the layout's own background show; the width is fixed and the
     * height wraps the content.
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
            // Clearing these flags lets the EditTexts inside an AlertDialog receive focus and
            // raise the soft keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Opens the keyboard with the dialog and resizes the window so the fields stay
            // visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }


    /**
     * The four fields are sent as one JSON body, and the BaseActivity progress dialog is tied to
     * the request.
     */
    private static void bankCardAdd(final Context mContext, OnClickListener onClickListener, String cardOwner, String bankName,
    String bankCardNo, String subbranchName) {

        HttpParams params = new HttpParams();
        params.put("bankName", bankName);
        params.put("cardOwner", cardOwner);
        params.put("bankCardNo", bankCardNo);
        params.put("subbranchName", subbranchName);
        HttpManager
                .post(HttpApi.bankCardAdd)
                .upJson(params)
                .execute(new ProgressDialogCallBack<Object>(((BaseActivity) mContext).progressDialog) {
                    @Override
                    public void onSuccess(Object response) {
                        // Dismisses the statically stored dialog before notifying the caller.
                        dialogBank.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onClick();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Keeps the base callback's error handling, then shows the server message
                        // while the form stays open.
                        super.onError(e);
                        ((BaseActivity) mContext).toast(e.getMessage());
                    }
                });
    }




    /**
     * True for a null, finishing or destroyed Activity; a non-Activity context throws
     * ClassCastException from the cast.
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
        /**
         * Called only after the card has been saved successfully.
         */
        void onClick();
    }
}
