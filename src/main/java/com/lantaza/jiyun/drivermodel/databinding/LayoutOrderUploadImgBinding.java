/*
 * Binds the image-slot layout, a CardView holding a FrameLayout and an ImageView. The two upload
 * bindings above call bind on it for each of their included slots, and it can also be inflated on
 * its own through the inflate overloads.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class LayoutOrderUploadImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flImgBg;

  @NonNull
  public final ImageView ivImgView;

  private LayoutOrderUploadImgBinding(@NonNull CardView rootView, @NonNull FrameLayout flImgBg,
      @NonNull ImageView ivImgView) {
    this.rootView = rootView;
    this.flImgBg = flImgBg;
    this.ivImgView = ivImgView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root keeps parent's layout params but is attached only by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * flImgBg is checked before ivImgView, so when both are missing the exception names flImgBg.
   * Callers that bind a slot pass this exception on unchanged.
   */
  @NonNull
  public static LayoutOrderUploadImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flImgBg;
      FrameLayout flImgBg = ViewBindings.findChildViewById(rootView, id);
      if (flImgBg == null) {
        break missingId;
      }

      id = R.id.ivImgView;
      ImageView ivImgView = ViewBindings.findChildViewById(rootView, id);
      if (ivImgView == null) {
        break missingId;
      }

      // The slot root must be a CardView; a slot whose root is another view type fails here with a
      // ClassCastException.
      return new LayoutOrderUploadImgBinding((CardView) rootView, flImgBg, ivImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
