/*
 * Gives typed access to the twelve TextViews of the activity_order_details_jinkou layout under a
 * LinearLayout root. Callers get an instance in one of two ways: from inflate, which builds the
 * layout and then binds it, or from the details binding, which binds its inOrderDetailsJinkou view
 * directly. bind requires every view and reports the first absent id through a
 * NullPointerException, so the fields of a built instance are never null.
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

public final class ActivityOrderDetailsJinkouBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivingTime;

  /**
   * changedReturnTerminal and storageUpto are found in neither the Chukou nor the Guonei binding.
   * The other ids here also occur in at least one of them, so they resolve to this section only
   * because lookups start from its root.
   */
  @NonNull
  public final TextView changedReturnTerminal;

  @NonNull
  public final TextView commodityTypeName;

  @NonNull
  public final TextView contactor;

  @NonNull
  public final TextView contactorNo;

  @NonNull
  public final TextView containerTypeName;

  @NonNull
  public final TextView detentionDaysUpto;

  @NonNull
  public final TextView nettWeight;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView shippingCompanyName;

  @NonNull
  public final TextView storageUpto;

  @NonNull
  public final TextView tvStuffCargoTimeTitle;

  /**
   * Reached only from bind, once all twelve views are in hand.
   */
  private ActivityOrderDetailsJinkouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivingTime, @NonNull TextView changedReturnTerminal,
      @NonNull TextView commodityTypeName, @NonNull TextView contactor,
      @NonNull TextView contactorNo, @NonNull TextView containerTypeName,
      @NonNull TextView detentionDaysUpto, @NonNull TextView nettWeight, @NonNull TextView remark,
      @NonNull TextView shippingCompanyName, @NonNull TextView storageUpto,
      @NonNull TextView tvStuffCargoTimeTitle) {
    this.rootView = rootView;
    this.arrivingTime = arrivingTime;
    this.changedReturnTerminal = changedReturnTerminal;
    this.commodityTypeName = commodityTypeName;
    this.contactor = contactor;
    this.contactorNo = contactorNo;
    this.containerTypeName = containerTypeName;
    this.detentionDaysUpto = detentionDaysUpto;
    this.nettWeight = nettWeight;
    this.remark = remark;
    this.shippingCompanyName = shippingCompanyName;
    this.storageUpto = storageUpto;
    this.tvStuffCargoTimeTitle = tvStuffCargoTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsJinkouBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsJinkouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params; attaching here would make inflate
    // return the parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_order_details_jinkou, parent, false);
    // A null parent with the flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsJinkouBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are tried in declaration order; with changedReturnTerminal and storageUpto both absent,
    // changedReturnTerminal is tried earlier and is the one named.
    missingId: {
      id = R.id.arrivingTime;
      TextView arrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivingTime == null) {
        break missingId;
      }

      id = R.id.changedReturnTerminal;
      TextView changedReturnTerminal = ViewBindings.findChildViewById(rootView, id);
      if (changedReturnTerminal == null) {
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

      id = R.id.storageUpto;
      TextView storageUpto = ViewBindings.findChildViewById(rootView, id);
      if (storageUpto == null) {
        break missingId;
      }

      id = R.id.tvStuffCargoTimeTitle;
      TextView tvStuffCargoTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStuffCargoTimeTitle == null) {
        break missingId;
      }

      // Only reached when all twelve views exist; the root must still be a LinearLayout for this
      // cast.
      return new ActivityOrderDetailsJinkouBinding((LinearLayout) rootView, arrivingTime,
          changedReturnTerminal, commodityTypeName, contactor, contactorNo, containerTypeName,
          detentionDaysUpto, nettWeight, remark, shippingCompanyName, storageUpto,
          tvStuffCargoTimeTitle);
    }
    // id keeps the value assigned before the failed lookup, so getResourceName yields that view's
    // name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
