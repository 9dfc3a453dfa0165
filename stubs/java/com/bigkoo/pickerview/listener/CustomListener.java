// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (library not served),
// written from the app's callers: receives the custom layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
