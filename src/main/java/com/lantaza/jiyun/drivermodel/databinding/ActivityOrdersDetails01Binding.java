/*
 * Wraps the activity_orders_details_01 layout: a LinearLayout root containing a fees RecyclerView,
 * a cost header and content section with an ImageView, and three TextViews for the fee totals and
 * order type. inflate creates the view tree and passes it to bind. bind resolves all seven
 * children by ID in a fixed order and builds the instance only when every one is present;
 * otherwise it throws a NullPointerException that names the first absent ID.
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

public final class ActivityOrdersDetails01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView feesRecyclerView;

  @NonNull
  public final ImageView ivCostRight;

  @NonNull
  public final LinearLayout llCostContent;

  @NonNull
  public final LinearLayout llCostHeader;

  @NonNull
  public final TextView tvExtraFeeTotalPrice;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTansportFeePrice;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private ActivityOrdersDetails01Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feesRecyclerView, @NonNull ImageView ivCostRight,
      @NonNull LinearLayout llCostContent, @NonNull LinearLayout llCostHeader,
      @NonNull TextView tvExtraFeeTotalPrice, @NonNull TextView tvOrderType,
      @NonNull TextView tvTansportFeePrice) {
    this.rootView = rootView;
    this.feesRecyclerView = feesRecyclerView;
    this.ivCostRight = ivCostRight;
    this.llCostContent = llCostContent;
    this.llCostHeader = llCostHeader;
    this.tvExtraFeeTotalPrice = tvExtraFeeTotalPrice;
    this.tvOrderType = tvOrderType;
    this.tvTansportFeePrice = tvTansportFeePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersDetails01Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot apply the root element's layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersDetails01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and addView below does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_orders_details_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersDetails01Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id still holds the failed
    // one. If both llCostHeader and tvOrderType are absent, only llCostHeader is reported because
    // it is checked first.
    missingId: {
      id = R.id.feesRecyclerView;
      RecyclerView feesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feesRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivCostRight;
      ImageView ivCostRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCostRight == null) {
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

      id = R.id.tvExtraFeeTotalPrice;
      TextView tvExtraFeeTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFeeTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvTansportFeePrice;
      TextView tvTansportFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTansportFeePrice == null) {
        break missingId;
      }

      return new ActivityOrdersDetails01Binding((LinearLayout) rootView, feesRecyclerView,
          ivCostRight, llCostContent, llCostHeader, tvExtraFeeTotalPrice, tvOrderType,
          tvTansportFeePrice);
    }
    // getResourceName returns the package:type/entry form, so a missing ivCostRight yields
    // "Missing required view with ID: <package>:id/ivCostRight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
