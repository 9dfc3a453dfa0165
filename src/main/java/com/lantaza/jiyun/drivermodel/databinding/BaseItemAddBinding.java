/*
 * Binds a square tile layout whose root is a SquareItemLayout holding an add button image. The
 * root is exposed twice, as getRoot and as addview, and both refer to the same object. bind casts
 * the root first, then looks up the single button, and throws if it is absent.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.widget.SquareItemLayout;

public final class BaseItemAddBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  /**
   * The same object as rootView, kept under the root's own ID name so callers can reach it as a
   * field.
   */
  @NonNull
  public final SquareItemLayout addview;

  @NonNull
  public final ImageView btAdd;

  private BaseItemAddBinding(@NonNull SquareItemLayout rootView,
      @NonNull SquareItemLayout addview, @NonNull ImageView btAdd) {
    this.rootView = rootView;
    this.addview = addview;
    this.btAdd = btAdd;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemAddBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another class fails with ClassCastException
    // before the missing-button check.
    SquareItemLayout addview = (SquareItemLayout) rootView;

    int id;
    missingId: {
      // The only lookup. If it fails, id is R.id.bt_add and the exception names it.
      id = R.id.bt_add;
      ImageView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      return new BaseItemAddBinding((SquareItemLayout) rootView, addview, btAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
