/*
 * Inflates the activity_transit_order layout and collects four parts of it: three included
 * sub-layouts, each wrapped in its own binding class, and one plain LinearLayout. inflate creates
 * the tree and hands the root to bind. bind finds each view by ID in order, wraps the included
 * ones, and either builds the object or throws naming the first missing ID.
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

public final class ActivityTransitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included layout rather than a View; inLoadingView and
   * layoutListRefresh work the same way.
   */
  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final LayoutListRefreshBinding layoutListRefresh;

  @NonNull
  public final LinearLayout llContentView;

  private ActivityTransitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorViewBinding inErrorView,
      @NonNull LayoutLoadingViewBinding inLoadingView,
      @NonNull LayoutListRefreshBinding layoutListRefresh,
      @NonNull LinearLayout llContentView) {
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
  public static ActivityTransitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. attachToRoot is passed as false so the
   * returned view is the layout root, which bind requires; the manual addView then does the
   * attaching.
   */
  @NonNull
  public static ActivityTransitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A lookup that returns null breaks here with id left at that ID. For example, a missing
    // layoutListRefresh leaves id at R.id.layoutListRefresh, after the two included views before
    // it were found and wrapped.
    missingId: {
      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      // Wrapping happens right after each successful lookup, so the nested binding exists before
      // the next ID is tried.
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

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new ActivityTransitOrderBinding((LinearLayout) rootView, binding_inErrorView,
          binding_inLoadingView, binding_layoutListRefresh, llContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
