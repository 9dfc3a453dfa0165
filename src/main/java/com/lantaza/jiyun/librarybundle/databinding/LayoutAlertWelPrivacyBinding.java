/*
 * Wraps the view tree of R.layout.layout_alert_wel_privacy in typed, final references to its root
 * LinearLayout and five child views. Callers get an instance only through inflate or bind. Both
 * inflate overloads end in bind, which looks up every child by ID and either returns a fully
 * populated object or throws, so a returned binding never has a null field.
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

public final class LayoutAlertWelPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutAlertWelPrivacyBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAlertWelPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertWelPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view below instead. parent, when given,
    // still supplies the root's layout params. If attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_alert_wel_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertWelPrivacyBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first missing child view for the exception message.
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

      return new LayoutAlertWelPrivacyBinding((LinearLayout) rootView, llContentView, tvCanle,
          tvDefine, tvDes, tvTitle);
    }
    // Converts the numeric ID into its resource name, such as package:id/tvDes, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
