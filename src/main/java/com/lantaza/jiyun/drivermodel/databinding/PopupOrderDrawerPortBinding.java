/*
 * Binds the popup_order_drawer_port layout to typed fields: four RecyclerViews, four EditTexts,
 * four TextViews and the LinearLayout root. Both inflate overloads pass the new root to bind. bind
 * looks up twelve children in a fixed order and takes llContentView from the root itself, then
 * passes all thirteen values to the private constructor. The first missing child ends the lookups
 * with a NullPointerException naming its id, so a returned binding never holds a null field.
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

public final class PopupOrderDrawerPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView containerRecyclerView;

  @NonNull
  public final TextView endArrivingTime;

  @NonNull
  public final EditText endNettWeight;

  @NonNull
  public final EditText endPrice;

  /**
   * Refers to the same object as rootView: bind casts the root instead of searching for a child
   * with this id.
   */
  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView startArrivingTime;

  @NonNull
  public final EditText startNettWeight;

  @NonNull
  public final EditText startPrice;

  @NonNull
  public final TextView tvDefineView;

  @NonNull
  public final TextView tvResetView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final RecyclerView weightRecyclerView;

  /**
   * Called only by bind, after each of the twelve looked-up children has been checked; the root is
   * passed as both rootView and llContentView.
   */
  private PopupOrderDrawerPortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView containerRecyclerView, @NonNull TextView endArrivingTime,
      @NonNull EditText endNettWeight, @NonNull EditText endPrice,
      @NonNull LinearLayout llContentView, @NonNull RecyclerView priceRecyclerView,
      @NonNull TextView startArrivingTime, @NonNull EditText startNettWeight,
      @NonNull EditText startPrice, @NonNull TextView tvDefineView, @NonNull TextView tvResetView,
      @NonNull RecyclerView typeRecyclerView, @NonNull RecyclerView weightRecyclerView) {
    this.rootView = rootView;
    this.containerRecyclerView = containerRecyclerView;
    this.endArrivingTime = endArrivingTime;
    this.endNettWeight = endNettWeight;
    this.endPrice = endPrice;
    this.llContentView = llContentView;
    this.priceRecyclerView = priceRecyclerView;
    this.startArrivingTime = startArrivingTime;
    this.startNettWeight = startNettWeight;
    this.startPrice = startPrice;
    this.tvDefineView = tvDefineView;
    this.tvResetView = tvResetView;
    this.typeRecyclerView = typeRecyclerView;
    this.weightRecyclerView = weightRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDrawerPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation, but the root is attached only by addView,
   * so a null parent works only with attachToParent false.
   */
  @NonNull
  public static PopupOrderDrawerPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_drawer_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so whichever check fails leaves id pointing at that view. With both
   * priceRecyclerView and weightRecyclerView missing, for example, the message names
   * priceRecyclerView, because it is checked earlier.
   */
  @NonNull
  public static PopupOrderDrawerPortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerRecyclerView;
      RecyclerView containerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerView == null) {
        break missingId;
      }

      id = R.id.endArrivingTime;
      TextView endArrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (endArrivingTime == null) {
        break missingId;
      }

      id = R.id.endNettWeight;
      EditText endNettWeight = ViewBindings.findChildViewById(rootView, id);
      if (endNettWeight == null) {
        break missingId;
      }

      id = R.id.endPrice;
      EditText endPrice = ViewBindings.findChildViewById(rootView, id);
      if (endPrice == null) {
        break missingId;
      }

      // No lookup and no id change happen here, so this step never triggers the missing-view path.
      // A root that is not a LinearLayout throws ClassCastException here instead, before
      // priceRecyclerView is checked.
      LinearLayout llContentView = (LinearLayout) rootView;

      id = R.id.priceRecyclerView;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.startArrivingTime;
      TextView startArrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (startArrivingTime == null) {
        break missingId;
      }

      id = R.id.startNettWeight;
      EditText startNettWeight = ViewBindings.findChildViewById(rootView, id);
      if (startNettWeight == null) {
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

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // weightRecyclerView is checked last, so it is reported only when all eleven earlier
      // children exist.
      id = R.id.weightRecyclerView;
      RecyclerView weightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weightRecyclerView == null) {
        break missingId;
      }

      // Casting the root again yields the same LinearLayout already stored as llContentView.
      return new PopupOrderDrawerPortBinding((LinearLayout) rootView, containerRecyclerView,
          endArrivingTime, endNettWeight, endPrice, llContentView, priceRecyclerView,
          startArrivingTime, startNettWeight, startPrice, tvDefineView, tvResetView,
          typeRecyclerView, weightRecyclerView);
    }
    // Reached only by a break, so id is never the unset value here. getResourceName converts it
    // into the full resource name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
