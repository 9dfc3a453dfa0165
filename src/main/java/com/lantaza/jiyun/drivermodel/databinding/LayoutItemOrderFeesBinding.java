/*
 * Gives typed access to the views of the layout_item_order_fees layout: a LinearLayout root with
 * five TextViews and a RecyclerView, held in final fields. The inflate overloads inflate the
 * layout and delegate to bind. bind fetches the children in declaration order and stops at the
 * first one missing, throwing an exception that names it. Because the constructor is private and
 * is called only from bind, every field of a built instance is non-null and never reassigned.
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

public final class LayoutItemOrderFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final TextView feesName;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  private LayoutItemOrderFeesBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView checkStatus, @NonNull TextView feesName, @NonNull TextView orderTypeName,
      @NonNull RecyclerView recyclerView, @NonNull TextView remark) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkStatus = checkStatus;
    this.feesName = feesName;
    this.orderTypeName = orderTypeName;
    this.recyclerView = recyclerView;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching so that it returns the item root that bind
    // expects. Attaching, when requested, happens separately just below.
    View root = inflater.inflate(R.layout.layout_item_order_fees, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderFeesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.checkStatus;
      TextView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.feesName;
      TextView feesName = ViewBindings.findChildViewById(rootView, id);
      if (feesName == null) {
        break missingId;
      }

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // bind only locates the RecyclerView and configures nothing on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Only reached when all six children were found. A root of any type other than LinearLayout
      // throws ClassCastException here.
      return new LayoutItemOrderFeesBinding((LinearLayout) rootView, amount, checkStatus, feesName,
          orderTypeName, recyclerView, remark);
    }
    // id names the first lookup that returned null. For example, with amount, checkStatus and
    // feesName present but orderTypeName absent, the message reports R.id.orderTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
