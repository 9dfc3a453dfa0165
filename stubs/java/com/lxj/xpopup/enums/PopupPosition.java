// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served), written from the app's callers.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
