/*
 * Gives typed access to the views of the registration screen: the input fields, the agree
 * checkbox, two images, two LinearLayout sections, a ProgressBar, the submit text and the code and
 * error texts. inflate builds R.layout.activity_register and passes its root to bind. bind looks
 * up all thirteen children in order and constructs the binding only when each is present.
 * Otherwise it throws NullPointerException with the resource name of the first missing id.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.widget.EditTextWithDel;

/**
 * Every public field is final and non-null once an instance exists, because bind fails before
 * construction if any is absent.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox chAgree;

  @NonNull
  public final EditText edCaptcha;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditTextWithDel edUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final LinearLayout layoutPassWordView;

  @NonNull
  public final LinearLayout layoutSmsView;

  @NonNull
  public final ProgressBar pbLoadingView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvErrorView;

  /**
   * Private; bind is its only caller and supplies all fourteen arguments, including the root,
   * non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox chAgree, @NonNull EditText edCaptcha, @NonNull EditText edCode,
      @NonNull EditText edPassword, @NonNull EditTextWithDel edUserName, @NonNull ImageView ivBack,
      @NonNull ImageView ivCaptcha, @NonNull LinearLayout layoutPassWordView,
      @NonNull LinearLayout layoutSmsView, @NonNull ProgressBar pbLoadingView,
      @NonNull TextView tvCode, @NonNull TextView tvErrorView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chAgree = chAgree;
    this.edCaptcha = edCaptcha;
    this.edCode = edCode;
    this.edPassword = edPassword;
    this.edUserName = edUserName;
    this.ivBack = ivBack;
    this.ivCaptcha = ivCaptcha;
    this.layoutPassWordView = layoutPassWordView;
    this.layoutSmsView = layoutSmsView;
    this.pbLoadingView = pbLoadingView;
    this.tvCode = tvCode;
    this.tvErrorView = tvErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent stays false here so the inflater
    // returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The break below any lookup skips the rest, so at most one missing id is reported per call
    // even when several are absent.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chAgree;
      CheckBox chAgree = ViewBindings.findChildViewById(rootView, id);
      if (chAgree == null) {
        break missingId;
      }

      id = R.id.edCaptcha;
      EditText edCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edCaptcha == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edUserName;
      // Assigned without a cast to a declared type, so a view of another class under this id fails
      // with ClassCastException rather than being treated as missing.
      EditTextWithDel edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCaptcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.layoutPassWordView;
      LinearLayout layoutPassWordView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassWordView == null) {
        break missingId;
      }

      id = R.id.layoutSmsView;
      LinearLayout layoutSmsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsView == null) {
        break missingId;
      }

      id = R.id.pbLoadingView;
      ProgressBar pbLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingView == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvErrorView;
      TextView tvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // after all lookups have passed.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnSubmit, chAgree, edCaptcha,
          edCode, edPassword, edUserName, ivBack, ivCaptcha, layoutPassWordView, layoutSmsView,
          pbLoadingView, tvCode, tvErrorView);
    }
    // For example, if only tvErrorView were missing, every earlier lookup would pass and the
    // message would end in ":id/tvErrorView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
