/*
 * Inflates the activity_reset_password layout and gathers seven child views, found by ID, into one
 * object so callers need not search the tree again. Both inflate overloads create the view tree
 * and hand its root to bind. bind looks up each ID in a fixed order and either builds the object
 * or throws, naming the first ID it could not find. getRoot returns the layout's root for the
 * caller to display.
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
import com.lantaza.jiyun.librarybundle.widget.EditTextWithDel;

/**
 * Only bind creates instances, because the constructor is private, so every view field is non-null
 * once an object exists.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditTextWithDel edPassword;

  @NonNull
  public final EditTextWithDel edSurePassword;

  @NonNull
  public final EditTextWithDel edUserName01;

  @NonNull
  public final TextView edUserName02;

  @NonNull
  public final TextView tvCode;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText edCode, @NonNull EditTextWithDel edPassword,
      @NonNull EditTextWithDel edSurePassword, @NonNull EditTextWithDel edUserName01,
      @NonNull TextView edUserName02, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edPassword = edPassword;
    this.edSurePassword = edSurePassword;
    this.edUserName01 = edUserName01;
    this.edUserName02 = edUserName02;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater is told not to attach, so it returns the layout's own root rather than parent, and
   * bind needs that root. Parent is still passed so the root gets layout params from it.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id still set to the
    // ID just tried. For example, if edPassword is absent, btnSubmit and edCode are found first
    // and id is left at R.id.edPassword.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPassword;
      // The local type must match the view under this ID; a view of another class here fails the
      // cast with ClassCastException instead of taking the missing-view path.
      EditTextWithDel edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edSurePassword;
      EditTextWithDel edSurePassword = ViewBindings.findChildViewById(rootView, id);
      if (edSurePassword == null) {
        break missingId;
      }

      id = R.id.edUserName01;
      EditTextWithDel edUserName01 = ViewBindings.findChildViewById(rootView, id);
      if (edUserName01 == null) {
        break missingId;
      }

      id = R.id.edUserName02;
      TextView edUserName02 = ViewBindings.findChildViewById(rootView, id);
      if (edUserName02 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnSubmit, edCode,
          edPassword, edSurePassword, edUserName01, edUserName02, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
