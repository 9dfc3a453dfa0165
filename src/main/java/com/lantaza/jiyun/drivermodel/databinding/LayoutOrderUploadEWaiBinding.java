/*
 * Binds the layout_order_upload_e_wai view tree to typed fields: two EditTexts, two nested
 * image-slot bindings, three LinearLayouts, five TextViews and an ImageView. Inflation and binding
 * follow a single path: each inflate overload builds the root and hands it to bind. bind resolves
 * all thirteen children before calling the private constructor. A failed lookup ends in a
 * NullPointerException that names the missing id, so a returned binding never holds a null view.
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

public final class LayoutOrderUploadEWaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LayoutOrderUploadImgBinding inImgView01;

  @NonNull
  public final LayoutOrderUploadImgBinding inImgView02;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFeiYongView;

  @NonNull
  public final LinearLayout llFyjlView;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes the root together with the thirteen children it has
   * already checked.
   */
  private LayoutOrderUploadEWaiBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull LayoutOrderUploadImgBinding inImgView01,
      @NonNull LayoutOrderUploadImgBinding inImgView02, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFeiYongView, @NonNull LinearLayout llFyjlView,
      @NonNull LinearLayout llOrderType, @NonNull EditText remark, @NonNull TextView tvClose,
      @NonNull TextView tvFeeName, @NonNull TextView tvOrderType, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.inImgView01 = inImgView01;
    this.inImgView02 = inImgView02;
    this.ivClose = ivClose;
    this.llFeiYongView = llFeiYongView;
    this.llFyjlView = llFyjlView;
    this.llOrderType = llOrderType;
    this.remark = remark;
    this.tvClose = tvClose;
    this.tvFeeName = tvFeeName;
    this.tvOrderType = tvOrderType;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderUploadEWaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params while keeping it detached; when attachToParent is
   * true, the root is added through parent.addView, so the parent must not be null then.
   */
  @NonNull
  public static LayoutOrderUploadEWaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_upload_e_wai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Missing views are reported one at a time, in the order listed below. With amount and remark
   * both absent, only amount appears in the message, and remark is never looked up.
   */
  @NonNull
  public static LayoutOrderUploadEWaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // name; moving an assignment after its lookup would report the previous id instead.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.inImgView01;
      View inImgView01 = ViewBindings.findChildViewById(rootView, id);
      if (inImgView01 == null) {
        break missingId;
      }
      // This delegates to the image-slot binding, whose own bind may throw for a missing flImgBg
      // or ivImgView inside this slot; that message names the slot's child, not inImgView01.
      LayoutOrderUploadImgBinding binding_inImgView01 = LayoutOrderUploadImgBinding.bind(inImgView01);

      id = R.id.inImgView02;
      View inImgView02 = ViewBindings.findChildViewById(rootView, id);
      if (inImgView02 == null) {
        break missingId;
      }
      // The second slot is bound the same way, so both slots must contain a complete image-slot
      // layout.
      LayoutOrderUploadImgBinding binding_inImgView02 = LayoutOrderUploadImgBinding.bind(inImgView02);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFeiYongView;
      LinearLayout llFeiYongView = ViewBindings.findChildViewById(rootView, id);
      if (llFeiYongView == null) {
        break missingId;
      }

      id = R.id.llFyjlView;
      LinearLayout llFyjlView = ViewBindings.findChildViewById(rootView, id);
      if (llFyjlView == null) {
        break missingId;
      }

      id = R.id.llOrderType;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFeeName;
      TextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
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

      // The cast to LinearLayout is the only type check on the root itself, and it runs after all
      // thirteen lookups succeed.
      return new LayoutOrderUploadEWaiBinding((LinearLayout) rootView, amount, binding_inImgView01,
          binding_inImgView02, ivClose, llFeiYongView, llFyjlView, llOrderType, remark, tvClose,
          tvFeeName, tvOrderType, tvSubmit, tvTitle);
    }
    // Reached only through a break, so id is the first unresolved view's id; the message appends
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
