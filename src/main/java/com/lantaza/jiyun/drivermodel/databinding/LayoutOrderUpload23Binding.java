/*
 * Holds typed references to the children of the layout_order_upload_23 view tree, including two
 * nested LayoutOrderUploadImgBinding objects for the image slots. Both inflate overloads end in
 * bind, which looks up each required child once and then either builds the object or throws. The
 * constructor is private, so every instance comes from bind with all six references found and
 * non-null.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class LayoutOrderUpload23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutOrderUploadImgBinding inImgView01;

  @NonNull
  public final LayoutOrderUploadImgBinding inImgView02;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller, and each argument has already passed its null check
   * there.
   */
  private LayoutOrderUpload23Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderUploadImgBinding inImgView01,
      @NonNull LayoutOrderUploadImgBinding inImgView02, @NonNull ImageView ivClose,
      @NonNull TextView tvClose, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inImgView01 = inImgView01;
    this.inImgView02 = inImgView02;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderUpload23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so the root gets layout params from it, but the inflater
   * is told never to attach. Attaching is done separately with addView, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutOrderUpload23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_upload_23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and bind stops at the first one that is absent. If both
   * tvClose and tvTitle are missing, the exception names tvClose, because it is checked first.
   */
  @NonNull
  public static LayoutOrderUpload23Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inImgView01;
      View inImgView01;
      inImgView01 = ViewBindings.findChildViewById(rootView, id);
      if (inImgView01 == null) {
        break missingId;
      }
      // Binding the included slot checks that slot's own children too, so a slot without flImgBg
      // or ivImgView makes this call throw instead of returning.
      LayoutOrderUploadImgBinding binding_inImgView01 = LayoutOrderUploadImgBinding.bind(inImgView01);

      id = R.id.inImgView02;
      View inImgView02;
      inImgView02 = ViewBindings.findChildViewById(rootView, id);
      if (inImgView02 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inImgView02 = LayoutOrderUploadImgBinding.bind(inImgView02);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast only after every
      // lookup has succeeded.
      return new LayoutOrderUpload23Binding((LinearLayout) rootView, binding_inImgView01,
          binding_inImgView02, ivClose, tvClose, tvSubmit, tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
