/*
 * Shows exactly one of three placeholder panels, chosen from the cached login and
 * driver-verification flags: not logged in, not verified, or no order. refresh runs on the first
 * lazy show and again on every TransitSeatEvent. The panel buttons open login or verification, or
 * post a tab switch.
 */
package com.lantaza.jiyun.drivermodel.transit.fragment;

import android.view.View;

import com.lantaza.jiyun.drivermodel.auth.DriverAuthActivity;
import com.lantaza.jiyun.drivermodel.databinding.FragmentTransitSeatBinding;
import com.lantaza.jiyun.drivermodel.login.LoginActivity;
import com.lantaza.jiyun.librarybundle.LazyAdapterFragment;
import com.lantaza.jiyun.librarybundle.event.SwitchMainTabEvent;
import com.lantaza.jiyun.librarybundle.event.TransitSeatEvent;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Placeholder page with no network calls; its state comes from CacheUtils alone.
 */
public class TransitSeatFragment extends LazyAdapterFragment<FragmentTransitSeatBinding> {


    @Override
    public void lazyInit() {
        refresh();

    }

    @Override
    protected void initCreateView(View view) {
        mActivity.eventBusRegister(this);
    }

    public void refresh() {
        // Login is checked before verification, so a logged-out user always sees the login panel.
        if (!CacheUtils.isLogin()) {
            refreshState(0);
            return;
        }

        if (!CacheUtils.isDriverAuth()) {
            //审核状态中
            if (CacheUtils.isDriverReview()) {
                binding.tvAuthDes.setText("待审核通过后即可进行操作");
                binding.btnAuth.setText("查看结果");
            } else {
                binding.tvAuthDes.setText("请先完成司机认证在进行操作");
                binding.btnAuth.setText("前往认证");
            }
            refreshState(1);
            return;
        }

        // Logged in and verified, so the no-order panel is shown.
        refreshState(2);

    }

    @Override
    protected void initListener(View view) {
        binding.btnLogin.setOnClickListener(view1 -> {
            JumpHelper.launchActivity(mActivity, LoginActivity.class, null);
        });

        binding.btnAuth.setOnClickListener(view1 -> {
            JumpHelper.launchActivity(mActivity, DriverAuthActivity.class, null);
        });

        binding.btnOrder.setOnClickListener(view1 -> {
            // Asks the main screen to switch to tab index 1.
            EventBus.getDefault().post(new SwitchMainTabEvent(1));
        });
    }

    private void refreshState(int type) {
        // All panels are hidden first, so only the chosen one ends up visible; a type outside 0 to
        // 2 leaves all of them hidden.
        binding.llNoLoginView.setVisibility(View.GONE);
        binding.llNoAuthView.setVisibility(View.GONE);
        binding.llNoOrderView.setVisibility(View.GONE);

        switch (type) {
            case 0:
                binding.llNoLoginView.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.llNoAuthView.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.llNoOrderView.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity.eventBusUnregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TransitSeatEvent(TransitSeatEvent event) {
        refresh();
    }
}
