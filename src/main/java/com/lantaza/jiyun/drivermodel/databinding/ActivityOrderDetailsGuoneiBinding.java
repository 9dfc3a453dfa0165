/*
 * Gives typed access to the fifteen TextViews of the activity_order_details_guonei layout, whose
 * root is a LinearLayout. The inflate overloads build that layout and hand its root to bind; the
 * details binding instead calls bind straight on its inOrderDetailsGuonei view. bind checks each
 * id in turn and stops at the first that is absent. Otherwise it passes all fifteen views to the
 * private constructor, so a constructed instance never holds a null field.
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

public final class ActivityOrderDetailsGuoneiBinding implements ViewBinding {
  /**
   * Section root returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * arrivingTime, commodityTypeName, contactor, contactorNo, nettWeight, remark and
   * tvStuffCargoTimeTitle share their ids with the Chukou and Jinkou layouts, so they must be
   * looked up from this section's root to avoid another section's view.
   */
  @NonNull
  public final TextView arrivingTime;

  @NonNull
  public final TextView commodityTypeName;

  @NonNull
  public final TextView contactor;

  @NonNull
  public final TextView contactorNo;

  /**
   * The remaining ids, such as effectiveTime, loadWay, settlement and vehicleType, appear in
   * neither the Chukou nor the Jinkou binding.
   */
  @NonNull
  public final TextView effectiveTime;

  @NonNull
  public final TextView loadAddress;

  @NonNull
  public final TextView loadWay;

  @NonNull
  public final TextView nettWeight;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView tvStuffCargoTimeTitle;

  @NonNull
  public final TextView unloadAddress;

  @NonNull
  public final TextView vehicleLength;

  @NonNull
  public final TextView vehicleType;

  @NonNull
  public final TextView volume;

  /**
   * Private, so an instance exists only after bind has found all fifteen views.
   */
  private ActivityOrderDetailsGuoneiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivingTime, @NonNull TextView commodityTypeName,
      @NonNull TextView contactor, @NonNull TextView contactorNo, @NonNull TextView effectiveTime,
      @NonNull TextView loadAddress, @NonNull TextView loadWay, @NonNull TextView nettWeight,
      @NonNull TextView remark, @NonNull TextView settlement,
      @NonNull TextView tvStuffCargoTimeTitle, @NonNull TextView unloadAddress,
      @NonNull TextView vehicleLength, @NonNull TextView vehicleType, @NonNull TextView volume) {
    this.rootView = rootView;
    this.arrivingTime = arrivingTime;
    this.commodityTypeName = commodityTypeName;
    this.contactor = contactor;
    this.contactorNo = contactorNo;
    this.effectiveTime = effectiveTime;
    this.loadAddress = loadAddress;
    this.loadWay = loadWay;
    this.nettWeight = nettWeight;
    this.remark = remark;
    this.settlement = settlement;
    this.tvStuffCargoTimeTitle = tvStuffCargoTimeTitle;
    this.unloadAddress = unloadAddress;
    this.vehicleLength = vehicleLength;
    this.vehicleType = vehicleType;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsGuoneiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsGuoneiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always this layout's own top view, the
    // one bind must receive; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_details_guonei, parent, false);
    // Requesting attachment with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsGuoneiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves the block with id set to the view that was not found; if loadWay and volume
    // were both missing, loadWay is checked first and is the one reported.
    missingId: {
      id = R.id.arrivingTime;
      TextView arrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivingTime == null) {
        break missingId;
      }

      id = R.id.commodityTypeName;
      TextView commodityTypeName = ViewBindings.findChildViewById(rootView, id);
      if (commodityTypeName == null) {
        break missingId;
      }

      id = R.id.contactor;
      TextView contactor = ViewBindings.findChildViewById(rootView, id);
      if (contactor == null) {
        break missingId;
      }

      id = R.id.contactorNo;
      TextView contactorNo = ViewBindings.findChildViewById(rootView, id);
      if (contactorNo == null) {
        break missingId;
      }

      id = R.id.effectiveTime;
      TextView effectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTime == null) {
        break missingId;
      }

      id = R.id.loadAddress;
      TextView loadAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadAddress == null) {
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

      id = R.id.tvStuffCargoTimeTitle;
      TextView tvStuffCargoTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStuffCargoTimeTitle == null) {
        break missingId;
      }

      id = R.id.unloadAddress;
      TextView unloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddress == null) {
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

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // All fifteen lookups passed; the cast is the last point that can fail, when the root is not
      // a LinearLayout.
      return new ActivityOrderDetailsGuoneiBinding((LinearLayout) rootView, arrivingTime,
          commodityTypeName, contactor, contactorNo, effectiveTime, loadAddress, loadWay, nettWeight,
          remark, settlement, tvStuffCargoTimeTitle, unloadAddress, vehicleLength, vehicleType,
          volume);
    }
    // getResourceName turns the stored numeric id into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
