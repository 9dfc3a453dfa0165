/*
 * Wraps the activity_order_details_line layout: a LinearLayout root holding the price and
 * vehicleRoutes TextViews, exposed as final fields. Both inflate methods funnel into bind, which
 * can also be called on a view inflated elsewhere. bind looks each child up by ID and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance always has both
 * fields set.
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

public final class ActivityOrderDetailsLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView vehicleRoutes;

  private ActivityOrderDetailsLineBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView vehicleRoutes) {
    this.rootView = rootView;
    this.price = price;
    this.vehicleRoutes = vehicleRoutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params here,
    // and the attaching happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_details_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.vehicleRoutes;
      TextView vehicleRoutes = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRoutes == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityOrderDetailsLineBinding((LinearLayout) rootView, price, vehicleRoutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
