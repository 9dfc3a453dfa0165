/*
 * Gives typed access to the views of the order-details screen so callers need no repeated lookups.
 * Either inflate overload builds R.layout.activity_orders_details and passes its root to bind.
 * bind finds each child by id, wraps the seven included sub-layouts in their own binding objects,
 * and hands everything to the private constructor. If any view is missing, bind throws a
 * NullPointerException that names it, so a returned object has every field set.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;
import com.lantaza.jiyun.librarybundle.widget.AutoLinefeedLayout;

/**
 * Instances come only from bind, so holding one means every lookup below succeeded.
 */
public final class ActivityOrdersDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLinefeedLayout autoFeedLayout;

  @NonNull
  public final ActivityOrdersDetails02Binding inAddress;

  @NonNull
  public final ActivityOrdersDetails01Binding inCost;

  @NonNull
  public final ActivityOrdersDetails03GuoneiBinding inDomestic;

  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final ActivityOrdersDetails03Binding inIExport;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final ActivityOrdersDetails04Binding inOther;

  @NonNull
  public final NestedScrollView llContentView;

  @NonNull
  public final TextView orderNo;

  /**
   * Private so the only path to an instance is bind, which passes no null argument.
   */
  private ActivityOrdersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedLayout autoFeedLayout, @NonNull ActivityOrdersDetails02Binding inAddress,
      @NonNull ActivityOrdersDetails01Binding inCost,
      @NonNull ActivityOrdersDetails03GuoneiBinding inDomestic,
      @NonNull LayoutErrorViewBinding inErrorView,
      @NonNull ActivityOrdersDetails03Binding inIExport,
      @NonNull LayoutLoadingViewBinding inLoadingView, @NonNull ActivityOrdersDetails04Binding inOther,
      @NonNull NestedScrollView llContentView, @NonNull TextView orderNo) {
    this.rootView = rootView;
    this.autoFeedLayout = autoFeedLayout;
    this.inAddress = inAddress;
    this.inCost = inCost;
    this.inDomestic = inDomestic;
    this.inErrorView = inErrorView;
    this.inIExport = inIExport;
    this.inLoadingView = inLoadingView;
    this.inOther = inOther;
    this.llContentView = llContentView;
    this.orderNo = orderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's own root rather
    // than the parent. The parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_orders_details, parent, false);
    // With attachToParent true and a null parent, this line throws NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // code after the block knows which view was missing. Only full success returns from inside.
    missingId: {
      id = R.id.autoFeedLayout;
      AutoLinefeedLayout autoFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoFeedLayout == null) {
        break missingId;
      }

      id = R.id.inAddress;
      View inAddress = ViewBindings.findChildViewById(rootView, id);
      if (inAddress == null) {
        break missingId;
      }
      // The included layout is bound here, so its own bind can throw for a view missing inside it
      // before the remaining ids of this layout are checked.
      ActivityOrdersDetails02Binding binding_inAddress = ActivityOrdersDetails02Binding.bind(inAddress);

      id = R.id.inCost;
      View inCost = ViewBindings.findChildViewById(rootView, id);
      if (inCost == null) {
        break missingId;
      }
      ActivityOrdersDetails01Binding binding_inCost = ActivityOrdersDetails01Binding.bind(inCost);

      id = R.id.inDomestic;
      View inDomestic = ViewBindings.findChildViewById(rootView, id);
      if (inDomestic == null) {
        break missingId;
      }
      ActivityOrdersDetails03GuoneiBinding binding_inDomestic = ActivityOrdersDetails03GuoneiBinding.bind(inDomestic);

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_inErrorView = LayoutErrorViewBinding.bind(inErrorView);

      id = R.id.inIExport;
      View inIExport = ViewBindings.findChildViewById(rootView, id);
      if (inIExport == null) {
        break missingId;
      }
      ActivityOrdersDetails03Binding binding_inIExport = ActivityOrdersDetails03Binding.bind(inIExport);

      id = R.id.inLoadingView;
      View inLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (inLoadingView == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_inLoadingView = LayoutLoadingViewBinding.bind(inLoadingView);

      id = R.id.inOther;
      View inOther = ViewBindings.findChildViewById(rootView, id);
      if (inOther == null) {
        break missingId;
      }
      ActivityOrdersDetails04Binding binding_inOther = ActivityOrdersDetails04Binding.bind(inOther);

      id = R.id.llContentView;
      NestedScrollView llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type gives
      // ClassCastException even when every child was found.
      return new ActivityOrdersDetailsBinding((LinearLayout) rootView, autoFeedLayout,
          binding_inAddress, binding_inCost, binding_inDomestic, binding_inErrorView,
          binding_inIExport, binding_inLoadingView, binding_inOther, llContentView, orderNo);
    }
    // Turns the numeric id into its full resource name. For example, a failed orderNo lookup gives
    // a message ending in ":id/orderNo" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
