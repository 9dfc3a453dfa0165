/*
 * Binds the popup_order_drawer_domestic layout: two RecyclerViews, two EditTexts, four TextViews
 * and the LinearLayout root. Both inflate overloads pass the new root to bind, which looks up
 * eight children in a fixed order and stops with a NullPointerException at the first one absent.
 * llContentView is not looked up; it is the root itself, so it never causes a failure. Fields are
 * final and set once by the private constructor.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class PopupOrderDrawerDomesticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carRecyclerView;

  @NonNull
  public final RecyclerView conductorRecyclerView;

  @NonNull
  public final TextView endArrivingTime;

  @NonNull
  public final EditText endPrice;

  /**
   * Holds the same object as rootView, because bind takes it from the root cast rather than from a
   * child lookup. It is not a separate child view.
   */
  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView startArrivingTime;

  @NonNull
  public final EditText startPrice;

  @NonNull
  public final TextView tvDefineView;

  @NonNull
  public final TextView tvResetView;

  /**
   * Private; bind supplies every argument, passing the root twice, as rootView and as
   * llContentView.
   */
  private PopupOrderDrawerDomesticBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carRecyclerView, @NonNull RecyclerView conductorRecyclerView,
      @NonNull TextView endArrivingTime, @NonNull EditText endPrice,
      @NonNull LinearLayout llContentView, @NonNull TextView startArrivingTime,
      @NonNull EditText startPrice, @NonNull TextView tvDefineView, @NonNull TextView tvResetView) {
    this.rootView = rootView;
    this.carRecyclerView = carRecyclerView;
    this.conductorRecyclerView = conductorRecyclerView;
    this.endArrivingTime = endArrivingTime;
    this.endPrice = endPrice;
    this.llContentView = llContentView;
    this.startArrivingTime = startArrivingTime;
    this.startPrice = startPrice;
    this.tvDefineView = tvDefineView;
    this.tvResetView = tvResetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDrawerDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent gives the root that parent's layout params without attaching it;
   * attaching happens only through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopupOrderDrawerDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_drawer_domestic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from carRecyclerView to tvResetView. The first null lookup breaks out with id set
   * to that view's id, and no later view is looked up.
   */
  @NonNull
  public static PopupOrderDrawerDomesticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.carRecyclerView;
      RecyclerView carRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carRecyclerView == null) {
        break missingId;
      }

      id = R.id.conductorRecyclerView;
      RecyclerView conductorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conductorRecyclerView == null) {
        break missingId;
      }

      id = R.id.endArrivingTime;
      TextView endArrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (endArrivingTime == null) {
        break missingId;
      }

      id = R.id.endPrice;
      EditText endPrice = ViewBindings.findChildViewById(rootView, id);
      if (endPrice == null) {
        break missingId;
      }

      // Since this step sets no id and does no lookup, it cannot break out of the block. A root
      // that is not a LinearLayout fails here with a ClassCastException, even before
      // startArrivingTime is checked.
      LinearLayout llContentView = (LinearLayout) rootView;

      id = R.id.startArrivingTime;
      TextView startArrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (startArrivingTime == null) {
        break missingId;
      }

      id = R.id.startPrice;
      EditText startPrice = ViewBindings.findChildViewById(rootView, id);
      if (startPrice == null) {
        break missingId;
      }

      id = R.id.tvDefineView;
      TextView tvDefineView = ViewBindings.findChildViewById(rootView, id);
      if (tvDefineView == null) {
        break missingId;
      }

      id = R.id.tvResetView;
      TextView tvResetView = ViewBindings.findChildViewById(rootView, id);
      if (tvResetView == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts give the same object.
      return new PopupOrderDrawerDomesticBinding((LinearLayout) rootView, carRecyclerView,
          conductorRecyclerView, endArrivingTime, endPrice, llContentView, startArrivingTime,
          startPrice, tvDefineView, tvResetView);
    }
    // The message ends with the full resource name of the first missing view. For example, if only
    // tvDefineView is absent, the name of tvDefineView's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
