/*
 * Gives typed handles to the four TextViews of layout_alert_privacy, named tvTitle, tvDes, tvCanle
 * and tvDefine, under a LinearLayout root. bind is the only place where views are resolved;
 * inflate just creates the tree, attaches it if asked, and passes it on. Lookups run in the order
 * tvCanle, tvDefine, tvDes, tvTitle, and that order decides which id is reported when several are
 * missing.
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

public final class LayoutAlertPrivacyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact view bind was called
   * with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCanle;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private LayoutAlertPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCanle,
      @NonNull TextView tvDefine, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static LayoutAlertPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root. addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      return new LayoutAlertPrivacyBinding((LinearLayout) rootView, tvCanle, tvDefine, tvDes,
          tvTitle);
    }
    // Every failed lookup ends here with that view's id, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
