/*
 * Binds the layout_order_upload_12 layout, collecting two EditTexts, two LinearLayout rows, a
 * close icon, close and submit labels, a title and four included sub-layouts. Each included
 * sub-layout is found by its include id and then wrapped in its own LayoutOrderUploadImgBinding,
 * so callers reach its inner views through nested fields. bind walks the ids in a fixed order and
 * returns a binding only after every one is found. The first missing id ends the walk with a
 * NullPointerException naming it.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class LayoutOrderUpload12Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText containerNo;

  /**
   * Built in bind from the view found under id inContainerNo01. The other three
   * LayoutOrderUploadImgBinding fields are made the same way from their own include ids.
   */
  @NonNull
  public final LayoutOrderUploadImgBinding inContainerNo01;

  @NonNull
  public final LayoutOrderUploadImgBinding inContainerNo02;

  @NonNull
  public final LayoutOrderUploadImgBinding inSealNo01;

  @NonNull
  public final LayoutOrderUploadImgBinding inSealNo02;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFengTiaoHao;

  @NonNull
  public final LinearLayout llGuiHao;

  @NonNull
  public final EditText sealNo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private LayoutOrderUpload12Binding(@NonNull LinearLayout rootView,
      @NonNull EditText containerNo, @NonNull LayoutOrderUploadImgBinding inContainerNo01,
      @NonNull LayoutOrderUploadImgBinding inContainerNo02,
      @NonNull LayoutOrderUploadImgBinding inSealNo01,
      @NonNull LayoutOrderUploadImgBinding inSealNo02, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFengTiaoHao, @NonNull LinearLayout llGuiHao,
      @NonNull EditText sealNo, @NonNull TextView tvClose, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerNo = containerNo;
    this.inContainerNo01 = inContainerNo01;
    this.inContainerNo02 = inContainerNo02;
    this.inSealNo01 = inSealNo01;
    this.inSealNo02 = inSealNo02;
    this.ivClose = ivClose;
    this.llFengTiaoHao = llFengTiaoHao;
    this.llGuiHao = llGuiHao;
    this.sealNo = sealNo;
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
  public static LayoutOrderUpload12Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderUpload12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's own LinearLayout, which
    // bind casts. Passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.layout_order_upload_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderUpload12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All twelve lookups assign id before searching, so the break reports the current one. With
    // containerNo present and inContainerNo01 absent, the message names inContainerNo01 and no
    // later view is searched.
    missingId: {
      id = R.id.containerNo;
      EditText containerNo = ViewBindings.findChildViewById(rootView, id);
      if (containerNo == null) {
        break missingId;
      }

      id = R.id.inContainerNo01;
      // Fetched as a plain View, because only the include's root is needed here; its inner views
      // are bound from it on the next step.
      View inContainerNo01 = ViewBindings.findChildViewById(rootView, id);
      if (inContainerNo01 == null) {
        break missingId;
      }
      // Built right after the null check and before any later id is searched, so an exception from
      // this nested bind surfaces before, for example, ivClose is looked up.
      LayoutOrderUploadImgBinding binding_inContainerNo01 = LayoutOrderUploadImgBinding.bind(inContainerNo01);

      id = R.id.inContainerNo02;
      View inContainerNo02 = ViewBindings.findChildViewById(rootView, id);
      if (inContainerNo02 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inContainerNo02 = LayoutOrderUploadImgBinding.bind(inContainerNo02);

      id = R.id.inSealNo01;
      View inSealNo01 = ViewBindings.findChildViewById(rootView, id);
      if (inSealNo01 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inSealNo01 = LayoutOrderUploadImgBinding.bind(inSealNo01);

      id = R.id.inSealNo02;
      View inSealNo02 = ViewBindings.findChildViewById(rootView, id);
      if (inSealNo02 == null) {
        break missingId;
      }
      LayoutOrderUploadImgBinding binding_inSealNo02 = LayoutOrderUploadImgBinding.bind(inSealNo02);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The two LinearLayout rows are looked up after ivClose, so when several views are absent, a
      // missing close icon is reported ahead of a missing row.
      id = R.id.llFengTiaoHao;
      LinearLayout llFengTiaoHao = ViewBindings.findChildViewById(rootView, id);
      if (llFengTiaoHao == null) {
        break missingId;
      }

      id = R.id.llGuiHao;
      LinearLayout llGuiHao = ViewBindings.findChildViewById(rootView, id);
      if (llGuiHao == null) {
        break missingId;
      }

      id = R.id.sealNo;
      EditText sealNo = ViewBindings.findChildViewById(rootView, id);
      if (sealNo == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new LayoutOrderUpload12Binding((LinearLayout) rootView, containerNo,
          binding_inContainerNo01, binding_inContainerNo02, binding_inSealNo01, binding_inSealNo02,
          ivClose, llFengTiaoHao, llGuiHao, sealNo, tvClose, tvSubmit, tvTitle);
    }
    // The id left from the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
