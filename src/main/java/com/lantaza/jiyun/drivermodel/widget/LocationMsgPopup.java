/*
 * Full-width popup that explains a location permission request. Its title is the app name followed
 * by a fixed message, and each of its two buttons dismisses it and reports the choice through
 * OnClick: 0 for close, 1 for apply.
 */
package com.lantaza.jiyun.drivermodel.widget;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.lantaza.jiyun.drivermodel.R;

/**
 * @describe 申请权限说明框
 */
public class LocationMsgPopup extends PositionPopupView {
    /**
     * Both buttons call this without a null check, so a non-null callback must be passed in.
     */
    private OnClick onClick;

    public LocationMsgPopup(Context context, OnClick onClick) {
        super(context);
        this.onClick = onClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_location_msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.app_name) + "需要申请定位权限\n访问您的位置信息，保障司机与货物的安全！");

        findViewById(R.id.tvClose).setOnClickListener(view -> {
            // The popup is dismissed before the callback runs, so the callback sees it already
            // closing.
            dismiss();
            onClick.click(0);
        });

        findViewById(R.id.tvApply).setOnClickListener(view -> {
            dismiss();
            onClick.click(1);
        });
    }

    @Override
    protected int getPopupWidth() {
        // The popup is as wide as the full screen.
        return ScreenUtils.getScreenWidth();
    }

    public interface OnClick {
        void click(int type);
    }
}
