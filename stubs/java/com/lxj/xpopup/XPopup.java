// Stand-in for XPopup's com.lxj.xpopup.XPopup (library not served), written from the app's callers:
// the Builder shows the app's own popups, and a bottom list, as dialogs.
package com.lxj.xpopup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomListPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private PopupPosition popupPosition;
        private boolean dismissOnTouchOutside = true;
        private Lifecycle hostLifecycle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** The popup is dismissed when this lifecycle is destroyed. */
        public Builder customHostLifecycle(Lifecycle lifecycle) {
            this.hostLifecycle = lifecycle;
            return this;
        }

        // Animation, drag, keyboard and look options: the dialog stand-in shows the popup without them.
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocusEditText) {
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUpToKeyboard) {
            return this;
        }

        public Builder borderRadius(float borderRadius) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setup(popupPosition, dismissOnTouchOutside, hostLifecycle);
            return popupView;
        }

        /**
         * A list at the bottom of the screen. bindLayoutId (0 = a plain list) holds ids recyclerView and,
         * optionally, tv_title, vv_divider, tv_cancel; bindItemLayoutId holds tv_text, iv_image, check_view.
         */
        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                                boolean enableDrag, OnSelectListener selectListener,
                                                int bindLayoutId, int bindItemLayoutId) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, iconIds,
                    checkedPosition, selectListener, bindLayoutId, bindItemLayoutId));
        }
    }
}
