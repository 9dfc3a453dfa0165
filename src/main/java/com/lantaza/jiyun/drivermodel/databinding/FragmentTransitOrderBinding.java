/*
 * Binds the fragment_transit_order layout: a LinearLayout root holding a content LinearLayout and
 * three included layouts. bind resolves each include to its root view and hands it to that
 * include's own binding class, then finds llContentView directly. The checks run in declaration
 * order and stop at the first missing view, so a returned instance means every required view was
 * found.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutListRefreshBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;

public final class FragmentTransitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  /**
   * Nested binding built from the include with id layoutListRefresh; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutListRefreshBinding layoutListRefresh;

  @NonNull
  public final LinearLayout llContentView;

  private FragmentTransitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorViewBinding inErrorView,
      @NonNull LayoutLoadingViewBinding inLoadingView,
      @NonNull LayoutListRefreshBinding layoutListRefresh, @NonNull LinearLayout llContentView) {
    this.rootView = rootView;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.layoutListRefresh = layoutListRefresh;
    this.llContentView = llContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to its container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transit_order, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each include is bound right after its root is found, so an exception from a nested bind
    // propagates out before later views are searched and before the missing-view message here is
    // built.
    missingId: {
      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_inErrorView = LayoutErrorViewBinding.bind(inErrorView);

      id = R.id.inLoadingView;
      View inLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (inLoadingView == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_inLoadingView = LayoutLoadingViewBinding.bind(inLoadingView);

      id = R.id.layoutListRefresh;
      View layoutListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutListRefresh == null) {
        break missingId;
      }
      LayoutListRefreshBinding binding_layoutListRefresh = LayoutListRefreshBinding.bind(layoutListRefresh);

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      return new FragmentTransitOrderBinding((LinearLayout) rootView, binding_inErrorView,
          binding_inLoadingView, binding_layoutListRefresh, llContentView);
    }
    // id names the first view not found; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
