// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (library not served), written from the app's callers.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
