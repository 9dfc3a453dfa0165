/*
 * Binds the layout_alert_cancellation tree to typed fields: a content LinearLayout plus title,
 * description and two action TextViews named tvCanle and tvDefine. A binding is built either by
 * inflate followed by bind, or by bind alone on an existing view. bind resolves the five ids in
 * order and throws on the first missing one, so a returned binding always has every field set.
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

public final class LayoutAlertCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id in bind, whereas the root is the very view passed to bind.
   */
  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView tvCanle;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private LayoutAlertCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentView, @NonNull TextView tvCanle, @NonNull TextView tvDefine,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContentView = llContentView;
    this.tvCanle = tvCanle;
    this.tvDefine = tvDefine;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. Inflating with attach set to false and
    // adding the view afterwards keeps the inflated layout, not the parent, as the value passed to
    // bind.
    View root = inflater.inflate(R.layout.layout_alert_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertCancellationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tvCanle;
      TextView tvCanle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanle == null) {
        break missingId;
      }

      id = R.id.tvDefine;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout. Otherwise a
      // ClassCastException is thrown in place of the missing-view error.
      return new LayoutAlertCancellationBinding((LinearLayout) rootView, llContentView, tvCanle,
          tvDefine, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
