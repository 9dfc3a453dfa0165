package com.lantaza.jiyun.librarybundle.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field to at most maxPoints decimal points and two digits after the point. An
 * edit that would break this is dropped and the replaced text stays; setText is filtered too.
 */
public class LengthFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;
    private final int maxPoints;

    public LengthFilter(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int points = result.length() - result.replace(".", "").length();
        int point = result.indexOf('.');
        if (points > maxPoints || (point >= 0 && result.length() - point - 1 > DECIMAL_DIGITS)) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
