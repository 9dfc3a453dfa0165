/*
 * Gives typed access to the views of the activity_order_details layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds each required view by id, wraps each included section in its own binding class,
 * and only then calls the private constructor. Because bind is the sole path to an instance, every
 * field is non-null once one exists; if any id is absent, bind instead throws a
 * NullPointerException naming the first id it could not find.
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
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bindings for included sections: each wraps the view found under its own id here and exposes
   * that section's children, which were looked up only inside it.
   */
  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final ActivityOrderDetailsAddressBinding inOrderDetailsAddress;

  @NonNull
  public final ActivityOrderDetailsChukouBinding inOrderDetailsChukou;

  @NonNull
  public final ActivityOrderDetailsGuoneiBinding inOrderDetailsGuonei;

  @NonNull
  public final ActivityOrderDetailsJinkouBinding inOrderDetailsJinkou;

  @NonNull
  public final ActivityOrderDetailsLineBinding inOrderDetailsLine;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView tvStateChuKou;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that bind, which checks every view before calling it, is the only way to create an
   * instance.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorViewBinding inErrorView, @NonNull LayoutLoadingViewBinding inLoadingView,
      @NonNull ActivityOrderDetailsAddressBinding inOrderDetailsAddress,
      @NonNull ActivityOrderDetailsChukouBinding inOrderDetailsChukou,
      @NonNull ActivityOrderDetailsGuoneiBinding inOrderDetailsGuonei,
      @NonNull ActivityOrderDetailsJinkouBinding inOrderDetailsJinkou,
      @NonNull ActivityOrderDetailsLineBinding inOrderDetailsLine,
      @NonNull LinearLayout llContentView, @NonNull TextView tvStateChuKou,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.inOrderDetailsAddress = inOrderDetailsAddress;
    this.inOrderDetailsChukou = inOrderDetailsChukou;
    this.inOrderDetailsGuonei = inOrderDetailsGuonei;
    this.inOrderDetailsJinkou = inOrderDetailsJinkou;
    this.inOrderDetailsLine = inOrderDetailsLine;
    this.llContentView = llContentView;
    this.tvStateChuKou = tvStateChuKou;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build fitting layout params. Attaching stays false
    // here and is done by addView below, so root is always this layout's own top view, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A full pass returns from inside this block, so the code after it runs only when a break
    // reports a missing view.
    missingId: {
      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_inErrorView = LayoutErrorViewBinding.bind(inErrorView);

      id = R.id.inLoadingView;
      View inLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (inLoadingView == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_inLoadingView = LayoutLoadingViewBinding.bind(inLoadingView);

      id = R.id.inOrderDetailsAddress;
      View inOrderDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (inOrderDetailsAddress == null) {
        break missingId;
      }
      ActivityOrderDetailsAddressBinding binding_inOrderDetailsAddress = ActivityOrderDetailsAddressBinding.bind(inOrderDetailsAddress);

      id = R.id.inOrderDetailsChukou;
      View inOrderDetailsChukou = ViewBindings.findChildViewById(rootView, id);
      if (inOrderDetailsChukou == null) {
        break missingId;
      }
      // ActivityOrderDetailsChukouBinding.bind runs its own lookups inside this view and throws
      // with its own id, so a failure here can name an id such as arrivingTime rather than
      // inOrderDetailsChukou.
      ActivityOrderDetailsChukouBinding binding_inOrderDetailsChukou = ActivityOrderDetailsChukouBinding.bind(inOrderDetailsChukou);

      id = R.id.inOrderDetailsGuonei;
      View inOrderDetailsGuonei = ViewBindings.findChildViewById(rootView, id);
      if (inOrderDetailsGuonei == null) {
        break missingId;
      }
      // The Chukou, Guonei and Jinkou sections share ids such as arrivingTime and remark; binding
      // each one against its own section view keeps those lookups from picking up a view from
      // another section.
      ActivityOrderDetailsGuoneiBinding binding_inOrderDetailsGuonei = ActivityOrderDetailsGuoneiBinding.bind(inOrderDetailsGuonei);

      id = R.id.inOrderDetailsJinkou;
      View inOrderDetailsJinkou = ViewBindings.findChildViewById(rootView, id);
      if (inOrderDetailsJinkou == null) {
        break missingId;
      }
      ActivityOrderDetailsJinkouBinding binding_inOrderDetailsJinkou = ActivityOrderDetailsJinkouBinding.bind(inOrderDetailsJinkou);

      id = R.id.inOrderDetailsLine;
      View inOrderDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (inOrderDetailsLine == null) {
        break missingId;
      }
      ActivityOrderDetailsLineBinding binding_inOrderDetailsLine = ActivityOrderDetailsLineBinding.bind(inOrderDetailsLine);

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tvStateChuKou;
      TextView tvStateChuKou = ViewBindings.findChildViewById(rootView, id);
      if (tvStateChuKou == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout would still
      // fail at this cast.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, binding_inErrorView,
          binding_inLoadingView, binding_inOrderDetailsAddress, binding_inOrderDetailsChukou,
          binding_inOrderDetailsGuonei, binding_inOrderDetailsJinkou, binding_inOrderDetailsLine,
          llContentView, tvStateChuKou, tvSubmit);
    }
    // id still holds the value set before the failed lookup; if only tvSubmit were absent, the
    // message would end with a name of the form package:id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
