package com.lantaza.jiyun.librarybundle.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment hosted by CubeFragmentActivity. The callbacks do nothing unless a subclass overrides
 * them, and back presses are not consumed.
 */
public abstract class CubeFragment extends Fragment implements ICubeFragment {

    @Override
    public void onEnter(Object data) {
    }

    @Override
    public void onLeave() {
    }

    @Override
    public void onBackWithData(Object data) {
    }

    @Override
    public void onBack() {
    }

    @Override
    public boolean processBackPressed() {
        return false;
    }
}
