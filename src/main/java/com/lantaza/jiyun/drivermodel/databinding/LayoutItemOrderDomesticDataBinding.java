/*
 * Gives typed access to the views of the layout_item_order_domestic_data layout: a LinearLayout
 * root and seven TextViews held in final fields. Both inflate overloads inflate the layout and
 * pass the root to bind, which can also be called on a view that is already inflated. bind looks
 * the children up one by one in a fixed order and only calls the private constructor once all of
 * them are found. As a result, no instance can exist with a null field, and the fields never
 * change after construction.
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

public final class LayoutItemOrderDomesticDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivingTime;

  @NonNull
  public final TextView loadWay;

  @NonNull
  public final TextView nettWeight;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView tvStuffCargoTimeTitle;

  @NonNull
  public final TextView vehicleLength;

  @NonNull
  public final TextView vehicleType;

  private LayoutItemOrderDomesticDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivingTime, @NonNull TextView loadWay, @NonNull TextView nettWeight,
      @NonNull TextView settlement, @NonNull TextView tvStuffCargoTimeTitle,
      @NonNull TextView vehicleLength, @NonNull TextView vehicleType) {
    this.rootView = rootView;
    this.arrivingTime = arrivingTime;
    this.loadWay = loadWay;
    this.nettWeight = nettWeight;
    this.settlement = settlement;
    this.tvStuffCargoTimeTitle = tvStuffCargoTimeTitle;
    this.vehicleLength = vehicleLength;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderDomesticDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, for
    // a caller that adds it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderDomesticDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when attaching was asked for.
    // The parent still supplies layout params, but the call then returns the item's own root
    // instead of the parent, and bind needs that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_item_order_domestic_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderDomesticDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.arrivingTime;
      // findChildViewById searches the views below rootView, so a view carrying this id must sit
      // inside the layout.
      TextView arrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivingTime == null) {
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

      id = R.id.vehicleLength;
      TextView vehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLength == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutItemOrderDomesticDataBinding((LinearLayout) rootView, arrivingTime, loadWay,
          nettWeight, settlement, tvStuffCargoTimeTitle, vehicleLength, vehicleType);
    }
    // id still holds the lookup that failed. For example, if arrivingTime is found but loadWay is
    // not, id is R.id.loadWay and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
