package com.lantaza.jiyun.librarybundle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.lantaza.jiyun.librarybundle.utils.ViewBindingUtil;

/**
 * Base for fragments whose layout comes from the ViewBinding type V. The host activity must be a
 * BaseActivity. binding, mActivity and fragmentManager are set before initCreateView, which runs
 * before initListener; both get the root view.
 */
public abstract class BaseFragment<V extends ViewBinding> extends Fragment {

    protected V binding;
    protected BaseActivity<?> mActivity;
    /**
     * The child fragment manager, so nested fragments go into this fragment's own container.
     */
    protected FragmentManager fragmentManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity<?>) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewBindingUtil.create(getClass(), inflater, container, false);
        fragmentManager = getChildFragmentManager();
        View view = binding.getRoot();
        initCreateView(view);
        initListener(view);
        return view;
    }

    protected abstract void initCreateView(View view);

    protected abstract void initListener(View view);
}
