/*
 * Binds layout_item_bill_details, a LinearLayout root with ten required children: five TextViews,
 * two ImageViews, two LinearLayouts and a RecyclerView. Both inflate methods build the tree and
 * hand it to bind. bind searches for the children one by one and constructs the binding only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent id. The
 * nested RecyclerView is exposed like any other view, and no adapter or layout manager is set on
 * it here.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

/**
 * ViewBinding for @layout/layout_item_bill_details
 */
public final class LayoutItemBillDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast rather than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final TextView feesName;

  @NonNull
  public final ImageView ivCostRight;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final LinearLayout llCostContent;

  @NonNull
  public final LinearLayout llCostHeader;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  /**
   * Private, so instances come only from bind, and every field is non-null as the annotations
   * state.
   */
  private LayoutItemBillDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView checkStatus, @NonNull TextView feesName, @NonNull ImageView ivCostRight,
      @NonNull ImageView ivMoreAction, @NonNull LinearLayout llCostContent,
      @NonNull LinearLayout llCostHeader, @NonNull TextView orderTypeName,
      @NonNull RecyclerView recyclerView, @NonNull TextView remark) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkStatus = checkStatus;
    this.feesName = feesName;
    this.ivCostRight = ivCostRight;
    this.ivMoreAction = ivMoreAction;
    this.llCostContent = llCostContent;
    this.llCostHeader = llCostHeader;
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
  public static LayoutItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed to the inflater. The parent here only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_item_bill_details, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBillDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is fixed, so with several children absent the message names the earliest.
    // If ivCostRight and remark are both missing, the break happens at ivCostRight and remark is
    // never searched.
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

      id = R.id.ivCostRight;
      ImageView ivCostRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCostRight == null) {
        break missingId;
      }

      id = R.id.ivMoreAction;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.llCostContent;
      LinearLayout llCostContent = ViewBindings.findChildViewById(rootView, id);
      if (llCostContent == null) {
        break missingId;
      }

      id = R.id.llCostHeader;
      LinearLayout llCostHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCostHeader == null) {
        break missingId;
      }

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById returns whatever view type the variable asks for. An id placed on a view
      // of another class would therefore surface here as ClassCastException, not as a missing
      // view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new LayoutItemBillDetailsBinding((LinearLayout) rootView, amount, checkStatus,
          feesName, ivCostRight, ivMoreAction, llCostContent, llCostHeader, orderTypeName,
          recyclerView, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
