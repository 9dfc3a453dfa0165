/*
 * Binds layout_item_bill_list, a LinearLayout row with six required TextViews. A binding is
 * created either through inflate, which ends in bind, or through bind directly. bind resolves the
 * six ids in order and returns a binding only when each one is found, so every public field is
 * non-null.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

/**
 * ViewBinding for @layout/layout_item_bill_list
 */
public final class LayoutItemBillListBinding implements ViewBinding {
  /**
   * The root as given to bind, exposed through getRoot() rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billStatusName;

  @NonNull
  public final TextView createTimes;

  @NonNull
  public final TextView extraTotals;

  @NonNull
  public final TextView freightPrices;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderTypes;

  private LayoutItemBillListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billStatusName, @NonNull TextView createTimes,
      @NonNull TextView extraTotals, @NonNull TextView freightPrices, @NonNull TextView orderNo,
      @NonNull TextView orderTypes) {
    this.rootView = rootView;
    this.billStatusName = billStatusName;
    this.createTimes = createTimes;
    this.extraTotals = extraTotals;
    this.freightPrices = freightPrices;
    this.orderNo = orderNo;
    this.orderTypes = orderTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a container: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while the parent, if any, still gives the
    // root its layout-params type. Attaching is done just below.
    View root = inflater.inflate(R.layout.layout_item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBillListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking orderNo passes the first four checks, sets id to R.id.orderNo,
    // finds null and jumps to the throw, so orderTypes is never searched.
    missingId: {
      id = R.id.billStatusName;
      TextView billStatusName = ViewBindings.findChildViewById(rootView, id);
      if (billStatusName == null) {
        break missingId;
      }

      id = R.id.createTimes;
      TextView createTimes = ViewBindings.findChildViewById(rootView, id);
      if (createTimes == null) {
        break missingId;
      }

      id = R.id.extraTotals;
      TextView extraTotals = ViewBindings.findChildViewById(rootView, id);
      if (extraTotals == null) {
        break missingId;
      }

      id = R.id.freightPrices;
      TextView freightPrices = ViewBindings.findChildViewById(rootView, id);
      if (freightPrices == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderTypes;
      TextView orderTypes = ViewBindings.findChildViewById(rootView, id);
      if (orderTypes == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all children were found.
      return new LayoutItemBillListBinding((LinearLayout) rootView, billStatusName, createTimes,
          extraTotals, freightPrices, orderNo, orderTypes);
    }
    // getResourceName gives the id in package:type/entry form, which is what follows the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
