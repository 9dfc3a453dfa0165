// Stand-in for RxEasyHttp's com.zhouyou.http.callback.ProgressDialogCallBack, written from the
// callers: shows the IProgressDialog's dialog when the call starts and closes it when it ends.
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final IProgressDialog progressDialog;
    private Dialog dialog;

    public ProgressDialogCallBack(IProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onStart() {
        dialog = progressDialog.getDialog();
        dialog.show();
    }

    @Override
    public void onCompleted() {
        dialog.dismiss();
    }

    @Override
    public void onError(ApiException e) {
        dialog.dismiss();
    }
}
