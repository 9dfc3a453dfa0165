/*
 * Wraps the view tree of the withdrawal screen and gives typed fields for its two edit fields, its
 * text views, its bank and content rows, and the bindings of its included error and loading
 * layouts. A caller gets an instance from one of the inflate methods or from bind on a view it
 * already has, and both paths end in bind. bind finds each required child by ID in a fixed order
 * and fails on the first one it can't find. getRoot returns the same LinearLayout that bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBalance;

  /**
   * Holds a nested binding rather than a View. Its root is the child that has the inErrorView ID,
   * and its own views are reached through its fields.
   */
  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final EditText payPassword;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankLast;

  @NonNull
  public final TextView tvSetPsw;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWarn;

  /**
   * The constructor is private, so instances only come from bind, which passes a non-null value
   * for every argument.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etBalance,
      @NonNull LayoutErrorViewBinding inErrorView,
      @NonNull LayoutLoadingViewBinding inLoadingView, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llContentView, @NonNull EditText payPassword,
      @NonNull TextView tvBalance, @NonNull TextView tvBank, @NonNull TextView tvBankLast,
      @NonNull TextView tvSetPsw, @NonNull TextView tvSubmit, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.etBalance = etBalance;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.llBank = llBank;
    this.llContentView = llContentView;
    this.payPassword = payPassword;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvBankLast = tvBankLast;
    this.tvSetPsw = tvSetPsw;
    this.tvSubmit = tvSubmit;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent type to read the root's layout parameters
    // against. The root then keeps the layout parameters it is given when it is later added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // parameters that suit that parent, and attaching is done by hand below. If attachToParent is
    // true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id naming the first missing view in this
    // order. On success the method returns from inside the block, so the lines after the block run
    // only on failure.
    missingId: {
      id = R.id.etBalance;
      EditText etBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      // The included layout is bound at once. A view missing inside it makes that nested bind
      // throw before the later views here are checked.
      LayoutErrorViewBinding binding_inErrorView = LayoutErrorViewBinding.bind(inErrorView);

      id = R.id.inLoadingView;
      View inLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (inLoadingView == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_inLoadingView = LayoutLoadingViewBinding.bind(inLoadingView);

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.payPassword;
      EditText payPassword = ViewBindings.findChildViewById(rootView, id);
      if (payPassword == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankLast;
      TextView tvBankLast = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLast == null) {
        break missingId;
      }

      id = R.id.tvSetPsw;
      TextView tvSetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPsw == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etBalance,
          binding_inErrorView, binding_inLoadingView, llBank, llContentView, payPassword, tvBalance,
          tvBank, tvBankLast, tvSetPsw, tvSubmit, tvWarn);
    }
    // For example, if every view up to tvBalance is found but tvBank is absent, id still holds
    // R.id.tvBank. The message is then "Missing required view with ID: " followed by a name of the
    // form package:id/tvBank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
