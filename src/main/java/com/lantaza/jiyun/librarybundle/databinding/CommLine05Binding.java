/*
 * Wraps the comm_line_0_5 layout, keeping only its root as a plain View with no child lookups.
 * Besides serving its own inflate overloads, bind is called by the header and bank-sheet bindings
 * to wrap a child view they find by id.
 */
package com.lantaza.jiyun.librarybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantaza.jiyun.librarybundle.R;

/**
 * Filename: CommLine05Binding
 * Description: 间隔线View
 */

public final class CommLine05Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommLine05Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommLine05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommLine05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_line_0_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommLine05Binding bind(@NonNull View rootView) {
    // Explicit check so a null view fails at once with a NullPointerException naming rootView; any
    // non-null view type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommLine05Binding(rootView);
  }
}
