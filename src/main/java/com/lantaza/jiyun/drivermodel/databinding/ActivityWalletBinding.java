/*
 * Inflates the activity_wallet layout and binds four TextViews, found by ID, under its
 * LinearLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * checks the IDs in declaration order and returns the filled object, or throws
 * NullPointerException naming the first ID that has no view.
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
 * Instances come only from bind through the private constructor, and all four view fields are
 * final and non-null.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView unreceivedAmount;

  @NonNull
  public final TextView withdrawableAmount;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView totalAmount,
      @NonNull TextView tvWithdrawal, @NonNull TextView unreceivedAmount,
      @NonNull TextView withdrawableAmount) {
    this.rootView = rootView;
    this.totalAmount = totalAmount;
    this.tvWithdrawal = tvWithdrawal;
    this.unreceivedAmount = unreceivedAmount;
    this.withdrawableAmount = withdrawableAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must pass a
   * parent. The inflater is told not to attach, so it returns the layout's own root.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, if only unreceivedAmount is absent, the first two lookups succeed and the third
    // breaks out with id set to R.id.unreceivedAmount. The message then carries that name.
    missingId: {
      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.unreceivedAmount;
      TextView unreceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (unreceivedAmount == null) {
        break missingId;
      }

      id = R.id.withdrawableAmount;
      TextView withdrawableAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawableAmount == null) {
        break missingId;
      }

      return new ActivityWalletBinding((LinearLayout) rootView, totalAmount, tvWithdrawal,
          unreceivedAmount, withdrawableAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
