/*
 * Base for activities whose layout contains a shared title bar with a title text, a back image and
 * a right-hand container. Subclasses call these helpers after the content view is set. Each helper
 * looks the bar's views up by id on every call and caches nothing, so if the layout lacks one of
 * those ids, findViewById returns null and the helper throws NullPointerException. Every add or
 * load empties the right container before adding its single child. Clicks on that child arrive
 * through a listener set on the container itself, not on the added view.
 */
package com.lantaza.jiyun.librarybundle;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.gyf.immersionbar.ImmersionBar;

public abstract class TitleBaseActivity<V extends ViewBinding>extends BaseActivity<V> {
    @Override

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Sets a colored status bar with light icons (dark font off), fits content below the system
     * windows and lets ImmersionBar adjust for the keyboard, while the navigation bar is left out.
     * It then tints the back arrow and title white and paints the bar with color_07bd81. Call it
     * after the content view exists, or the three lookups return null.
     */
    protected void buleImmerseStatus() {
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.color_03B77B)
                .statusBarDarkFont(false)
                .init();
       final RelativeLayout relTitleInfo = findViewById(R.id.relTitleInfo);
        final TextView titleInfo = findViewById(R.id.titleInfo);
       final ImageView btnActionBack = findViewById(R.id.btnActionBack);
        // A color filter paints the whole image in one color, replacing its own colors.
        btnActionBack.setColorFilter(getResources().getColor(R.color.white));
        titleInfo.setTextColor(getResources().getColor(R.color.white));
        relTitleInfo.setBackgroundResource(R.color.color_07bd81);
    }



    /**
     * Null or empty input leaves the title blank.
     */
    protected void setHeaderTitle(final String text) {
        final TextView titleInfo = findViewById(R.id.titleInfo);
        titleInfo.setText(
                TextUtils.isEmpty(text) ? "" : text);
    }

    /**
     * Resolves the string through Resources, so an id that is not a string resource throws
     * Resources.NotFoundException.
     */
    protected void setHeaderTitle(final int resId) {
        final TextView titleInfo = findViewById(R.id.titleInfo);
        titleInfo.setText(getResources().getString(resId));
    }

    /**
     * INVISIBLE keeps the back button's space in the layout, unlike GONE.
     */
    protected void showBackView(final boolean show) {
        findViewById(R.id.btnActionBack).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Replaces whatever sits in the right container with a white 13sp label. The listener is put
     * on the container, so the whole container area is clickable, and the listener survives a
     * later removeAllViews. The container's visibility is left as it is, unlike the icon variant.
     */
    public void addRightHeader(final String name, final OnClickListener listener) {
        final TextView headerRight = new TextView(this);
       final LinearLayout lyTitleBarRight = findViewById(R.id.lyTitleBarRight);
        lyTitleBarRight.removeAllViews();
        headerRight.setTextSize(13f);
        headerRight.setText(name);
        lyTitleBarRight.setOnClickListener(listener);
        headerRight.setTextColor(getResources().getColor(android.R.color
                .white));
        headerRight.setGravity(Gravity.CENTER);
        // -2 is LayoutParams.WRAP_CONTENT, so the label takes its own size in both directions.
        lyTitleBarRight.addView(headerRight, new LinearLayout.LayoutParams(-2, -2));

    }

    /**
     * Same steps as the text variant, but the label is grey (color_666666) and carries the
     * drawable on its left side, 5 pixels from the text.
     */
    public void addRightHeader(final String name,
                                 @DrawableRes final int drawId, final OnClickListener listener) {
        final TextView headerRight = new TextView(this);
       final LinearLayout lyTitleBarRight = findViewById(R.id.lyTitleBarRight);
        lyTitleBarRight.removeAllViews();
        headerRight.setTextSize(13f);
        headerRight.setText(name);
           //这一步必须要做,否则不会显示.
        final Drawable drawRight = getResources().getDrawable(drawId);
        // Bounds come from the drawable's minimum size; for example, a bitmap icon 24 by 24 pixels
        // is drawn at 24 by 24.
        drawRight.setBounds(0, 0, drawRight.getMinimumWidth(), drawRight.getMinimumHeight());
        headerRight.setCompoundDrawables(drawRight,null,null,null);
        headerRight.setCompoundDrawablePadding(5);
        lyTitleBarRight.setOnClickListener(listener);
        headerRight.setTextColor(getResources().getColor(R.color.color_666666));
        headerRight.setGravity(Gravity.CENTER);
        lyTitleBarRight.addView(headerRight, new LinearLayout.LayoutParams(-2, -2));

    }

    /**
     * Icon-only variant that shows the image at its own size. Unlike the text variants, it forces
     * the container visible, which undoes an earlier showHeaderRightView(false).
     */
    public void addRightHeader(@DrawableRes final int resId,
                                 final OnClickListener listener) {
        final ImageView headerRight = new ImageView(this);
        final LinearLayout lyTitleBarRight = findViewById(R.id.lyTitleBarRight);
        lyTitleBarRight.removeAllViews();
        headerRight.setImageResource(resId);
        lyTitleBarRight.setOnClickListener(listener);
        lyTitleBarRight.addView(headerRight, new LinearLayout.LayoutParams(-2, -2));
        lyTitleBarRight.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates a custom layout into the right container, replacing its contents, and makes the
     * container visible. It returns the inflated view so the caller can find its children and
     * attach listeners. No listener is set here, so one left on the container by addRightHeader
     * stays active.
     */
    public View loadRightLayout(final int layoutId) {
        final LinearLayout relTitleInfoRight = findViewById(R.id.lyTitleBarRight);

        final LayoutInflater mInflater = LayoutInflater.from(this);


        // With a null parent, layout_ attributes on the layout's root are ignored; addView then
        // gives it the container's default layout params.
        final View rightLayout = mInflater.inflate(layoutId, null);
        relTitleInfoRight.removeAllViews();
        relTitleInfoRight.addView(rightLayout);



        relTitleInfoRight.setVisibility(View.VISIBLE);

        return rightLayout;
    }



    /**
     * GONE takes the container out of layout entirely, unlike the INVISIBLE used for the back
     * button.
     */
    protected void showHeaderRightView(final boolean show) {
        findViewById(R.id.lyTitleBarRight)
                .setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
