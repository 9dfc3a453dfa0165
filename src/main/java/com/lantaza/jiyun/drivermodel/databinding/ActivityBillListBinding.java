/*
 * Binds the activity_bill_list layout. inflate creates the tree, and bind collects typed
 * references to its seven children, three of them included empty, error and loading layouts
 * wrapped in their own bindings. Callers then reach views such as recyclerView, totoalPrice and
 * tvDateTime through the public fields. Binding fails fast with a NullPointerException naming the
 * first absent id.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutEmptyViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;

public final class ActivityBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included layouts are held as their bindings, built by passing the found include root to that
   * binding's bind.
   */
  @NonNull
  public final LayoutEmptyViewBinding inEmptyView;

  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totoalPrice;

  @NonNull
  public final TextView tvDateTime;

  private ActivityBillListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding inEmptyView, @NonNull LayoutErrorViewBinding inErrorView,
      @NonNull LayoutLoadingViewBinding inLoadingView, @NonNull LinearLayout llContentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView totoalPrice,
      @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.inEmptyView = inEmptyView;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.llContentView = llContentView;
    this.recyclerView = recyclerView;
    this.totoalPrice = totoalPrice;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching stays false so the returned
    // view is the inflated root, and addView then attaches it when asked. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first miss. If two views are absent, only the
    // earlier one is reported, for example inEmptyView before tvDateTime.
    missingId: {
      id = R.id.inEmptyView;
      View inEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (inEmptyView == null) {
        break missingId;
      }
      // The include root is handed to its own binding class right away, before any later id is
      // looked up.
      LayoutEmptyViewBinding binding_inEmptyView = LayoutEmptyViewBinding.bind(inEmptyView);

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

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totoalPrice;
      TextView totoalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totoalPrice == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast needs the layout to start with a
      // LinearLayout.
      return new ActivityBillListBinding((LinearLayout) rootView, binding_inEmptyView,
          binding_inErrorView, binding_inLoadingView, llContentView, recyclerView, totoalPrice,
          tvDateTime);
    }
    // getResourceName turns the recorded id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
