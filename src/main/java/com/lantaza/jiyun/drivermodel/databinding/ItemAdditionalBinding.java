/*
 * Gives typed access to the fourteen views of the item_additional layout under a LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind looks up each id in a
 * fixed order and passes the views to the private constructor. If an id is absent, it throws an
 * exception that names the id. Three fields are named differently from their ids: imageLeft,
 * imageRight and viewLine come from image_left, image_right and view_line. Search the layout by
 * the id, not the field name.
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
import com.lantaza.jiyun.librarybundle.widget.AutoLinefeedLayout;

public final class ItemAdditionalBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView arrivingTime01;

  @NonNull
  public final TextView arrivingTime02;

  /**
   * Typed as the library's AutoLinefeedLayout, so callers can use its own methods without a cast.
   */
  @NonNull
  public final AutoLinefeedLayout autoFeedLayout;

  @NonNull
  public final TextView chargeStatusName;

  @NonNull
  public final TextView feeName;

  /**
   * Found under the id image_left. The field name drops the underscore.
   */
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout imagelist;

  @NonNull
  public final LinearLayout llInfoView;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView vehicleRoutes;

  /**
   * Found under the id view_line. It is typed only as View, so any subclass method would need a
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, after checking every lookup for null, so no field here is
   * null.
   */
  private ItemAdditionalBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView arrivingTime01, @NonNull TextView arrivingTime02,
      @NonNull AutoLinefeedLayout autoFeedLayout, @NonNull TextView chargeStatusName,
      @NonNull TextView feeName, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull LinearLayout imagelist, @NonNull LinearLayout llInfoView,
      @NonNull TextView orderType, @NonNull TextView remark, @NonNull TextView vehicleRoutes,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrivingTime01 = arrivingTime01;
    this.arrivingTime02 = arrivingTime02;
    this.autoFeedLayout = autoFeedLayout;
    this.chargeStatusName = chargeStatusName;
    this.feeName = feeName;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imagelist = imagelist;
    this.llInfoView = llInfoView;
    this.orderType = orderType;
    this.remark = remark;
    this.vehicleRoutes = vehicleRoutes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item's root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item's own root; with true, it
    // would be parent. parent still supplies layout params, and attaching happens below if asked
    // for.
    View root = inflater.inflate(R.layout.item_additional, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the view that was not
    // found. Lookups follow the order below, and only the first missing view is reported. For
    // example, if both remark and view_line are missing, the message names remark.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrivingTime01;
      TextView arrivingTime01 = ViewBindings.findChildViewById(rootView, id);
      if (arrivingTime01 == null) {
        break missingId;
      }

      id = R.id.arrivingTime02;
      TextView arrivingTime02 = ViewBindings.findChildViewById(rootView, id);
      if (arrivingTime02 == null) {
        break missingId;
      }

      id = R.id.autoFeedLayout;
      AutoLinefeedLayout autoFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoFeedLayout == null) {
        break missingId;
      }

      id = R.id.chargeStatusName;
      TextView chargeStatusName = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatusName == null) {
        break missingId;
      }

      id = R.id.feeName;
      TextView feeName = ViewBindings.findChildViewById(rootView, id);
      if (feeName == null) {
        break missingId;
      }

      // The id is image_left, while the field and local variable are named imageLeft.
      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imagelist;
      LinearLayout imagelist = ViewBindings.findChildViewById(rootView, id);
      if (imagelist == null) {
        break missingId;
      }

      id = R.id.llInfoView;
      LinearLayout llInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.vehicleRoutes;
      TextView vehicleRoutes = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRoutes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ItemAdditionalBinding((LinearLayout) rootView, amount, arrivingTime01,
          arrivingTime02, autoFeedLayout, chargeStatusName, feeName, imageLeft, imageRight,
          imagelist, llInfoView, orderType, remark, vehicleRoutes, viewLine);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
