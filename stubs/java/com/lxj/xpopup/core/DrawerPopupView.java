// Stand-in for XPopup's com.lxj.xpopup.core.DrawerPopupView (library not served), written from the app's
// drawer popups: the layout fills the window's height at its left edge, or right with PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams params) {
        params.gravity = popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        params.height = LayoutParams.MATCH_PARENT;
    }
}
