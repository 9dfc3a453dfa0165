/*
 * Gives typed access to the layout_alert_info layout. Most of that layout is made of included
 * layouts, each exposed as its own binding object. bind finds each include as a plain View, then
 * wraps it with the matching binding's bind. After that it finds ivClose and orderTypeName, then
 * builds the object. inAddress01 and inAddress02 share one binding type, but each is bound to its
 * own subtree, so they are separate instances over separate views.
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

public final class LayoutAlertInfoBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityOrdersDetails02Binding inAddress01;

  @NonNull
  public final ActivityOrdersDetails02Binding inAddress02;

  @NonNull
  public final ActivityOrdersDetails01Binding inCost;

  @NonNull
  public final ActivityOrdersDetails03GuoneiBinding inDomestic;

  @NonNull
  public final ActivityOrdersDetails03Binding inIExport;

  @NonNull
  public final ActivityOrdersDetails04Binding inOther;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView orderTypeName;

  /**
   * Only bind calls this constructor, after every include and view has been found and wrapped, so
   * no field is null.
   */
  private LayoutAlertInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityOrdersDetails02Binding inAddress01,
      @NonNull ActivityOrdersDetails02Binding inAddress02,
      @NonNull ActivityOrdersDetails01Binding inCost,
      @NonNull ActivityOrdersDetails03GuoneiBinding inDomestic,
      @NonNull ActivityOrdersDetails03Binding inIExport,
      @NonNull ActivityOrdersDetails04Binding inOther, @NonNull ImageView ivClose,
      @NonNull TextView orderTypeName) {
    this.rootView = rootView;
    this.inAddress01 = inAddress01;
    this.inAddress02 = inAddress02;
    this.inCost = inCost;
    this.inDomestic = inDomestic;
    this.inIExport = inIExport;
    this.inOther = inOther;
    this.ivClose = ivClose;
    this.orderTypeName = orderTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent, which
    // bind needs. parent is passed only for layout params.
    View root = inflater.inflate(R.layout.layout_alert_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    // Lookups run in the order below, and the first missing one is reported. For example, if
    // inCost and ivClose are both missing, the message names inCost.
    missingId: {
      id = R.id.inAddress01;
      View inAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (inAddress01 == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found. If one throws, the exception leaves
      // this method at once, and the later includes are never looked up.
      ActivityOrdersDetails02Binding binding_inAddress01 = ActivityOrdersDetails02Binding.bind(inAddress01);

      id = R.id.inAddress02;
      View inAddress02 = ViewBindings.findChildViewById(rootView, id);
      if (inAddress02 == null) {
        break missingId;
      }
      // Same binding type as inAddress01, but bound to the view found under the id inAddress02, so
      // the two objects refer to different views.
      ActivityOrdersDetails02Binding binding_inAddress02 = ActivityOrdersDetails02Binding.bind(inAddress02);

      id = R.id.inCost;
      View inCost = ViewBindings.findChildViewById(rootView, id);
      if (inCost == null) {
        break missingId;
      }
      ActivityOrdersDetails01Binding binding_inCost = ActivityOrdersDetails01Binding.bind(inCost);

      id = R.id.inDomestic;
      View inDomestic = ViewBindings.findChildViewById(rootView, id);
      if (inDomestic == null) {
        break missingId;
      }
      ActivityOrdersDetails03GuoneiBinding binding_inDomestic = ActivityOrdersDetails03GuoneiBinding.bind(inDomestic);

      id = R.id.inIExport;
      View inIExport = ViewBindings.findChildViewById(rootView, id);
      if (inIExport == null) {
        break missingId;
      }
      ActivityOrdersDetails03Binding binding_inIExport = ActivityOrdersDetails03Binding.bind(inIExport);

      id = R.id.inOther;
      View inOther = ViewBindings.findChildViewById(rootView, id);
      if (inOther == null) {
        break missingId;
      }
      ActivityOrdersDetails04Binding binding_inOther = ActivityOrdersDetails04Binding.bind(inOther);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // lookup succeeded.
      return new LayoutAlertInfoBinding((LinearLayout) rootView, binding_inAddress01,
          binding_inAddress02, binding_inCost, binding_inDomestic, binding_inIExport, binding_inOther,
          ivClose, orderTypeName);
    }
    // Reports the missing id by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
