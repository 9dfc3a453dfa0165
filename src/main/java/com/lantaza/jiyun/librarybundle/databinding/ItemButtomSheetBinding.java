/*
 * Wraps the item_buttom_sheet layout so callers get typed references to its views. inflate builds
 * the view tree and hands it to bind, which looks up each required child by id. bind either
 * returns a binding holding those views or throws, naming the first id it could not find. The
 * inLine view is wrapped in its own CommLine05Binding rather than exposed as a plain View.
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

public final class ItemButtomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommLine05Binding inLine;

  @NonNull
  public final TextView tvTitle;

  private ItemButtomSheetBinding(@NonNull LinearLayout rootView, @NonNull CommLine05Binding inLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inLine = inLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false, so the inflater can use it for the root's layout
    // params while this method decides on attaching. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_buttom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inLine;
      View inLine = ViewBindings.findChildViewById(rootView, id);
      if (inLine == null) {
        break missingId;
      }
      // The nested binding is built only after the view has been found, so a missing inLine is
      // reported by this bind under its own id.
      CommLine05Binding binding_inLine = CommLine05Binding.bind(inLine);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemButtomSheetBinding((LinearLayout) rootView, binding_inLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
