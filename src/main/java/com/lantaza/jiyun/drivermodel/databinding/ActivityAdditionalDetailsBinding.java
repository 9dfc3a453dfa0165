/*
 * Binds the additional-details layout: its scroll area, order labels, a price input, a picture
 * list, a rejection row and a submit label. It also binds two included layouts for the error and
 * loading states. bind checks thirteen IDs in a fixed order and throws on the first missing one,
 * naming it by resource name. Each included view is wrapped in its own binding from librarybundle,
 * so the fields hold nested bindings rather than plain Views. A returned object therefore has
 * every field non-null.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;

public final class ActivityAdditionalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Nested binding for the included error layout; its inner views are reached through this object,
   * not directly on the outer class.
   */
  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  /**
   * Nested binding for the included loading layout, reached the same way as inErrorView.
   */
  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NestedScrollView llContentView;

  @NonNull
  public final TextView marker;

  @NonNull
  public final TextView oderNumber;

  @NonNull
  public final TextView odertype;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final EditText price;

  @NonNull
  public final RelativeLayout rejectedLin;

  @NonNull
  public final TextView rejectedReason;

  @NonNull
  public final TextView submitArea;

  /**
   * Private: instances come only from bind, once every lookup, including the two nested binds, has
   * succeeded.
   */
  private ActivityAdditionalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull LayoutErrorViewBinding inErrorView,
      @NonNull LayoutLoadingViewBinding inLoadingView, @NonNull TextView itemName,
      @NonNull NestedScrollView llContentView, @NonNull TextView marker,
      @NonNull TextView oderNumber, @NonNull TextView odertype,
      @NonNull RecyclerView picRecyclerView, @NonNull EditText price,
      @NonNull RelativeLayout rejectedLin, @NonNull TextView rejectedReason,
      @NonNull TextView submitArea) {
    this.rootView = rootView;
    this.content = content;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.itemName = itemName;
    this.llContentView = llContentView;
    this.marker = marker;
    this.oderNumber = oderNumber;
    this.odertype = odertype;
    this.picRecyclerView = picRecyclerView;
    this.price = price;
    this.rejectedLin = rejectedLin;
    this.rejectedReason = rejectedReason;
    this.submitArea = submitArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional attach, so bind always works on the bare root. The
    // attach path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_additional_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the throw after the labeled block can name the one
    // that failed.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inErrorView;
      // Found as a plain View because it is the root of an included layout; only a missing root
      // breaks out here.
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      // The included root is passed to LayoutErrorViewBinding.bind, which resolves that layout's
      // own children; the outer class keeps the resulting binding.
      LayoutErrorViewBinding binding_inErrorView = LayoutErrorViewBinding.bind(inErrorView);

      id = R.id.inLoadingView;
      View inLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (inLoadingView == null) {
        break missingId;
      }
      // Same nesting step for the loading layout, done only after the error layout was bound.
      LayoutLoadingViewBinding binding_inLoadingView = LayoutLoadingViewBinding.bind(inLoadingView);

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.llContentView;
      NestedScrollView llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.marker;
      TextView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.oderNumber;
      TextView oderNumber = ViewBindings.findChildViewById(rootView, id);
      if (oderNumber == null) {
        break missingId;
      }

      id = R.id.odertype;
      TextView odertype = ViewBindings.findChildViewById(rootView, id);
      if (odertype == null) {
        break missingId;
      }

      id = R.id.picRecyclerView;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // XML IDs rejected_lin and submit_area map to camel-case fields rejectedLin and submitArea;
      // XML renames must be matched here.
      id = R.id.rejected_lin;
      RelativeLayout rejectedLin = ViewBindings.findChildViewById(rootView, id);
      if (rejectedLin == null) {
        break missingId;
      }

      id = R.id.rejectedReason;
      TextView rejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReason == null) {
        break missingId;
      }

      id = R.id.submit_area;
      TextView submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new ActivityAdditionalDetailsBinding((LinearLayout) rootView, content,
          binding_inErrorView, binding_inLoadingView, itemName, llContentView, marker, oderNumber,
          odertype, picRecyclerView, price, rejectedLin, rejectedReason, submitArea);
    }
    // For example, a layout without price produces an exception whose message ends with the full
    // resource name of price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
