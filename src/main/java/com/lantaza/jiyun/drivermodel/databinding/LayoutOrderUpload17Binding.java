/*
 * Binds the layout_order_upload_17 layout, gathering eight included photo sub-layouts, a close
 * icon, close and submit labels and a title from a LinearLayout root. Each include is found by its
 * id and wrapped in a LayoutOrderUploadImgBinding, which gives nested typed access to its inner
 * views. bind searches inPhoto01 through inPhoto08 in order, then ivClose, tvClose, tvSubmit and
 * tvTitle. It returns only after all twelve are present, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutOrderUpload17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view under id inPhoto01; inPhoto02 through inPhoto08 each hold one
   * built the same way from their own include id.
   */
  @NonNull
  public final LayoutOrderUploadImgBinding inPhoto01;

  @NonNull
  public final LayoutOrderUploadImgBinding inPhoto02;

  @NonNull
  public final LayoutOrderUploadImgBinding inPhoto03;

  @NonNull
  public final LayoutOrderUploadImgBinding inPhoto04;

  @NonNull
  public final LayoutOrderUploadImgBinding inPhoto05;

  @NonNull
  public final LayoutOrderUploadImgBinding inPhoto06;

  @NonNull
  public final LayoutOrderUploadImgBinding inPhoto07;

  @NonNull
  public final LayoutOrderUploadImgBinding inPhoto08;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private LayoutOrderUpload17Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderUploadImgBinding inPhoto01,
      @NonNull LayoutOrderUploadImgBinding inPhoto02,
      @NonNull LayoutOrderUploadImgBinding inPhoto03,
      @NonNull LayoutOrderUploadImgBinding inPhoto04,
      @NonNull LayoutOrderUploadImgBinding inPhoto05,
      @NonNull LayoutOrderUploadImgBinding inPhoto06,
      @NonNull LayoutOrderUploadImgBinding inPhoto07,
      @NonNull LayoutOrderUploadImgBinding inPhoto08, @NonNull ImageView ivClose,
      @NonNull TextView tvClose, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inPhoto01 = inPhoto01;
    this.inPhoto02 = inPhoto02;
    this.inPhoto03 = inPhoto03;
    this.inPhoto04 = inPhoto04;
    this.inPhoto05 = inPhoto05;
    this.inPhoto06 = inPhoto06;
    this.inPhoto07 = inPhoto07;
    this.inPhoto08 = inPhoto08;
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
  public static LayoutOrderUpload17Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout parameters written on the root in the layout file are dropped, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderUpload17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout parameters here. Attaching waits until after
    // inflation, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_order_upload_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderUpload17Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id, searches, and breaks on null; for the eight includes, the nested binding
    // is built next. With inPhoto01 to inPhoto04 present and inPhoto05 missing, four nested
    // bindings already exist when the message names inPhoto05, and they are dropped with the
    // failed call.
    missingId: {
      id = R.id.inPhoto01;
      // Fetched as a plain View, since only the include's root is needed to build the nested
      // binding on the next step.
      View inPhoto01 = ViewBindings.findChildViewById(rootView, id);
      if (inPhoto01 == null) {
        break missingId;
      }
      // Binding it now, ahead of the remaining searches, means an exception from this nested bind
      // propagates before inPhoto02 is looked up.
      LayoutOrderUploadImgBinding binding_inPhoto01 = LayoutOrderUploadImgBinding.bind(inPhoto01);

      id = R.id.inPhoto02;
      View inPhoto02 = ViewBindings.findChildViewById(rootView, id);
      if (inPhoto02 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inPhoto02 = LayoutOrderUploadImgBinding.bind(inPhoto02);

      id = R.id.inPhoto03;
      View inPhoto03 = ViewBindings.findChildViewById(rootView, id);
      if (inPhoto03 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inPhoto03 = LayoutOrderUploadImgBinding.bind(inPhoto03);

      id = R.id.inPhoto04;
      View inPhoto04 = ViewBindings.findChildViewById(rootView, id);
      if (inPhoto04 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inPhoto04 = LayoutOrderUploadImgBinding.bind(inPhoto04);

      id = R.id.inPhoto05;
      View inPhoto05 = ViewBindings.findChildViewById(rootView, id);
      if (inPhoto05 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inPhoto05 = LayoutOrderUploadImgBinding.bind(inPhoto05);

      id = R.id.inPhoto06;
      View inPhoto06 = ViewBindings.findChildViewById(rootView, id);
      if (inPhoto06 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inPhoto06 = LayoutOrderUploadImgBinding.bind(inPhoto06);

      id = R.id.inPhoto07;
      View inPhoto07 = ViewBindings.findChildViewById(rootView, id);
      if (inPhoto07 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inPhoto07 = LayoutOrderUploadImgBinding.bind(inPhoto07);

      id = R.id.inPhoto08;
      View inPhoto08 = ViewBindings.findChildViewById(rootView, id);
      if (inPhoto08 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inPhoto08 = LayoutOrderUploadImgBinding.bind(inPhoto08);

      // The four plain views come after the eight includes, so a missing include is reported ahead
      // of a missing close icon or label.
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

      // Argument order follows the constructor, which stores each parameter in the field of the
      // same name.
      return new LayoutOrderUpload17Binding((LinearLayout) rootView, binding_inPhoto01,
          binding_inPhoto02, binding_inPhoto03, binding_inPhoto04, binding_inPhoto05,
          binding_inPhoto06, binding_inPhoto07, binding_inPhoto08, ivClose, tvClose, tvSubmit,
          tvTitle);
    }
    // Turns the id from the failed step into its package:type/entry name, so the thrown message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
