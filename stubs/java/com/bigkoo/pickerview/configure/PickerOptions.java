// Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions (library not served),
// written from the app's TimePickerBuilder calls: the options the builder hands to the picker (the callers
// set every one of them).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public Calendar date;
    public boolean[] type;
    public String[] labels;
    public int textSizeContent;
    public float lineSpacingMultiplier;
    public int dividerColor;
}
