// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served), written from the app's
// popups (subclasses of DrawerPopupView / PositionPopupView): the popup is a full-window FrameLayout shown
// in a translucent android.app.Dialog, with the subclass's layout placed by the subclass's kind.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    PopupPosition popupPosition;
    private boolean dismissOnTouchOutside = true;
    private Lifecycle hostLifecycle;
    private View implView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Called by XPopup.Builder with its options. */
    public void setup(PopupPosition popupPosition, boolean dismissOnTouchOutside, Lifecycle hostLifecycle) {
        this.popupPosition = popupPosition;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hostLifecycle = hostLifecycle;
    }

    protected abstract int getImplLayoutId();

    /** Runs once, on the first show, after the layout is in place. */
    protected void onCreate() {
    }

    /** Runs on every show. */
    protected void onShow() {
    }

    /** Width of the popup's layout in px; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Sets where the popup's layout sits in the window. */
    abstract void place(LayoutParams params);

    public BasePopupView show() {
        if (dialog == null) {
            implView = createImplView();
            implView.setClickable(true);
            LayoutParams params = (LayoutParams) implView.getLayoutParams();
            place(params);
            addView(implView, params);
            setBackgroundColor(0x7F000000);
            setOnClickListener(v -> {
                if (dismissOnTouchOutside) dismiss();
            });
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            if (hostLifecycle != null) {
                hostLifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) dismiss();
                });
            }
            onCreate();
        }
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
