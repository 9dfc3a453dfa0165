/*
 * Binds a photo tile laid out in a SquareItemLayout, holding a RoundImageView and a separate
 * selection ImageView. Inflating leads to bind. bind finds the photo first, then the selection
 * marker, and throws on the first one that is absent. getRoot returns the tile.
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
import com.lantaza.jiyun.librarybundle.widget.RoundImageView;
import com.lantaza.jiyun.librarybundle.widget.SquareItemLayout;

public final class BasePickerItemPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  /**
   * Typed as the library's RoundImageView. The lookup's generic result is cast to that class when
   * assigned, so the view under this ID must be that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivPhoto;

  @NonNull
  public final ImageView vSelected;

  private BasePickerItemPhotoBinding(@NonNull SquareItemLayout rootView,
      @NonNull RoundImageView ivPhoto, @NonNull ImageView vSelected) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_picker_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePickerItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      RoundImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Checked only after iv_photo is found. If both are missing, the error names iv_photo.
      id = R.id.v_selected;
      ImageView vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The root is cast to SquareItemLayout only after both children are found.
      return new BasePickerItemPhotoBinding((SquareItemLayout) rootView, ivPhoto, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
