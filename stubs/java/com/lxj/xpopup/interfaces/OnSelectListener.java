// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (library not served), written from the app's callers.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
