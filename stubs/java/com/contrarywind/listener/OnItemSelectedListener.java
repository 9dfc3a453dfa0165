// Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener (library not served),
// written for the stand-in TimePickerView: told the wheel's value when a drag ends.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int value);
}
