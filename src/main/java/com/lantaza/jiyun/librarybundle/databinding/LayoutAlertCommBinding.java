/*
 * Typed wrapper for the layout_alert_comm views, holding only the tvCanle and tvDes TextViews
 * beside the root. inflate creates the tree and delegates to bind, which checks tvCanle before
 * tvDes. So when both are absent, the error names tvCanle.
 */
package com.lantaza.jiyun.librarybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.librarybundle.R;

public final class LayoutAlertCommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCanle;

  @NonNull
  public final TextView tvDes;

  private LayoutAlertCommBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCanle,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvCanle = tvCanle;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. The one-argument overload attaches nothing, so the returned root has no parent.
    View root = inflater.inflate(R.layout.layout_alert_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertCommBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCanle;
      TextView tvCanle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new LayoutAlertCommBinding((LinearLayout) rootView, tvCanle, tvDes);
    }
    // getResourceName turns the int id back into its readable name, so the exception message shows
    // which view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
