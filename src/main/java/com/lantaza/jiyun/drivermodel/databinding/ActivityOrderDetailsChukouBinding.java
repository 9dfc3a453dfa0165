/*
 * Gives typed access to the thirteen TextViews of the activity_order_details_chukou layout, under
 * a LinearLayout root. inflate builds that layout and passes its root to bind, which looks up
 * every view by id in a fixed order and calls the private constructor only when all are present.
 * The details binding calls bind directly on its inOrderDetailsChukou view, so an included copy
 * gets the same checks. The first id not found ends bind with a NullPointerException naming it.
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

public final class ActivityOrderDetailsChukouBinding implements ViewBinding {
  /**
   * Top LinearLayout of this section, returned by getRoot; bind's cast requires the layout's root
   * to be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ids like arrivingTime, contactor and remark also exist in the Guonei and Jinkou layouts, so
   * these views resolve to this section only because bind searches beneath this section's root.
   */
  @NonNull
  public final TextView arrivingTime;

  @NonNull
  public final TextView commodityTypeName;

  @NonNull
  public final TextView contactor;

  @NonNull
  public final TextView contactorNo;

  @NonNull
  public final TextView containerTypeName;

  @NonNull
  public final TextView cyClosingDate;

  @NonNull
  public final TextView cyCutoffDate;

  @NonNull
  public final TextView detentionDaysUpto;

  @NonNull
  public final TextView nettWeight;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView shippingCompanyName;

  @NonNull
  public final TextView siCutoffDate;

  @NonNull
  public final TextView tvStuffCargoTimeTitle;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ActivityOrderDetailsChukouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivingTime, @NonNull TextView commodityTypeName,
      @NonNull TextView contactor, @NonNull TextView contactorNo,
      @NonNull TextView containerTypeName, @NonNull TextView cyClosingDate,
      @NonNull TextView cyCutoffDate, @NonNull TextView detentionDaysUpto,
      @NonNull TextView nettWeight, @NonNull TextView remark, @NonNull TextView shippingCompanyName,
      @NonNull TextView siCutoffDate, @NonNull TextView tvStuffCargoTimeTitle) {
    this.rootView = rootView;
    this.arrivingTime = arrivingTime;
    this.commodityTypeName = commodityTypeName;
    this.contactor = contactor;
    this.contactorNo = contactorNo;
    this.containerTypeName = containerTypeName;
    this.cyClosingDate = cyClosingDate;
    this.cyCutoffDate = cyCutoffDate;
    this.detentionDaysUpto = detentionDaysUpto;
    this.nettWeight = nettWeight;
    this.remark = remark;
    this.shippingCompanyName = shippingCompanyName;
    this.siCutoffDate = siCutoffDate;
    this.tvStuffCargoTimeTitle = tvStuffCargoTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsChukouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsChukouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here; attaching is done by addView below so
    // the view given to bind is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_order_details_chukou, parent, false);
    // With the flag true a null parent fails at addView, so callers asking to attach must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsChukouBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow declaration order; if both remark and siCutoffDate were absent, remark comes
    // first and is the id reported.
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

      id = R.id.containerTypeName;
      TextView containerTypeName = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeName == null) {
        break missingId;
      }

      id = R.id.cyClosingDate;
      TextView cyClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (cyClosingDate == null) {
        break missingId;
      }

      id = R.id.cyCutoffDate;
      TextView cyCutoffDate = ViewBindings.findChildViewById(rootView, id);
      if (cyCutoffDate == null) {
        break missingId;
      }

      id = R.id.detentionDaysUpto;
      TextView detentionDaysUpto = ViewBindings.findChildViewById(rootView, id);
      if (detentionDaysUpto == null) {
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

      id = R.id.shippingCompanyName;
      TextView shippingCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (shippingCompanyName == null) {
        break missingId;
      }

      id = R.id.siCutoffDate;
      TextView siCutoffDate = ViewBindings.findChildViewById(rootView, id);
      if (siCutoffDate == null) {
        break missingId;
      }

      id = R.id.tvStuffCargoTimeTitle;
      TextView tvStuffCargoTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStuffCargoTimeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed; the cast still needs the root to be a
      // LinearLayout.
      return new ActivityOrderDetailsChukouBinding((LinearLayout) rootView, arrivingTime,
          commodityTypeName, contactor, contactorNo, containerTypeName, cyClosingDate, cyCutoffDate,
          detentionDaysUpto, nettWeight, remark, shippingCompanyName, siCutoffDate,
          tvStuffCargoTimeTitle);
    }
    // id still holds the value set just before the lookup that broke out, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
