/*
 * Gives typed access to the views of the layout_item_order_port_data layout: a LinearLayout root
 * and six TextViews held in final fields. The inflate overloads inflate the layout and pass the
 * root to bind, which also accepts a view inflated elsewhere. bind fetches the children in a fixed
 * order and constructs the object only when every one is present. A missing child ends binding
 * with an exception naming the first absent id, so a built instance has no null fields and never
 * changes afterwards.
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

public final class LayoutItemOrderPortDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivingTime;

  @NonNull
  public final TextView containerTypeName;

  @NonNull
  public final TextView loadWay;

  @NonNull
  public final TextView nettWeight;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView tvStuffCargoTimeTitle;

  private LayoutItemOrderPortDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivingTime, @NonNull TextView containerTypeName,
      @NonNull TextView loadWay, @NonNull TextView nettWeight, @NonNull TextView settlement,
      @NonNull TextView tvStuffCargoTimeTitle) {
    this.rootView = rootView;
    this.arrivingTime = arrivingTime;
    this.containerTypeName = containerTypeName;
    this.loadWay = loadWay;
    this.nettWeight = nettWeight;
    this.settlement = settlement;
    this.tvStuffCargoTimeTitle = tvStuffCargoTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderPortDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderPortDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this item's root instead of the parent. The parent
    // still provides layout params, and the attach below is done only on request.
    View root = inflater.inflate(R.layout.layout_item_order_port_data, parent, false);
    // attachToParent set to true with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderPortDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.arrivingTime;
      TextView arrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivingTime == null) {
        break missingId;
      }

      id = R.id.containerTypeName;
      TextView containerTypeName = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeName == null) {
        break missingId;
      }

      id = R.id.loadWay;
      TextView loadWay = ViewBindings.findChildViewById(rootView, id);
      if (loadWay == null) {
        break missingId;
      }

      id = R.id.nettWeight;
      TextView nettWeight = ViewBindings.findChildViewById(rootView, id);
      if (nettWeight == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.tvStuffCargoTimeTitle;
      TextView tvStuffCargoTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStuffCargoTimeTitle == null) {
        break missingId;
      }

      // Reached once all six children are found. If rootView is not a LinearLayout, the cast
      // throws ClassCastException.
      return new LayoutItemOrderPortDataBinding((LinearLayout) rootView, arrivingTime,
          containerTypeName, loadWay, nettWeight, settlement, tvStuffCargoTimeTitle);
    }
    // id stays on the first failing lookup. For example, a layout that has arrivingTime but lacks
    // containerTypeName reports R.id.containerTypeName, and loadWay and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
