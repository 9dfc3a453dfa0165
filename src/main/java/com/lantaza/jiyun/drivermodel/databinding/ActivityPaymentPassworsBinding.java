/*
 * Gives typed access to the views of the payment-password screen: three SplitEditText inputs, the
 * two LinearLayout groups newPwd and oldPwd, two submit TextViews and the tvForget text. inflate
 * builds R.layout.activity_payment_passwors and calls bind, which looks up all nine children in a
 * fixed order. It passes them to the private constructor only when none is missing. Otherwise it
 * throws NullPointerException naming the first id it could not find.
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
import com.lantaza.jiyun.librarybundle.widget.SplitEditText;

/**
 * Fields are final and set once by the constructor, so the same view objects are returned for the
 * life of this binding.
 */
public final class ActivityPaymentPassworsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplitEditText etNewPassword01;

  @NonNull
  public final SplitEditText etNewPassword02;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout newPwd;

  @NonNull
  public final TextView newSubmit;

  /**
   * Input for the existing password, also a SplitEditText.
   */
  @NonNull
  public final SplitEditText oldPassword;

  @NonNull
  public final LinearLayout oldPwd;

  @NonNull
  public final TextView oldSubmit;

  @NonNull
  public final TextView tvForget;

  /**
   * Private; bind is the only caller and only runs it after all nine lookups returned non-null.
   */
  private ActivityPaymentPassworsBinding(@NonNull LinearLayout rootView,
      @NonNull SplitEditText etNewPassword01, @NonNull SplitEditText etNewPassword02,
      @NonNull LinearLayout llContentView, @NonNull LinearLayout newPwd, @NonNull TextView newSubmit,
      @NonNull SplitEditText oldPassword, @NonNull LinearLayout oldPwd, @NonNull TextView oldSubmit,
      @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.etNewPassword01 = etNewPassword01;
    this.etNewPassword02 = etNewPassword02;
    this.llContentView = llContentView;
    this.newPwd = newPwd;
    this.newSubmit = newSubmit;
    this.oldPassword = oldPassword;
    this.oldPwd = oldPwd;
    this.oldSubmit = oldSubmit;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPassworsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPassworsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself if asked, so the returned root is the
    // layout's own view and never the parent.
    View root = inflater.inflate(R.layout.activity_payment_passwors, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPassworsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run in the order listed. If both oldPwd and tvForget were absent, the message would
    // name oldPwd, because the block exits at the first miss.
    missingId: {
      id = R.id.etNewPassword01;
      SplitEditText etNewPassword01 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword01 == null) {
        break missingId;
      }

      id = R.id.etNewPassword02;
      SplitEditText etNewPassword02 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword02 == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.newPwd;
      LinearLayout newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.newSubmit;
      TextView newSubmit = ViewBindings.findChildViewById(rootView, id);
      if (newSubmit == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      SplitEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.oldPwd;
      LinearLayout oldPwd = ViewBindings.findChildViewById(rootView, id);
      if (oldPwd == null) {
        break missingId;
      }

      id = R.id.oldSubmit;
      TextView oldSubmit = ViewBindings.findChildViewById(rootView, id);
      if (oldSubmit == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityPaymentPassworsBinding((LinearLayout) rootView, etNewPassword01,
          etNewPassword02, llContentView, newPwd, newSubmit, oldPassword, oldPwd, oldSubmit,
          tvForget);
    }
    // Reached only through a break, so id is the failed lookup's id and getResourceName yields a
    // name such as "package:id/newSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
