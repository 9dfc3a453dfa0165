/*
 * Binds the fragment_home_header layout: inflate builds the view tree and hands its root to bind,
 * which finds the banner, three image views and the notice view by id and wraps them with the
 * LinearLayout root. A missing view stops binding with a NullPointerException naming that view, so
 * no partly filled instance is returned.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.widget.MarqueeView;

public final class FragmentHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivDriverAuth;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final MarqueeView noticeView;

  private FragmentHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivDriverAuth, @NonNull ImageView ivHelp, @NonNull ImageView ivInvitation,
      @NonNull MarqueeView noticeView) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivDriverAuth = ivDriverAuth;
    this.ivHelp = ivHelp;
    this.ivInvitation = ivInvitation;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached, and its root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_header, parent, false);
    // Added by hand after a detached inflate, so root stays the layout's own root for bind; parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivDriverAuth;
      ImageView ivDriverAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAuth == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivInvitation;
      ImageView ivInvitation = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitation == null) {
        break missingId;
      }

      id = R.id.noticeView;
      MarqueeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new FragmentHomeHeaderBinding((LinearLayout) rootView, banner, ivDriverAuth, ivHelp,
          ivInvitation, noticeView);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable; id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
