/*
 * Binds layout_alert_receiving_orders to an ImageView and two TextViews under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which finds tvAction01, tvAction02 and tvContent
 * in that order. If one is absent, bind throws naming the first missing id; otherwise it returns a
 * binding with all three set.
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

public final class LayoutAlertReceivingOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the tv prefix, this field is an ImageView. TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvAction01;

  @NonNull
  public final TextView tvAction02;

  @NonNull
  public final TextView tvContent;

  private LayoutAlertReceivingOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvAction01, @NonNull TextView tvAction02, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAction01 = tvAction01;
    this.tvAction02 = tvAction02;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertReceivingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertReceivingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, the root comes back detached.
    View root = inflater.inflate(R.layout.layout_alert_receiving_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertReceivingOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAction01;
      // The lookup is typed as ImageView. If the view with this id is of an unrelated type, the
      // failure is a ClassCastException at this assignment, not the missing-view error.
      ImageView tvAction01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction01 == null) {
        break missingId;
      }

      id = R.id.tvAction02;
      TextView tvAction02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction02 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutAlertReceivingOrdersBinding((LinearLayout) rootView, tvAction01, tvAction02,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
