/*
 * Fragment version of the title-bar helpers. Each one takes a root view and looks the bar's views
 * up under it, so the fragment's view must already exist and the root passed must contain the bar.
 * New views get their context from the inherited mActivity field, while colors come from the
 * fragment's resources, which needs the fragment to be attached. Every add or load empties the
 * right container first, and clicks go through a listener set on the container. removeRightHeader
 * empties the container without touching that listener or its visibility.
 */
package com.lantaza.jiyun.librarybundle;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.viewbinding.ViewBinding;

public abstract class TitleBaseFragment<V extends ViewBinding> extends BaseFragment<V> {

    /**
     * Only recolors the bar: the back arrow and title turn white and the background becomes
     * color_03B77B. Unlike the activity version, it leaves the status bar alone.
     */
    protected void buleImmerseStatus(View rootView) {
        final RelativeLayout relTitleInfo =rootView.findViewById(R.id.relTitleInfo);
        final TextView titleInfo = rootView.findViewById(R.id.titleInfo);
        final ImageView btnActionBack = rootView.findViewById(R.id.btnActionBack);
        btnActionBack.setColorFilter(getResources().getColor(R.color.white));
        titleInfo.setTextColor(getResources().getColor(R.color.white));
        relTitleInfo.setBackgroundResource(R.color.color_03B77B);
    }

    /**
     * Null or empty input leaves the title blank.
     */
    protected void setHeaderTitle(View rootView, final String text) {
        final TextView titleInfo = rootView.findViewById(R.id.titleInfo);

        titleInfo.setText(

                TextUtils.isEmpty(text) ? "" : text);
    }

    /**
     * Hands the id to TextView.setText(int), which resolves it through the view's own context.
     */
    protected void setHeaderTitle(View rootView, final int resId) {
        final TextView titleInfo = rootView.findViewById(R.id.titleInfo);
        titleInfo.setText(resId);
    }

    /**
     * INVISIBLE keeps the back button's space in the layout.
     */
    protected void showBackView(View rootView, final boolean show) {
        rootView.findViewById(R.id.btnActionBack).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Here the label is 17sp, while the drawable variant below uses 13sp; the container's
     * visibility is left unchanged.
     */
    public void addRightHeader(View rootView, final String name, final OnClickListener listener) {
        final TextView headerRight = new TextView(mActivity);
        final LinearLayout lyTitleBarRight = rootView.findViewById(R.id.lyTitleBarRight);
        lyTitleBarRight.removeAllViews();
        headerRight.setTextSize(17f);
        headerRight.setText(name);
        lyTitleBarRight.setOnClickListener(listener);
        headerRight.setTextColor(getResources().getColor(android.R.color
                .white));
        headerRight.setGravity(Gravity.CENTER);
        lyTitleBarRight.addView(headerRight, new LinearLayout.LayoutParams(-2, -2));

    }

    /**
     * The label is white and carries the drawable on its left, 5 pixels from the text, with bounds
     * set from the drawable's minimum size.
     */
    public void addRightHeader(View rootView, final String name,
                               @DrawableRes final int drawId, final OnClickListener listener) {
        final TextView headerRight = new TextView(mActivity);
        final LinearLayout lyTitleBarRight = rootView.findViewById(R.id.lyTitleBarRight);
        lyTitleBarRight.removeAllViews();
        headerRight.setTextSize(13f);
        headerRight.setText(name);
        //这一步必须要做,否则不会显示.
        final Drawable drawRight = getResources().getDrawable(drawId);
        drawRight.setBounds(0, 0, drawRight.getMinimumWidth(), drawRight.getMinimumHeight());
        headerRight.setCompoundDrawables(drawRight, null, null, null);
        headerRight.setCompoundDrawablePadding(5);
        lyTitleBarRight.setOnClickListener(listener);
        headerRight.setTextColor(getResources().getColor(R.color.white));
        headerRight.setGravity(Gravity.CENTER);
        lyTitleBarRight.addView(headerRight, new LinearLayout.LayoutParams(-2, -2));

    }

    /**
     * Clears only the container's children; its click listener and visibility stay as they were.
     */
    public void removeRightHeader(View rootView) {
        final LinearLayout lyTitleBarRight = rootView.findViewById(R.id.lyTitleBarRight);

        lyTitleBarRight.removeAllViews();
    }

    /**
     * Icon-only variant; it also forces the container visible.
     */
    public void addRightHeader(View rootView, @DrawableRes final int resId,
                               final OnClickListener listener) {
        final ImageView headerRight = new ImageView(mActivity);
        final LinearLayout lyTitleBarRight = rootView.findViewById(R.id.lyTitleBarRight);
        lyTitleBarRight.removeAllViews();
        headerRight.setImageResource(resId);
        lyTitleBarRight.setOnClickListener(listener);
        lyTitleBarRight.addView(headerRight, new LinearLayout.LayoutParams(-2, -2));
        lyTitleBarRight.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the container's contents with the inflated layout, shows the container and returns
     * the view for the caller to wire up. Any listener set on the container earlier is kept. A
     * null parent at inflate time drops the layout_ attributes on the layout root.
     */
    public View loadRightLayout(View rootView,final int layoutId) {
        final LinearLayout relTitleInfoRight = rootView.findViewById(R.id.lyTitleBarRight);

        final LayoutInflater mInflater = LayoutInflater.from(mActivity);


        final View rightLayout = mInflater.inflate(layoutId, null);
        relTitleInfoRight.removeAllViews();
        relTitleInfoRight.addView(rightLayout);

        relTitleInfoRight.setVisibility(View.VISIBLE);

        return rightLayout;
    }


}
