/*
 * Binds the withdrawal list layout: a selection icon, a select-all row, a RecyclerView, a sum text
 * and a submit text, with a LinearLayout root. Both inflate methods end in bind, which looks up
 * the five children in order and throws on the first one that is missing. The binding holds
 * references only and sets no adapter or listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class ActivityWithdrawalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * The list is only referenced here. Its adapter and layout manager must be set by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectSumPrice;

  @NonNull
  public final TextView tvSubmit;

  private ActivityWithdrawalListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectImg, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectSumPrice,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivSelectImg = ivSelectImg;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.selectSumPrice = selectSumPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand. A null parent combined with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalListBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its search. A break therefore carries the ID of the first
    // missing child to the error lines after the block.
    missingId: {
      id = R.id.ivSelectImg;
      ImageView ivSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectSumPrice;
      TextView selectSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectSumPrice == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityWithdrawalListBinding((LinearLayout) rootView, ivSelectImg, llSelectAll,
          recyclerView, selectSumPrice, tvSubmit);
    }
    // If only recyclerView is absent, the message ends with its resource name in
    // package:id/recyclerView form. The views after it in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
