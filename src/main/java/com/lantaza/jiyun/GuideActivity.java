/*
 * Shows a full-screen guide with two image pages and a start view placed below the status bar.
 * Tapping the start view records that the guide was seen and finishes with RESULT_OK. The back key
 * is swallowed, so the start view is the only way out.
 */
package com.lantaza.jiyun;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;
import com.lantaza.jiyun.databinding.ActivityGuideBinding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.adapter.ImageIntAdapter;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .transparentStatusBar()
                .init();

        //状态栏控件适配
        RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams) binding.tvStartView.getLayoutParams();
        // The top margin is the status bar height plus 10dp, so the start view sits below the
        // transparent status bar that overlaps the layout; with a 72px bar and 10dp equal to 30px
        // on a 3x screen, the margin is 102px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        barParams.topMargin = statusBarHeight + PtrLocalDisplay.dp2px(10f);
        binding.tvStartView.setLayoutParams(barParams);

        setBannerView();
    }

    @Override
    protected void initListener() {

        binding.tvStartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before finishing so the launching screen, which runs its load
                // step again on the result, finds the guide done and moves on.
                CacheUtils.saveGuide(true);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }


    public void setBannerView() {
        List<Integer> bannerList = new ArrayList<>();
        bannerList.add(R.drawable.page1);
        bannerList.add(R.drawable.page2);
        // The adapter starts with null data and gets the drawable ids later from setDatas; false
        // turns off the banner's infinite looping.
        binding.banner.setAdapter(new ImageIntAdapter(null),false);
        binding.banner.setIndicator(new RectangleIndicator(this));
        binding.banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
        binding.banner.setIndicatorHeight(BannerUtils.dp2px(5));
        binding.banner.setIndicatorSpace(BannerUtils.dp2px(8));
        binding.banner.setIndicatorSelectedColorRes(R.color.white);
        // Selected and normal colors are both white, so the current page shows only through the
        // wider 15dp selected width.
        binding.banner.setIndicatorNormalColorRes(R.color.white);
        binding.banner.setIndicatorRadius(10);
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = BannerUtils.dp2px(20);
        binding.banner.setIndicatorMargins(margins);
        // With auto looping also off, the pages change only when the user swipes.
        binding.banner.isAutoLoop(false);

        binding.banner.setDatas(bannerList);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the guide open until the start view is tapped; all other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
