/*
 * Binds R.layout.layout_list_refresh, exposing a PtrClassicRefreshLayout named ptrFrame and a
 * RecyclerView under a LinearLayout root. A binding is created either by inflate followed by bind,
 * or by bind alone on an existing view. bind resolves ptrFrame first and recyclerView second, and
 * returns only when both are present.
 */
package com.lantaza.jiyun.librarybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.librarybundle.R;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

public final class LayoutListRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PtrClassicRefreshLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutListRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull PtrClassicRefreshLayout ptrFrame, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The view is attached below when
    // requested, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListRefreshBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first missing child view for the exception message.
    int id;
    missingId: {
      // Because ptrFrame is checked first, a layout lacking both views reports ptrFrame.
      // recyclerView is reported only when ptrFrame exists.
      id = R.id.ptrFrame;
      PtrClassicRefreshLayout ptrFrame = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after both
      // lookups succeeded.
      return new LayoutListRefreshBinding((LinearLayout) rootView, ptrFrame, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
