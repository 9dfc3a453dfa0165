/*
 * Gives typed access to the views of the layout_item_wallet layout: a LinearLayout root and three
 * TextViews held in final fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds amount, createTime and statusName in that order and builds the object only when
 * all three exist. Otherwise it throws an exception naming the first missing id, so the fields of
 * a returned binding are never null.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class LayoutItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView statusName;

  private LayoutItemWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView createTime, @NonNull TextView statusName) {
    this.rootView = rootView;
    this.amount = amount;
    this.createTime = createTime;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item's root, which bind needs.
    // Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.layout_item_wallet, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWalletBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.statusName;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      // Only reached with all three lookups successful. The root has to be a LinearLayout for this
      // cast to pass.
      return new LayoutItemWalletBinding((LinearLayout) rootView, amount, createTime, statusName);
    }
    // id holds the lookup that returned null. For example, with amount and createTime found but
    // statusName missing, the message names R.id.statusName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
