/*
 * Binds the withdrawal status layout. It exposes an amount text, a creation-time text, a state
 * image, two row containers and their texts, two state description texts and a user-name text,
 * under a LinearLayout root. Both inflate methods pass the inflated view to bind. bind checks ten
 * children in a fixed order and returns a binding only if all are present, otherwise it throws
 * naming the first one missing. The rows and their texts are exposed separately, so callers can
 * change a whole row's visibility apart from its text.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class ActivityWithdrawalStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView ivImgState;

  /**
   * A container row, not the text inside it. The TextView bound as tvArrivalTime is a separate
   * field.
   */
  @NonNull
  public final LinearLayout llArrivalTime;

  @NonNull
  public final LinearLayout llFailReason;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvStateDes;

  @NonNull
  public final TextView tvStateDescribe;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments follow the same order as the lookups in bind. Adding a view means changing both the
   * lookup and this parameter list.
   */
  private ActivityWithdrawalStateBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView createTime, @NonNull ImageView ivImgState,
      @NonNull LinearLayout llArrivalTime, @NonNull LinearLayout llFailReason,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvFailReason, @NonNull TextView tvStateDes,
      @NonNull TextView tvStateDescribe, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.amount = amount;
    this.createTime = createTime;
    this.ivImgState = ivImgState;
    this.llArrivalTime = llArrivalTime;
    this.llFailReason = llFailReason;
    this.tvArrivalTime = tvArrivalTime;
    this.tvFailReason = tvFailReason;
    this.tvStateDes = tvStateDes;
    this.tvStateDescribe = tvStateDescribe;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. Attaching happens only through addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalStateBinding bind(@NonNull View rootView) {
    int id;
    // Exiting the labeled block with break skips the return. id keeps the last value assigned,
    // which is the ID that was not found.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // return type is cast to TextView on assignment, so a view of another class under this ID
      // throws ClassCastException.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.ivImgState;
      ImageView ivImgState = ViewBindings.findChildViewById(rootView, id);
      if (ivImgState == null) {
        break missingId;
      }

      id = R.id.llArrivalTime;
      LinearLayout llArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalTime == null) {
        break missingId;
      }

      id = R.id.llFailReason;
      LinearLayout llFailReason = ViewBindings.findChildViewById(rootView, id);
      if (llFailReason == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvStateDes;
      TextView tvStateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDes == null) {
        break missingId;
      }

      id = R.id.tvStateDescribe;
      TextView tvStateDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDescribe == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast to LinearLayout and stored together with each
      // child.
      return new ActivityWithdrawalStateBinding((LinearLayout) rootView, amount, createTime,
          ivImgState, llArrivalTime, llFailReason, tvArrivalTime, tvFailReason, tvStateDes,
          tvStateDescribe, tvUserName);
    }
    // For example, if llFailReason is missing, the earlier four views were found and id equals
    // R.id.llFailReason. The exception message names that resource and stops the remaining five
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
