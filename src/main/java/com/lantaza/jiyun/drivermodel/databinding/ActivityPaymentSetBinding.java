/*
 * Gives typed access to the two text views of the payment-settings screen, tvForgetPassword and
 * tvUpdatePassword. inflate builds R.layout.activity_payment_set and calls bind. bind throws
 * NullPointerException naming the first of the two ids that is missing, and otherwise returns a
 * binding with both fields set.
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

public final class ActivityPaymentSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvUpdatePassword;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private ActivityPaymentSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvUpdatePassword) {
    this.rootView = rootView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvUpdatePassword = tvUpdatePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so the layout's own root is what
    // gets bound.
    View root = inflater.inflate(R.layout.activity_payment_set, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // tvForgetPassword is checked first, so when both views are missing the error names that one.
    missingId: {
      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvUpdatePassword;
      TextView tvUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPaymentSetBinding((LinearLayout) rootView, tvForgetPassword,
          tvUpdatePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
