// Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (library not served), written from the app's callers.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
