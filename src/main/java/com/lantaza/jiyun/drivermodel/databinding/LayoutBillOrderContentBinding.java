/*
 * Holds typed references to the views of the layout_bill_order_content layout, whose root is a
 * LinearLayout with eight required children of TextView, LinearLayout and ImageView types. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing view to
 * bind. Both paths end in bind, which looks each child up by id and builds the instance only if
 * all eight are found. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the views of the tree it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

/**
 * ViewBinding for @layout/layout_bill_order_content
 */
public final class LayoutBillOrderContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addEwai;

  @NonNull
  public final LinearLayout lineContentView;

  @NonNull
  public final LinearLayout llLxfsView;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final ImageView orderStatus;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvLxfsView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private LayoutBillOrderContentBinding(@NonNull LinearLayout rootView, @NonNull TextView addEwai,
      @NonNull LinearLayout lineContentView, @NonNull LinearLayout llLxfsView,
      @NonNull LinearLayout llOrderNo, @NonNull ImageView orderStatus,
      @NonNull TextView orderTypeName, @NonNull TextView totalPrice, @NonNull TextView tvLxfsView) {
    this.rootView = rootView;
    this.addEwai = addEwai;
    this.lineContentView = lineContentView;
    this.llLxfsView = llLxfsView;
    this.llOrderNo = llOrderNo;
    this.orderStatus = orderStatus;
    this.orderTypeName = orderTypeName;
    this.totalPrice = totalPrice;
    this.tvLxfsView = tvLxfsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root from its XML
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent is passed only so the root's layout params
    // are built for that container type.
    View root = inflater.inflate(R.layout.layout_bill_order_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillOrderContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in a fixed order, so when several are missing the error names the
    // earliest. For example, with totalPrice and tvLxfsView both absent, id still holds
    // R.id.totalPrice when the break happens.
    missingId: {
      id = R.id.addEwai;
      TextView addEwai = ViewBindings.findChildViewById(rootView, id);
      if (addEwai == null) {
        break missingId;
      }

      id = R.id.lineContentView;
      LinearLayout lineContentView = ViewBindings.findChildViewById(rootView, id);
      if (lineContentView == null) {
        break missingId;
      }

      id = R.id.llLxfsView;
      LinearLayout llLxfsView = ViewBindings.findChildViewById(rootView, id);
      if (llLxfsView == null) {
        break missingId;
      }

      id = R.id.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      ImageView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tvLxfsView;
      TextView tvLxfsView = ViewBindings.findChildViewById(rootView, id);
      if (tvLxfsView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new LayoutBillOrderContentBinding((LinearLayout) rootView, addEwai, lineContentView,
          llLxfsView, llOrderNo, orderStatus, orderTypeName, totalPrice, tvLxfsView);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
