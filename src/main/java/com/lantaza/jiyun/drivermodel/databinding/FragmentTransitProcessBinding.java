/*
 * Gives typed access to the views of the fragment_transit_process layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * Code that already has a tree can call bind directly. bind finds each required id in a fixed
 * order and hands the results to the private constructor. If an id is absent, bind throws instead.
 * The two included layouts come back as their own binding objects, not plain views, so their inner
 * views are reached through inErrorView and inLoadingView.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;
import com.lantaza.jiyun.librarybundle.widget.DrawableCenterTextView;

public final class FragmentTransitProcessBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root it is given to FrameLayout, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final DrawableCenterTextView eWaiFeiYong;

  @NonNull
  public final DrawableCenterTextView fileDowm;

  @NonNull
  public final RecyclerView flowsRecyclerView;

  /**
   * A nested binding for the included error layout. By the time this object exists,
   * LayoutErrorViewBinding.bind has already run over that subtree.
   */
  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final TextView quotedPrice;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind reaches this constructor, and bind checks every view for null first, so every public
   * field is non-null.
   */
  private FragmentTransitProcessBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull DrawableCenterTextView eWaiFeiYong, @NonNull DrawableCenterTextView fileDowm,
      @NonNull RecyclerView flowsRecyclerView, @NonNull LayoutErrorViewBinding inErrorView,
      @NonNull LayoutLoadingViewBinding inLoadingView, @NonNull LinearLayout llContentView,
      @NonNull LinearLayout llPhone, @NonNull TextView orderTypeName,
      @NonNull TextView quotedPrice, @NonNull TextView tvNavigation, @NonNull TextView tvNext,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.address = address;
    this.eWaiFeiYong = eWaiFeiYong;
    this.fileDowm = fileDowm;
    this.flowsRecyclerView = flowsRecyclerView;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.llContentView = llContentView;
    this.llPhone = llPhone;
    this.orderTypeName = orderTypeName;
    this.quotedPrice = quotedPrice;
    this.tvNavigation = tvNavigation;
    this.tvNext = tvNext;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for. With true, the inflater would
    // return parent rather than the layout's own root, and bind needs that root. parent is still
    // passed so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_transit_process, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks straight out to the error path. id is set before each lookup, so
    // after a break it still holds the id that was not found. Only the first missing id in this
    // order is reported. For example, if tvNext and tvSubmit are both absent, the message names
    // tvNext.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.eWaiFeiYong;
      DrawableCenterTextView eWaiFeiYong = ViewBindings.findChildViewById(rootView, id);
      if (eWaiFeiYong == null) {
        break missingId;
      }

      id = R.id.fileDowm;
      DrawableCenterTextView fileDowm = ViewBindings.findChildViewById(rootView, id);
      if (fileDowm == null) {
        break missingId;
      }

      id = R.id.flowsRecyclerView;
      RecyclerView flowsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flowsRecyclerView == null) {
        break missingId;
      }

      // The include is found as a plain View and then wrapped by LayoutErrorViewBinding.bind. If
      // that call throws, the exception leaves this method at once and the later lookups never
      // run.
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

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.orderTypeName;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.quotedPrice;
      TextView quotedPrice = ViewBindings.findChildViewById(rootView, id);
      if (quotedPrice == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a FrameLayout, even when every
      // child was found.
      return new FragmentTransitProcessBinding((FrameLayout) rootView, address, eWaiFeiYong,
          fileDowm, flowsRecyclerView, binding_inErrorView, binding_inLoadingView, llContentView,
          llPhone, orderTypeName, quotedPrice, tvNavigation, tvNext, tvOrderInfo, tvPhone,
          tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
