/*
 * Binds layout_alert_operation to two action TextViews and a description TextView. Callers get it
 * through inflate, which builds the tree and delegates to bind, or through bind on a view that is
 * already inflated. getRoot returns the LinearLayout that bind received. bind resolves tvAction01,
 * tvAction02 and tvDes in that order and stops at the first missing id.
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

public final class LayoutAlertOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction01;

  @NonNull
  public final TextView tvAction02;

  @NonNull
  public final TextView tvDes;

  private LayoutAlertOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAction01, @NonNull TextView tvAction02, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvAction01 = tvAction01;
    this.tvAction02 = tvAction02;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the returned root is detached.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertOperationBinding bind(@NonNull View rootView) {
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

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Example: a layout that has both actions but lacks tvDes leaves id at R.id.tvDes. The
      // thrown message then names tvDes, even though two lookups succeeded.
      return new LayoutAlertOperationBinding((LinearLayout) rootView, tvAction01, tvAction02,
          tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
