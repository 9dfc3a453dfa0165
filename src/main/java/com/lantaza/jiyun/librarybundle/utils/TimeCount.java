/*
 * Drives a countdown on a TextView: it disables the view and shows whole seconds left on each
 * tick, then re-enables it with a retry label when time runs out.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @Description: 自定义倒计时控件
 */

public class TimeCount extends CountDownTimer {
    private TextView tvTime;


    public TimeCount(long millisInFuture, long countDownInterval, TextView tvTime) {
        super(millisInFuture, countDownInterval);
        this.tvTime = tvTime;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvTime.setEnabled(false);
        // Integer division truncates, so 59 999 ms left shows as 59s.
        tvTime.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        tvTime.setEnabled(true);
        tvTime.setText("重新获取");
    }
}
