/*
 * Wraps the layout_my_orders layout, whose LinearLayout root has no children looked up by id, so
 * the binding exposes only that root. Both inflate methods end in bind, which only checks for null
 * and casts.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantaza.jiyun.drivermodel.R;

import java.util.Objects;

public final class LayoutMyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMyOrdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrdersBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail here, so a null root is rejected by requireNonNull, a
    // NullPointerException with the message rootView. A root that is not a LinearLayout fails at
    // the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutMyOrdersBinding((LinearLayout) rootView);
  }
}
