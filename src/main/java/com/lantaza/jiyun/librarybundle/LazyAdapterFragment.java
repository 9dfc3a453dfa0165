package com.lantaza.jiyun.librarybundle;

import androidx.viewbinding.ViewBinding;

/**
 * Defers loading until the fragment is first visible: lazyInit runs once, from onResume when the
 * fragment is added shown, or from onHiddenChanged when a hidden one is first shown. A recreated
 * view loads again.
 */
public abstract class LazyAdapterFragment<V extends ViewBinding> extends BaseFragment<V> {

    private boolean isLoaded = false;

    public abstract void lazyInit();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadOnce();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadOnce();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    private void loadOnce() {
        if (!isLoaded) {
            isLoaded = true;
            lazyInit();
        }
    }
}
