/*
 * Gives typed access to the two TextViews of the layout_action_ewai_alert layout under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind finds
 * tvDeleteData and then tvUpdateData and stores them. If one is absent, it throws an exception
 * naming the first id it could not find.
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

public final class LayoutActionEwaiAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteData;

  @NonNull
  public final TextView tvUpdateData;

  /**
   * Reached only from bind, after both lookups succeed, so neither field is null.
   */
  private LayoutActionEwaiAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteData, @NonNull TextView tvUpdateData) {
    this.rootView = rootView;
    this.tvDeleteData = tvDeleteData;
    this.tvUpdateData = tvUpdateData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionEwaiAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionEwaiAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_action_ewai_alert, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionEwaiAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the break keeps the missing id. If both views are absent,
    // the message names tvDeleteData, because it is looked up first.
    missingId: {
      id = R.id.tvDeleteData;
      TextView tvDeleteData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteData == null) {
        break missingId;
      }

      id = R.id.tvUpdateData;
      TextView tvUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutActionEwaiAlertBinding((LinearLayout) rootView, tvDeleteData, tvUpdateData);
    }
    // The message carries the id's resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
