/*
 * Gives typed access to the views of the layout_item_order_list layout. It holds a LinearLayout
 * root and, in final fields, two nested LinearLayouts, three TextViews and an ImageView. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves each child in a
 * fixed order and builds the object only if all of them are present. Otherwise it throws with the
 * name of the first id not found, so every field of a returned binding is non-null.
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

public final class LayoutItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineContentView;

  @NonNull
  public final LinearLayout llInfoView;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView receivedStatus;

  @NonNull
  public final TextView remark;

  private LayoutItemOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineContentView, @NonNull LinearLayout llInfoView,
      @NonNull TextView orderTypeName, @NonNull TextView price,
      @NonNull ImageView receivedStatus, @NonNull TextView remark) {
    this.rootView = rootView;
    this.lineContentView = lineContentView;
    this.llInfoView = llInfoView;
    this.orderTypeName = orderTypeName;
    this.price = price;
    this.receivedStatus = receivedStatus;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the item root rather than the
    // parent. A given parent still shapes the root's layout params, and the real attach follows
    // when asked for.
    View root = inflater.inflate(R.layout.layout_item_order_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.lineContentView;
      LinearLayout lineContentView = ViewBindings.findChildViewById(rootView, id);
      if (lineContentView == null) {
        break missingId;
      }

      id = R.id.llInfoView;
      LinearLayout llInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.receivedStatus;
      // The lookup is typed to the declared field. A view with this id that is not an ImageView
      // fails with ClassCastException rather than returning null.
      ImageView receivedStatus = ViewBindings.findChildViewById(rootView, id);
      if (receivedStatus == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new LayoutItemOrderListBinding((LinearLayout) rootView, lineContentView, llInfoView,
          orderTypeName, price, receivedStatus, remark);
    }
    // id holds the failed lookup. For example, if lineContentView and llInfoView exist but
    // orderTypeName does not, the message reports R.id.orderTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
