/*
 * Binds the layout_item_bank_list layout, whose root is a SwipeLayout containing four required
 * TextViews. bind checks those children in order and builds the binding only when all exist. The
 * swipeLayout field is not looked up: it is the root view itself, so swipeLayout and getRoot()
 * return the same object. The inflate methods create the tree and finish in bind.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.lantaza.jiyun.drivermodel.R;

/**
 * ViewBinding for @layout/layout_item_bank_list
 */
public final class LayoutItemBankListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView bankCardNo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameSort;

  /**
   * Refers to the same view as rootView, but as a public field, whereas rootView is reachable only
   * through getRoot().
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  private LayoutItemBankListBinding(@NonNull SwipeLayout rootView, @NonNull TextView bankCardNo,
      @NonNull TextView bankName, @NonNull TextView bankNameSort, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.bankCardNo = bankCardNo;
    this.bankName = bankName;
    this.bankNameSort = bankNameSort;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only determines the root's
    // layout params. Attaching happens below if requested.
    View root = inflater.inflate(R.layout.layout_item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bankCardNo;
      TextView bankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameSort;
      TextView bankNameSort = ViewBindings.findChildViewById(rootView, id);
      if (bankNameSort == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root's own id would
      // not match. The root is cast instead, which needs no null check and leaves id unchanged, so
      // it is never the id reported as missing.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new LayoutItemBankListBinding((SwipeLayout) rootView, bankCardNo, bankName,
          bankNameSort, swipeLayout, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
