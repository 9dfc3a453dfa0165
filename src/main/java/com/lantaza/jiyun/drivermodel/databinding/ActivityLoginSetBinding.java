/*
 * Gives typed access to the two TextViews of the activity_login_set layout, tvForgetPassword and
 * tvUpdatePassword, under its LinearLayout root. Inflating through either inflate method leads
 * into bind, which throws on a tree lacking either id instead of returning a partial binding.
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

public final class ActivityLoginSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvUpdatePassword;

  private ActivityLoginSetBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLoginSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the caller has to place
    // getRoot() into a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvForgetPassword is checked first, so if both ids are absent the exception names
    // tvForgetPassword. tvUpdatePassword is only searched after the first lookup has succeeded.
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

      return new ActivityLoginSetBinding((LinearLayout) rootView, tvForgetPassword,
          tvUpdatePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
