package com.lantaza.jiyun.librarybundle.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lantaza.jiyun.librarybundle.databinding.ActionsheetBinding;

/**
 * Bottom sheet to pick a photo source: which is 0 for the album (fromLocal) and 1 for the camera
 * (takePhoto). Picking closes the sheet before the listener runs.
 */
public class ActionSheet extends Dialog {

    private OnActionSheetSelected onActionSheetSelected;

    public ActionSheet(Context context) {
        super(context);
        ActionsheetBinding binding = ActionsheetBinding.inflate(LayoutInflater.from(context));
        binding.fromLocal.setOnClickListener(v -> select(0));
        binding.takePhoto.setOnClickListener(v -> select(1));
        binding.cancel.setOnClickListener(v -> dismiss());
        setBottomContent(this, binding.getRoot());
    }

    public void setOnActionSheetSelected(OnActionSheetSelected onActionSheetSelected) {
        this.onActionSheetSelected = onActionSheetSelected;
    }

    private void select(int which) {
        dismiss();
        if (onActionSheetSelected != null) {
            onActionSheetSelected.onClick(which);
        }
    }

    /**
     * Shows view as the dialog's content, full width at the bottom of the screen on a transparent
     * window. Shared by the bottom sheets of this package.
     */
    static void setBottomContent(Dialog dialog, View view) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnActionSheetSelected {
        void onClick(int which);
    }
}
