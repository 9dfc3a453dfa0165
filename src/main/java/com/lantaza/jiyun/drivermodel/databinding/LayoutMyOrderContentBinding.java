/*
 * Holds direct references to the five views of the layout_my_order_content layout, so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree and hand its root
 * to bind. bind finds each child by id in a fixed order. It returns a complete binding only when
 * all five exist, and otherwise throws, naming the first id it could not find. All fields are
 * final and set once in the private constructor.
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
import com.lantaza.jiyun.librarybundle.widget.AutoLinefeedLayout;

public final class LayoutMyOrderContentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLinefeedLayout autoFeedLayout;

  @NonNull
  public final LinearLayout lineContentView;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final TextView price;

  private LayoutMyOrderContentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinefeedLayout autoFeedLayout, @NonNull LinearLayout lineContentView,
      @NonNull LinearLayout llOrderNo, @NonNull TextView orderTypeName, @NonNull TextView price) {
    this.rootView = rootView;
    this.autoFeedLayout = autoFeedLayout;
    this.lineContentView = lineContentView;
    this.llOrderNo = llOrderNo;
    this.orderTypeName = orderTypeName;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout parameters from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's own root. Attaching happens below through
    // addView, which throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_my_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrderContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries that id out. Checks run in field
    // order: if both autoFeedLayout and price are absent, the error names autoFeedLayout.
    missingId: {
      id = R.id.autoFeedLayout;
      AutoLinefeedLayout autoFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoFeedLayout == null) {
        break missingId;
      }

      id = R.id.lineContentView;
      LinearLayout lineContentView = ViewBindings.findChildViewById(rootView, id);
      if (lineContentView == null) {
        break missingId;
      }

      id = R.id.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after every
      // child was found.
      return new LayoutMyOrderContentBinding((LinearLayout) rootView, autoFeedLayout,
          lineContentView, llOrderNo, orderTypeName, price);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
