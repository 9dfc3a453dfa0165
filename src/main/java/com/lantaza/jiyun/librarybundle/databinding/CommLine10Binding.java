/*
 * Wraps the comm_line_10 layout as a root-only binding. inflate creates the view, and bind stores
 * it as a plain View with no child lookups or casts, so any root view type is accepted.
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
 * Filename: CommLine10Binding
 * Description: 间隔线View
 */

public final class CommLine10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommLine10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommLine10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not turned into layout
    // parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommLine10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_line_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommLine10Binding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommLine10Binding(rootView);
  }
}
