/*
 * Gives typed access to the views of the layout_item_order_fees_02 layout, whose root is a
 * CardView, through final fields holding five TextViews and a RecyclerView. inflate turns the
 * layout into views and hands the root to bind. bind finds each child in a fixed order and builds
 * the object only when every lookup succeeds. A missing child stops binding with an exception that
 * names the first id not found, so a built instance never holds a null field.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class LayoutItemOrderFees02Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final TextView feesName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView showImgView;

  private LayoutItemOrderFees02Binding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView checkStatus, @NonNull TextView feesName,
      @NonNull RecyclerView recyclerView, @NonNull TextView remark, @NonNull TextView showImgView) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkStatus = checkStatus;
    this.feesName = feesName;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.showImgView = showImgView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderFees02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderFees02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated CardView and not the
    // parent. The parent, when given, still sizes the root's layout params.
    View root = inflater.inflate(R.layout.layout_item_order_fees_02, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderFees02Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.checkStatus;
      TextView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.feesName;
      TextView feesName = ViewBindings.findChildViewById(rootView, id);
      if (feesName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only looked up here: bind gives the RecyclerView no adapter or layout manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.showImgView;
      TextView showImgView = ViewBindings.findChildViewById(rootView, id);
      if (showImgView == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. The cast fails with ClassCastException if
      // rootView is not a CardView.
      return new LayoutItemOrderFees02Binding((CardView) rootView, amount, checkStatus, feesName,
          recyclerView, remark, showImgView);
    }
    // id is left on the first lookup that failed. For example, a layout that has amount but no
    // checkStatus yields a message naming R.id.checkStatus, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
