/*
 * Gives typed access to the layout_alert_bank views: four EditText inputs and two TextView actions
 * under a NestedScrollView root. inflate only creates the tree and delegates to bind, so bind is
 * also the entry point when the tree already exists. bind checks the six ids in a fixed order and
 * stops at the first one that is absent. No binding is ever created with only some of the views.
 */
package com.lantaza.jiyun.librarybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.librarybundle.R;

public final class LayoutAlertBankBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the supplied root to it. A root of any other type
   * fails with a ClassCastException, but only after all six lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText bankCardNo;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText cardOwner;

  @NonNull
  public final EditText subbranchName;

  @NonNull
  public final TextView tvAction01;

  @NonNull
  public final TextView tvAction02;

  private LayoutAlertBankBinding(@NonNull NestedScrollView rootView, @NonNull EditText bankCardNo,
      @NonNull EditText bankName, @NonNull EditText cardOwner, @NonNull EditText subbranchName,
      @NonNull TextView tvAction01, @NonNull TextView tvAction02) {
    this.rootView = rootView;
    this.bankCardNo = bankCardNo;
    this.bankName = bankName;
    this.cardOwner = cardOwner;
    this.subbranchName = subbranchName;
    this.tvAction01 = tvAction01;
    this.tvAction02 = tvAction02;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_alert_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bankCardNo;
      EditText bankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo == null) {
        break missingId;
      }

      id = R.id.bankName;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cardOwner;
      EditText cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      id = R.id.subbranchName;
      EditText subbranchName = ViewBindings.findChildViewById(rootView, id);
      if (subbranchName == null) {
        break missingId;
      }

      id = R.id.tvAction01;
      TextView tvAction01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction01 == null) {
        break missingId;
      }

      id = R.id.tvAction02;
      TextView tvAction02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction02 == null) {
        break missingId;
      }

      return new LayoutAlertBankBinding((NestedScrollView) rootView, bankCardNo, bankName,
          cardOwner, subbranchName, tvAction01, tvAction02);
    }
    // Worked case: if bankCardNo, bankName and cardOwner are found but subbranchName is not, id
    // still holds R.id.subbranchName at the break. The message then ends with that resource name,
    // in the form package:id/subbranchName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
