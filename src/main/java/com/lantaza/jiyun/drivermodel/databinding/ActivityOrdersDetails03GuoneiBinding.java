/*
 * Wraps the activity_orders_details_03_guonei layout: a LinearLayout root whose children include a
 * RecyclerView, tvTab01 and tvTab02, an llIExport LinearLayout, and TextViews such as loadWay,
 * vehicleLength, volume, settlement and effectiveTime. inflate builds the view tree and hands it
 * to bind. bind resolves all fourteen children by ID one after another and returns an instance
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

/**
 * Shares field names such as llIExport, recyclerView and tvTab01 with
 * ActivityOrdersDetails03Binding, but each class is bound to its own layout and they are separate
 * types.
 */
public final class ActivityOrdersDetails03GuoneiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commodityTypeName;

  @NonNull
  public final TextView effectiveTime;

  @NonNull
  public final LinearLayout llIExport;

  @NonNull
  public final TextView loadWay;

  @NonNull
  public final TextView nettWeight;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView tvTab01;

  @NonNull
  public final TextView tvTab02;

  @NonNull
  public final TextView vehicleLength;

  @NonNull
  public final TextView vehicleTypeName;

  @NonNull
  public final TextView volume;

  /**
   * Private; the only caller is bind, which has already checked all fourteen views, so every
   * public field is non-null.
   */
  private ActivityOrdersDetails03GuoneiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commodityTypeName, @NonNull TextView effectiveTime,
      @NonNull LinearLayout llIExport, @NonNull TextView loadWay, @NonNull TextView nettWeight,
      @NonNull TextView orderTypeName, @NonNull RecyclerView recyclerView, @NonNull TextView remark,
      @NonNull TextView settlement, @NonNull TextView tvTab01, @NonNull TextView tvTab02,
      @NonNull TextView vehicleLength, @NonNull TextView vehicleTypeName,
      @NonNull TextView volume) {
    this.rootView = rootView;
    this.commodityTypeName = commodityTypeName;
    this.effectiveTime = effectiveTime;
    this.llIExport = llIExport;
    this.loadWay = loadWay;
    this.nettWeight = nettWeight;
    this.orderTypeName = orderTypeName;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.settlement = settlement;
    this.tvTab01 = tvTab01;
    this.tvTab02 = tvTab02;
    this.vehicleLength = vehicleLength;
    this.vehicleTypeName = vehicleTypeName;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersDetails03GuoneiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root element's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersDetails03GuoneiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params and addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_orders_details_03_guonei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersDetails03GuoneiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Before every lookup id is set to that view's ID, so whichever check breaks out leaves its
    // own ID behind for the message. With loadWay and volume both absent, loadWay, fourth in
    // order, is reported and the later lookups never run.
    missingId: {
      id = R.id.commodityTypeName;
      TextView commodityTypeName = ViewBindings.findChildViewById(rootView, id);
      if (commodityTypeName == null) {
        break missingId;
      }

      id = R.id.effectiveTime;
      TextView effectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTime == null) {
        break missingId;
      }

      id = R.id.llIExport;
      LinearLayout llIExport = ViewBindings.findChildViewById(rootView, id);
      if (llIExport == null) {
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

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Like every lookup here, this searches only below rootView and returns null rather than
      // throwing when nothing matches.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.tvTab01;
      TextView tvTab01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab01 == null) {
        break missingId;
      }

      id = R.id.tvTab02;
      TextView tvTab02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab02 == null) {
        break missingId;
      }

      id = R.id.vehicleLength;
      TextView vehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLength == null) {
        break missingId;
      }

      id = R.id.vehicleTypeName;
      TextView vehicleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeName == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivityOrdersDetails03GuoneiBinding((LinearLayout) rootView, commodityTypeName,
          effectiveTime, llIExport, loadWay, nettWeight, orderTypeName, recyclerView, remark,
          settlement, tvTab01, tvTab02, vehicleLength, vehicleTypeName, volume);
    }
    // getResourceName yields the package:type/entry form, for example "Missing required view with
    // ID: <package>:id/loadWay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
