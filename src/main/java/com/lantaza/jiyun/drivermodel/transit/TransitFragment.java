/*
 * Shows the driver's in-transit tab by swapping between three child fragments in mainContainer,
 * picked by the server's current order status. Each time the tab resumes or is shown again,
 * logged-in authenticated drivers get a status request, while other users go straight to the first
 * child. While the request runs, a loading view shows; on failure a tappable error view retries.
 * onSelectFragment hides every child, adds or shows the chosen one, then posts that child's
 * EventBus event.
 */
package com.lantaza.jiyun.drivermodel.transit;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.FragmentTransitBinding;
import com.lantaza.jiyun.drivermodel.transit.fragment.TransitOrderFragment;
import com.lantaza.jiyun.drivermodel.transit.fragment.TransitProcessFragment;
import com.lantaza.jiyun.drivermodel.transit.fragment.TransitSeatFragment;
import com.lantaza.jiyun.librarybundle.TitleBaseFragment;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.event.TransitOrderEvent;
import com.lantaza.jiyun.librarybundle.event.TransitProcessEvent;
import com.lantaza.jiyun.librarybundle.event.TransitSeatEvent;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransitFragment extends TitleBaseFragment<FragmentTransitBinding> {

    /**
     * The view passed to initCreateView, kept so the network callback can add or remove the right
     * header item later.
     */
    private View rootView;

    /**
     * Index 0 is the seat fragment, 1 the order fragment and 2 the process fragment, matching the
     * positions used by onSelectFragment.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initCreateView(View view) {
        this.rootView = view;
        buleImmerseStatus(view);
        showBackView(view, false);
        setHeaderTitle(view, "运输中");
        // Each call creates new child instances. Earlier children left in the container are
        // handled by hideFragments' second loop.
        initFragments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in authenticated drivers query the status; every other user sees position 0
        // without a request.
        if (CacheUtils.isLogin() && CacheUtils.isDriverAuth()) {
            currentReceivedOrderStatus();
        } else {
            onSelectFragment(0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A fragment shown by hide/show does not get onResume again, so showing it re-runs the
            // same refresh.
            onResume();
        }
    }

    public void initFragments() {
        // Clearing first keeps the list at exactly three entries when the view is created again.
        fragments.clear();
        fragments.add(new TransitSeatFragment());
        fragments.add(new TransitOrderFragment());
        fragments.add(new TransitProcessFragment());
    }


    @Override
    protected void initListener(View view) {
        // Tapping the error view repeats the status request.
        binding.inErrorView.getRoot().setOnClickListener(v -> currentReceivedOrderStatus());
    }

    /**
     * 判断当前是否接单
     */
    public void currentReceivedOrderStatus() {
        // Each request starts from the loading state with the content and error views hidden.
        binding.inErrorView.getRoot().setVisibility(View.GONE);
        binding.inLoadingView.getRoot().setVisibility(View.VISIBLE);
        binding.mainContainer.setVisibility(View.GONE);
        // The right header item is removed before every request, so it is present only after a
        // response other than 1 or 2.
        removeRightHeader(rootView);
        HttpManager.get(HttpApi.currentReceivedOrderStatus).execute(new SimpleCallBack<Integer>() {
            @Override
            public void onSuccess(Integer response) {
                binding.mainContainer.setVisibility(View.VISIBLE);
                binding.inErrorView.getRoot().setVisibility(View.GONE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                // A status of 1 selects the seat fragment and 2 the order fragment. Any other
                // value, for example 3, selects the process fragment and adds a header button that
                // opens TransitOrderActivity.
                if (response == 1) {
                    onSelectFragment(0);
                } else if (response == 2) {
                    onSelectFragment(1);
                } else {
                    onSelectFragment(2);
                    addRightHeader(rootView, "切换当前订单", R.drawable.res_icon_13, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpHelper.launchActivity(mActivity, TransitOrderActivity.class, null);
                        }
                    });
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure only the error view stays visible, and its click retries.
                binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                binding.mainContainer.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 默认选中Fragment 并隐藏其他所有Fragment
     */
    public void onSelectFragment(int position) {
        // All children are hidden inside the same transaction that adds or shows the target, so
        // exactly one of the listed children ends up visible.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有Fragment
        hideFragments(transaction);
        // A child is added on first selection and only shown afterwards, so its view and state are
        // reused.
        if (!fragments.get(position).isAdded()) {
            transaction.add(R.id.mainContainer, fragments.get(position));
        } else {
            transaction.show(fragments.get(position));
        }
        // commitAllowingStateLoss lets the switch run even after the activity state was saved, at
        // the cost of that change not being restored.
        transaction.commitAllowingStateLoss();

        // The event is posted right after the commit call, so the chosen child is told to refresh
        // each time it is selected, not only when first added.
        if (position == 0) {
            EventBus.getDefault().post(new TransitSeatEvent());
        }
        if (position == 1) {
            EventBus.getDefault().post(new TransitOrderEvent());
        }
        if (position == 2) {
            EventBus.getDefault().post(new TransitProcessEvent());
        }
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        for (Fragment fragment : fragments) {
            // Children not yet added are skipped, since hiding a fragment that is not in the
            // manager is not possible.
            if (fragment.isAdded()) {
                fragmentTransaction.hide(fragment);
            }
        }
        // Children left in the container by an earlier view or a restored state are hidden as well.
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Only fragments in mainContainer are touched, so fragments placed elsewhere by the
            // manager are left as they are.
            if (fragment != null && fragment.isAdded() && fragment.getId() == R.id.mainContainer
                    && !fragments.contains(fragment)) {
                fragmentTransaction.hide(fragment);
            }
        }
    }
}
