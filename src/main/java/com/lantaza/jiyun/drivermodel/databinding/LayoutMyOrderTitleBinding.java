/*
 * Binds the layout_my_order_title layout, whose LinearLayout root must contain a TextView with id
 * tvOderTitle, and gives callers a typed reference to it. Inflation funnels into bind, which
 * returns a binding holding both views or throws naming the missing id.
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

public final class LayoutMyOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOderTitle;

  private LayoutMyOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOderTitle) {
    this.rootView = rootView;
    this.tvOderTitle = tvOderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and the layout parameters written on it in the
    // layout resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so bind always receives
    // the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.layout_my_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrderTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one view is required here, so the block either returns at once or exits with id still
    // set to tvOderTitle for the message below.
    missingId: {
      id = R.id.tvOderTitle;
      TextView tvOderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOderTitle == null) {
        break missingId;
      }

      return new LayoutMyOrderTitleBinding((LinearLayout) rootView, tvOderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
