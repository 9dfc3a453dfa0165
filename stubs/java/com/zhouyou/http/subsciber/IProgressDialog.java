// Stand-in for RxEasyHttp's com.zhouyou.http.subsciber.IProgressDialog, written from the callers:
// hands ProgressDialogCallBack the dialog to show around a call.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
