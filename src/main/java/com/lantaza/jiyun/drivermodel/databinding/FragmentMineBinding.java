/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView rather than a LinearLayout, and
 * exposes seventeen views found under it: ten text views, two recycler views, a frame layout, an
 * image view and three linear layouts. inflate builds the tree and defers to bind, and bind checks
 * each view in declaration order, throwing on the first missing one. The constructor is private
 * and is called only from bind, so every instance comes from a full, successful lookup.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot returns that type directly; the scroll container is
   * reached through getRoot rather than through a separate field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared and looked up as a TextView, so only TextView methods are available on it through
   * this binding.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final RecyclerView commonlyRecyclerView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llAuthBg;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llNoLoginView;

  @NonNull
  public final RecyclerView systemRecyclerView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvAddDriver;

  @NonNull
  public final TextView tvAuthDes;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView unreceivedAmount;

  @NonNull
  public final TextView withdrawableAmount;

  /**
   * Argument order must match the call in bind. Many parameters share the TextView type, so
   * swapping two of them would still compile but would bind the wrong views to the fields.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnLogin,
      @NonNull RecyclerView commonlyRecyclerView, @NonNull FrameLayout flMessage,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llAuthBg,
      @NonNull LinearLayout llContentView, @NonNull LinearLayout llNoLoginView,
      @NonNull RecyclerView systemRecyclerView, @NonNull TextView totalAmount,
      @NonNull TextView tvAddDriver, @NonNull TextView tvAuthDes, @NonNull TextView tvMessageNum,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull TextView tvWithdrawal,
      @NonNull TextView unreceivedAmount, @NonNull TextView withdrawableAmount) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.commonlyRecyclerView = commonlyRecyclerView;
    this.flMessage = flMessage;
    this.ivHeader = ivHeader;
    this.llAuthBg = llAuthBg;
    this.llContentView = llContentView;
    this.llNoLoginView = llNoLoginView;
    this.systemRecyclerView = systemRecyclerView;
    this.totalAmount = totalAmount;
    this.tvAddDriver = tvAddDriver;
    this.tvAuthDes = tvAuthDes;
    this.tvMessageNum = tvMessageNum;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvWithdrawal = tvWithdrawal;
    this.unreceivedAmount = unreceivedAmount;
    this.withdrawableAmount = withdrawableAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent: the caller must attach getRoot(), and the root's layout
    // params come only from whatever parent it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching happens separately below,
    // so bind receives the inflated NestedScrollView and not the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id set to the first absent
    // view; for example, if tvAuthDes is missing, the message names it and the views after it are
    // never searched.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.commonlyRecyclerView;
      RecyclerView commonlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonlyRecyclerView == null) {
        break missingId;
      }

      id = R.id.flMessage;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llAuthBg;
      LinearLayout llAuthBg = ViewBindings.findChildViewById(rootView, id);
      if (llAuthBg == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.llNoLoginView;
      LinearLayout llNoLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoginView == null) {
        break missingId;
      }

      id = R.id.systemRecyclerView;
      RecyclerView systemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (systemRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvAddDriver;
      TextView tvAddDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDriver == null) {
        break missingId;
      }

      id = R.id.tvAuthDes;
      TextView tvAuthDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDes == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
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

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException
      // unless rootView is a NestedScrollView, so bind must be given the root of this layout.
      return new FragmentMineBinding((NestedScrollView) rootView, btnLogin, commonlyRecyclerView,
          flMessage, ivHeader, llAuthBg, llContentView, llNoLoginView, systemRecyclerView,
          totalAmount, tvAddDriver, tvAuthDes, tvMessageNum, tvUserName, tvUserPhone, tvWithdrawal,
          unreceivedAmount, withdrawableAmount);
    }
    // The failing id is resolved to its full resource name for the message; the error surfaces as
    // a NullPointerException, so callers must catch that type to handle a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
