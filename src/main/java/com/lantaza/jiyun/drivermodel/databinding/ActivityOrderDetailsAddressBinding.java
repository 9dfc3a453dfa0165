/*
 * Holds typed references to the views of activity_order_details_address beneath a LinearLayout
 * root: four TextViews (loadAddress, pickupTerminal, returnTerminal, unloadAddress) and two
 * CardViews (loadAddressView, unloadAddressView). Inflation through either inflate method ends in
 * bind, which searches the six ids in declaration order and constructs the binding only when all
 * of them are present.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class ActivityOrderDetailsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadAddress;

  @NonNull
  public final CardView loadAddressView;

  @NonNull
  public final TextView pickupTerminal;

  @NonNull
  public final TextView returnTerminal;

  @NonNull
  public final TextView unloadAddress;

  @NonNull
  public final CardView unloadAddressView;

  private ActivityOrderDetailsAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadAddress, @NonNull CardView loadAddressView,
      @NonNull TextView pickupTerminal, @NonNull TextView returnTerminal,
      @NonNull TextView unloadAddress, @NonNull CardView unloadAddressView) {
    this.rootView = rootView;
    this.loadAddress = loadAddress;
    this.loadAddressView = loadAddressView;
    this.pickupTerminal = pickupTerminal;
    this.returnTerminal = returnTerminal;
    this.unloadAddress = unloadAddress;
    this.unloadAddressView = unloadAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards gives bind this layout's
    // own root as input, never the parent; a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.activity_order_details_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the first missing view decides the message. Example: if
    // loadAddress and loadAddressView exist but pickupTerminal does not, the break fires at the
    // third check and the exception names pickupTerminal.
    missingId: {
      id = R.id.loadAddress;
      TextView loadAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadAddress == null) {
        break missingId;
      }

      id = R.id.loadAddressView;
      // The two CardView fields need CardView-typed views under these ids; a different class makes
      // the assignment throw ClassCastException instead of the missing-view error.
      CardView loadAddressView = ViewBindings.findChildViewById(rootView, id);
      if (loadAddressView == null) {
        break missingId;
      }

      id = R.id.pickupTerminal;
      TextView pickupTerminal = ViewBindings.findChildViewById(rootView, id);
      if (pickupTerminal == null) {
        break missingId;
      }

      id = R.id.returnTerminal;
      TextView returnTerminal = ViewBindings.findChildViewById(rootView, id);
      if (returnTerminal == null) {
        break missingId;
      }

      id = R.id.unloadAddress;
      TextView unloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddress == null) {
        break missingId;
      }

      id = R.id.unloadAddressView;
      CardView unloadAddressView = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddressView == null) {
        break missingId;
      }

      // All six lookups have succeeded here, so the constructor receives only non-null views, but
      // the root must still be a LinearLayout for the cast to pass.
      return new ActivityOrderDetailsAddressBinding((LinearLayout) rootView, loadAddress,
          loadAddressView, pickupTerminal, returnTerminal, unloadAddress, unloadAddressView);
    }
    // getResourceName converts the stored numeric id into a readable resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
