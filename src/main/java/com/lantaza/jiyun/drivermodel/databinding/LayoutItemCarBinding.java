/*
 * Binds layout_item_car, a LinearLayout with five required TextViews, including tvDefine and
 * tvDelete. All creation paths end in bind, which searches below the root for the five ids in
 * turn. The binding is constructed only when every one is present; a missing id is turned into its
 * resource name and thrown as a NullPointerException.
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

/**
 * ViewBinding for @layout/layout_item_car
 */
public final class LayoutItemCarBinding implements ViewBinding {
  /**
   * Never looked up: bind casts the given view directly, so this is the same object the caller
   * passed in or the inflater created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axlesName;

  @NonNull
  public final TextView tractorNo;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView vehicleTypeName;

  private LayoutItemCarBinding(@NonNull LinearLayout rootView, @NonNull TextView axlesName,
      @NonNull TextView tractorNo, @NonNull TextView tvDefine, @NonNull TextView tvDelete,
      @NonNull TextView vehicleTypeName) {
    this.rootView = rootView;
    this.axlesName = axlesName;
    this.tractorNo = tractorNo;
    this.tvDefine = tvDefine;
    this.tvDelete = tvDelete;
    this.vehicleTypeName = vehicleTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The result is detached, and its root carries
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view; attachToParent is carried out by the addView
    // call below.
    View root = inflater.inflate(R.layout.layout_item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. With tractorNo absent, id is R.id.tractorNo at the break,
    // and tvDefine, tvDelete and vehicleTypeName are not searched.
    missingId: {
      id = R.id.axlesName;
      TextView axlesName = ViewBindings.findChildViewById(rootView, id);
      if (axlesName == null) {
        break missingId;
      }

      id = R.id.tractorNo;
      TextView tractorNo = ViewBindings.findChildViewById(rootView, id);
      if (tractorNo == null) {
        break missingId;
      }

      id = R.id.tvDefine;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.vehicleTypeName;
      TextView vehicleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeName == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LayoutItemCarBinding((LinearLayout) rootView, axlesName, tractorNo, tvDefine,
          tvDelete, vehicleTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
