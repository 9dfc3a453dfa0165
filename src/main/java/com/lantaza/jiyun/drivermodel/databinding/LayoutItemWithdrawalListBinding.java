/*
 * Gives typed access to the views of the layout_item_withdrawal_list layout, exposing an
 * ImageView, two nested LinearLayouts and two TextViews as final fields under a LinearLayout root.
 * inflate inflates the layout and passes the root to bind. bind resolves each child in a fixed
 * order, starting with ivSelectImg, and builds the object only if every child is found. Otherwise
 * it throws an exception with the name of the first missing id, so a built binding holds only
 * non-null views.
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

public final class LayoutItemWithdrawalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final LinearLayout lineContentView;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final TextView totalPrice;

  private LayoutItemWithdrawalListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectImg, @NonNull LinearLayout lineContentView,
      @NonNull LinearLayout llOrderNo, @NonNull TextView orderTypeName,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.ivSelectImg = ivSelectImg;
    this.lineContentView = lineContentView;
    this.llOrderNo = llOrderNo;
    this.orderTypeName = orderTypeName;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the item root, not the parent. A given
    // parent still shapes its layout params, and attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.layout_item_withdrawal_list, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWithdrawalListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivSelectImg;
      ImageView ivSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.lineContentView;
      LinearLayout lineContentView = ViewBindings.findChildViewById(rootView, id);
      if (lineContentView == null) {
        break missingId;
      }

      id = R.id.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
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

      // Reached after all five lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutItemWithdrawalListBinding((LinearLayout) rootView, ivSelectImg,
          lineContentView, llOrderNo, orderTypeName, totalPrice);
    }
    // id is left on the failed lookup. If ivSelectImg is found but lineContentView is not, the
    // message names R.id.lineContentView, and the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
