/*
 * Binds the comm_view_header layout, a LinearLayout root holding a back ImageView, a
 * RelativeLayout title area with a title TextView, a right-side LinearLayout and an included line.
 * inflate builds the tree and hands its root to bind, which finds each child by id in order. The
 * included line is found as a plain View and wrapped by CommLine05Binding.bind, so inHeaderLine is
 * a nested binding rather than a view. The holder is created only when all five ids resolve.
 */
package com.lantaza.jiyun.librarybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.librarybundle.R;

/**
 * Filename: CommViewHeaderBinding
 * Description: 通用titleView
 */

public final class CommViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code btnActionBack} of the {@code comm_view_header}.
   */
  @NonNull
  public final ImageView btnActionBack;

  /**
   * The {@code inHeaderLine} of the {@code comm_view_header}.
   */
  @NonNull
  public final CommLine05Binding inHeaderLine;

  /**
   * The {@code lyTitleBarRight} of the {@code comm_view_header}.
   */
  @NonNull
  public final LinearLayout lyTitleBarRight;

  /**
   * The {@code relTitleInfo} of the {@code comm_view_header}.
   */
  @NonNull
  public final RelativeLayout relTitleInfo;

  /**
   * The {@code titleInfo} of the {@code comm_view_header}.
   */
  @NonNull
  public final TextView titleInfo;

  private CommViewHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnActionBack,
      @NonNull CommLine05Binding inHeaderLine, @NonNull LinearLayout lyTitleBarRight,
      @NonNull RelativeLayout relTitleInfo, @NonNull TextView titleInfo) {
    this.rootView = rootView;
    this.btnActionBack = btnActionBack;
    this.inHeaderLine = inHeaderLine;
    this.lyTitleBarRight = lyTitleBarRight;
    this.relTitleInfo = relTitleInfo;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because false is passed. When
    // attachToParent is true the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.comm_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnActionBack, inHeaderLine, lyTitleBarRight, relTitleInfo, titleInfo. On a
    // break, id still holds the first absent one, which the exception names.
    missingId: {
      id = R.id.btnActionBack;
      ImageView btnActionBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActionBack == null) {
        break missingId;
      }

      id = R.id.inHeaderLine;
      View inHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (inHeaderLine == null) {
        break missingId;
      }
      // Wraps the found child so the field holds a CommLine05Binding; use inHeaderLine.getRoot()
      // for the line view itself. That bind only checks for null, so any view type under this id
      // is accepted.
      CommLine05Binding binding_inHeaderLine = CommLine05Binding.bind(inHeaderLine);

      id = R.id.lyTitleBarRight;
      LinearLayout lyTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBarRight == null) {
        break missingId;
      }

      id = R.id.relTitleInfo;
      RelativeLayout relTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (relTitleInfo == null) {
        break missingId;
      }

      id = R.id.titleInfo;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CommViewHeaderBinding((LinearLayout) rootView, btnActionBack, binding_inHeaderLine,
          lyTitleBarRight, relTitleInfo, titleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
