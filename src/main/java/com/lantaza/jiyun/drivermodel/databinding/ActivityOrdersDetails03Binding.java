/*
 * Wraps the activity_orders_details_03 layout: a LinearLayout root with a RecyclerView, two tab
 * TextViews, an llIExport LinearLayout, and TextViews for order type, commodity and container
 * type, shipping company, weight and remark. inflate builds the tree and passes it to bind. bind
 * resolves all ten children by ID in declaration order and either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class ActivityOrdersDetails03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commodityTypeName;

  @NonNull
  public final TextView containerTypeName;

  @NonNull
  public final LinearLayout llIExport;

  @NonNull
  public final TextView nettWeight;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView shippingCompanyName;

  @NonNull
  public final TextView tvTab01;

  @NonNull
  public final TextView tvTab02;

  /**
   * Private; only bind calls it, after confirming every argument was found, so the public fields
   * are never null.
   */
  private ActivityOrdersDetails03Binding(@NonNull LinearLayout rootView,
      @NonNull TextView commodityTypeName, @NonNull TextView containerTypeName,
      @NonNull LinearLayout llIExport, @NonNull TextView nettWeight, @NonNull TextView orderTypeName,
      @NonNull RecyclerView recyclerView, @NonNull TextView remark,
      @NonNull TextView shippingCompanyName, @NonNull TextView tvTab01, @NonNull TextView tvTab02) {
    this.rootView = rootView;
    this.commodityTypeName = commodityTypeName;
    this.containerTypeName = containerTypeName;
    this.llIExport = llIExport;
    this.nettWeight = nettWeight;
    this.orderTypeName = orderTypeName;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.shippingCompanyName = shippingCompanyName;
    this.tvTab01 = tvTab01;
    this.tvTab02 = tvTab02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersDetails03Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped and the view stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersDetails03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater uses parent only for layout params and addView
    // below does the attaching, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_orders_details_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersDetails03Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is overwritten just before each lookup, so at the break it names the failing view. With
    // remark and tvTab02 both absent, the message names remark, the seventh lookup, and tvTab02 is
    // never tried.
    missingId: {
      id = R.id.commodityTypeName;
      TextView commodityTypeName = ViewBindings.findChildViewById(rootView, id);
      if (commodityTypeName == null) {
        break missingId;
      }

      id = R.id.containerTypeName;
      TextView containerTypeName = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeName == null) {
        break missingId;
      }

      id = R.id.llIExport;
      LinearLayout llIExport = ViewBindings.findChildViewById(rootView, id);
      if (llIExport == null) {
        break missingId;
      }

      id = R.id.nettWeight;
      TextView nettWeight = ViewBindings.findChildViewById(rootView, id);
      if (nettWeight == null) {
        break missingId;
      }

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only descendants of rootView are searched, so the same recyclerView ID in another layout
      // does not interfere as long as the right root is passed.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.shippingCompanyName;
      TextView shippingCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (shippingCompanyName == null) {
        break missingId;
      }

      id = R.id.tvTab01;
      TextView tvTab01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab01 == null) {
        break missingId;
      }

      id = R.id.tvTab02;
      TextView tvTab02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab02 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityOrdersDetails03Binding((LinearLayout) rootView, commodityTypeName, containerTypeName, llIExport, nettWeight, orderTypeName, recyclerView, remark, shippingCompanyName, tvTab01, tvTab02);
    }
    // The name has the package:type/entry form, giving for example "Missing required view with ID:
    // <package>:id/remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
