/*
 * Exposes the two action TextViews of layout_alert_location through a binding whose constructor is
 * private, so instances come only from inflate or bind. bind looks up tvAction01, then tvAction02,
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutAlertLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind takes it from the view it is given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction01;

  @NonNull
  public final TextView tvAction02;

  private LayoutAlertLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction01,
      @NonNull TextView tvAction02) {
    this.rootView = rootView;
    this.tvAction01 = tvAction01;
    this.tvAction02 = tvAction02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent. The
    // addView call below then attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Reached only when both lookups returned non-null views, which is what allows the fields to
      // be marked NonNull.
      return new LayoutAlertLocationBinding((LinearLayout) rootView, tvAction01, tvAction02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
