/*
 * Provides typed access to layout_alert_version: a close ImageView and two TextViews, tvUpdate and
 * tvUpdateConstant. Both inflate overloads lead into bind, which checks ivClose, tvUpdate and
 * tvUpdateConstant in that order. bind throws a NullPointerException naming the first missing id,
 * so callers either get every view or no binding at all.
 */
package com.lantaza.jiyun.librarybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.librarybundle.R;

public final class LayoutAlertVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateConstant;

  private LayoutAlertVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateConstant) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvUpdate = tvUpdate;
    this.tvUpdateConstant = tvUpdateConstant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateConstant;
      TextView tvUpdateConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateConstant == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. getRoot then returns it with
      // that type, so callers can use LinearLayout methods without casting.
      return new LayoutAlertVersionBinding((LinearLayout) rootView, ivClose, tvUpdate,
          tvUpdateConstant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that handles this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
