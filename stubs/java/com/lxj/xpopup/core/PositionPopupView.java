// Stand-in for XPopup's com.lxj.xpopup.core.PositionPopupView (library not served), written from the app's
// popup LocationMsgPopup: the layout sits at the top of the window, getPopupWidth() wide when set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        if (getPopupWidth() > 0) params.width = getPopupWidth();
    }
}
