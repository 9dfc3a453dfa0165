/*
 * Hosts two order-hall tabs, each backed by one child fragment, and switches between them by
 * hiding every added child and then adding or showing the chosen one in a single transaction. The
 * fragments are built before the tab strip, so index 0 is already on screen when the tabs attach.
 * Tab position and list index must stay in the same order.
 */
package com.lantaza.jiyun.drivermodel.hall;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.FragmentHallBinding;
import com.lantaza.jiyun.drivermodel.hall.domestic.DomesticFragment;
import com.lantaza.jiyun.drivermodel.hall.port.PortFragment;
import com.lantaza.jiyun.librarybundle.BaseFragment;
import com.lantaza.jiyun.librarybundle.bean.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 接单大厅
 */
public class HallFragment extends BaseFragment<FragmentHallBinding> {

    /**
     * Titles pair with the fragments list by index: position 0 is PortFragment and 1 is
     * DomesticFragment, so adding a title needs a matching fragment.
     */
    private final String[] mTitles = {"港口物流","国内干线"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initCreateView(View view) {
        // The fragments must exist before the tab listener can call onSelectFragment with an index
        // into the list.
        initFragments();
        initTab();
    }

    @Override
    protected void initListener(View view) {
    }

    public void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        //添加tab数据
        binding.tabLayout.setTabData(mTabEntities);
        // Only tab 0 is bolded here because it starts selected. The listener restyles the tabs on
        // later selections.
        binding.tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //初始化所有titleview，选中时加粗，不选中还原
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    binding.tabLayout.getTitleView(i).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
                onSelectFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //默认显示
        binding.tabLayout.setCurrentTab(0);
    }

    public void initFragments() {
        fragments.clear();
        fragments.add(new PortFragment());
        fragments.add(new DomesticFragment());

        onSelectFragment(0);

    }

    /**
     * Adds a child the first time it is picked and afterwards only shows it, so each child keeps
     * its view across switches. The position must be a valid index into fragments.
     */
    public void onSelectFragment(int position) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        hideFragments(beginTransaction);

        if (!fragments.get(position).isAdded()) {
            beginTransaction.add(R.id.mainContainer, fragments.get(position));
        } else {
            beginTransaction.show(fragments.get(position));
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, but
        // the change is not kept if the host is restored.
        beginTransaction.commitAllowingStateLoss();
    }


    private void hideFragments(FragmentTransaction beginTransaction) {
        for (Fragment fragment : fragments) {
            // Children not yet added are skipped, since they have nothing on screen to hide.
            if (fragment.isAdded()) {
                beginTransaction.hide(fragment);
            }
        }
    }


}
