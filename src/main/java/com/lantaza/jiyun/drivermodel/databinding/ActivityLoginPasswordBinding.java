/*
 * Binds the six child views of the activity_login_password layout under a LinearLayout root: three
 * EditTextWithDel inputs, one LinearLayout and two TextViews, each held in a final field. Both
 * inflate methods end in bind, which looks the views up in declaration order and throws on the
 * first one that is absent, so a binding it returns never holds a null field.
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
import com.lantaza.jiyun.librarybundle.widget.EditTextWithDel;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditTextWithDel edNewPwd01;

  @NonNull
  public final EditTextWithDel edNewPwd02;

  @NonNull
  public final EditTextWithDel edOldPwd;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final TextView tvForget;

  private ActivityLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditTextWithDel edNewPwd01, @NonNull EditTextWithDel edNewPwd02,
      @NonNull EditTextWithDel edOldPwd, @NonNull LinearLayout llOldPwd,
      @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edNewPwd01 = edNewPwd01;
    this.edNewPwd02 = edNewPwd02;
    this.edOldPwd = edOldPwd;
    this.llOldPwd = llOldPwd;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. A given parent only
    // shapes the root's LayoutParams, and attaching happens below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup comes back null the break leaves
    // id naming that view. Example: with edNewPwd01 present and edNewPwd02 absent, the error names
    // edNewPwd02 and edOldPwd is never looked up.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edNewPwd01;
      // The three password inputs are assigned to EditTextWithDel, so a view of another class
      // under these ids fails with a ClassCastException instead of the missing-view error.
      EditTextWithDel edNewPwd01 = ViewBindings.findChildViewById(rootView, id);
      if (edNewPwd01 == null) {
        break missingId;
      }

      id = R.id.edNewPwd02;
      EditTextWithDel edNewPwd02 = ViewBindings.findChildViewById(rootView, id);
      if (edNewPwd02 == null) {
        break missingId;
      }

      id = R.id.edOldPwd;
      EditTextWithDel edOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edOldPwd == null) {
        break missingId;
      }

      id = R.id.llOldPwd;
      LinearLayout llOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityLoginPasswordBinding((LinearLayout) rootView, btnSubmit, edNewPwd01,
          edNewPwd02, edOldPwd, llOldPwd, tvForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
