/*
 * Holds typed references to the views of the activity_bill_details layout so callers need no id
 * lookups. inflate builds the tree under an optional parent and hands its root to bind. bind finds
 * each required child by id, wraps the included error and loading views in their own bindings, and
 * throws if any child is absent. Every reference is final, so one binding matches one inflated
 * tree.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;

public final class ActivityBillDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bindings of included layouts rather than raw views; their inner views are reached through
   * these objects.
   */
  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final NestedScrollView llContentView;

  @NonNull
  public final LinearLayout llCostData;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorViewBinding inErrorView, @NonNull LayoutLoadingViewBinding inLoadingView,
      @NonNull NestedScrollView llContentView, @NonNull LinearLayout llCostData,
      @NonNull LinearLayout llOrderNo, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.llContentView = llContentView;
    this.llCostData = llCostData;
    this.llOrderNo = llOrderNo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent while
    // returning the root itself, which bind needs; attaching is then done by hand. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the error path below and skips the
    // constructor, so a binding is never built with a null field.
    missingId: {
      id = R.id.inErrorView;
      // The lookup searches beneath rootView, so a view with this id elsewhere in the window is
      // not found.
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
      NestedScrollView llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.llCostData;
      LinearLayout llCostData = ViewBindings.findChildViewById(rootView, id);
      if (llCostData == null) {
        break missingId;
      }

      id = R.id.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBillDetailsBinding((LinearLayout) rootView, binding_inErrorView,
          binding_inLoadingView, llContentView, llCostData, llOrderNo, recyclerView);
    }
    // id still holds the lookup that failed, so the message names it: if only llCostData is
    // absent, the message ends with its package:id/llCostData resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
