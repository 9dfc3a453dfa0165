/*
 * Builds a typed holder for the views of R.layout.activity_driver_auth. inflate turns that layout
 * into a view tree without attaching it, may add it to a parent, and passes the root to bind. bind
 * looks up each required child by id in a fixed order. It then either returns a new holder whose
 * public final fields point at those views, or throws a NullPointerException naming the first id
 * it could not find. The error and loading sections are included layouts, so bind wraps their
 * roots in their own binding objects instead of storing plain views. Nothing is looked up again
 * after bind; callers read the fields directly.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;

/**
 * Instances exist only through bind, because the constructor is private, and each field is set
 * once there and never changes afterwards.
 */
public final class ActivityDriverAuthBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it receives to LinearLayout only after all
   * lookups succeed, so any other root class fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idCard;

  /**
   * Holds a nested binding for the included error layout, not the View itself; that binding's root
   * is the view found under R.id.inErrorView.
   */
  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  /**
   * Same pattern as inErrorView: a nested binding over the view found under R.id.inLoadingView.
   */
  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivDriverCard;

  @NonNull
  public final ImageView ivDrivingCard;

  @NonNull
  public final ImageView ivPracticeCard;

  @NonNull
  public final ImageView ivRoadTransportationPermitCard;

  /**
   * Filled from R.id.iv_state. Many ids in this layout use underscores (iv_state, layout_step1,
   * tv_next, line_step_1) while the field names do not, so search the layout by the id, not by the
   * field name.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutStep3;

  /**
   * Like the five fields after it, filled from the matching R.id.layout_stop2_bgN id, with N
   * running from 1 to 6 in field order.
   */
  @NonNull
  public final ConstraintLayout layoutStop2Bg1;

  @NonNull
  public final ConstraintLayout layoutStop2Bg2;

  @NonNull
  public final ConstraintLayout layoutStop2Bg3;

  @NonNull
  public final ConstraintLayout layoutStop2Bg4;

  @NonNull
  public final ConstraintLayout layoutStop2Bg5;

  @NonNull
  public final ConstraintLayout layoutStop2Bg6;

  /**
   * Typed as a plain View, so bind only requires that some view with R.id.line_step_1 exists,
   * whatever its class; the same holds for lineStep2.
   */
  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final EditText tractorNo;

  @NonNull
  public final TextView tvCarAxle;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTime;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText vehicleFrameLoad;

  @NonNull
  public final EditText vehicleFrameNo;

  @NonNull
  public final EditText vehicleHeadLoad;

  @NonNull
  public final EditText vehicleLength;

  /**
   * Takes the root and then every found view in the order the fields are declared; bind is the
   * only caller and passes values it has already checked for null.
   */
  private ActivityDriverAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText idCard,
      @NonNull LayoutErrorViewBinding inErrorView, @NonNull LayoutLoadingViewBinding inLoadingView,
      @NonNull ImageView ivCardBack, @NonNull ImageView ivCardFront,
      @NonNull ImageView ivDriverCard, @NonNull ImageView ivDrivingCard,
      @NonNull ImageView ivPracticeCard, @NonNull ImageView ivRoadTransportationPermitCard,
      @NonNull ImageView ivState, @NonNull LinearLayout layoutStep1,
      @NonNull LinearLayout layoutStep2, @NonNull LinearLayout layoutStep3,
      @NonNull ConstraintLayout layoutStop2Bg1, @NonNull ConstraintLayout layoutStop2Bg2,
      @NonNull ConstraintLayout layoutStop2Bg3, @NonNull ConstraintLayout layoutStop2Bg4,
      @NonNull ConstraintLayout layoutStop2Bg5, @NonNull ConstraintLayout layoutStop2Bg6,
      @NonNull View lineStep1, @NonNull View lineStep2, @NonNull LinearLayout llContentView,
      @NonNull EditText tractorNo, @NonNull TextView tvCarAxle, @NonNull TextView tvCarModel,
      @NonNull TextView tvNext, @NonNull TextView tvState, @NonNull TextView tvStateTime,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull EditText userName, @NonNull EditText vehicleFrameLoad,
      @NonNull EditText vehicleFrameNo, @NonNull EditText vehicleHeadLoad,
      @NonNull EditText vehicleLength) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivDriverCard = ivDriverCard;
    this.ivDrivingCard = ivDrivingCard;
    this.ivPracticeCard = ivPracticeCard;
    this.ivRoadTransportationPermitCard = ivRoadTransportationPermitCard;
    this.ivState = ivState;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutStop2Bg1 = layoutStop2Bg1;
    this.layoutStop2Bg2 = layoutStop2Bg2;
    this.layoutStop2Bg3 = layoutStop2Bg3;
    this.layoutStop2Bg4 = layoutStop2Bg4;
    this.layoutStop2Bg5 = layoutStop2Bg5;
    this.layoutStop2Bg6 = layoutStop2Bg6;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.llContentView = llContentView;
    this.tractorNo = tractorNo;
    this.tvCarAxle = tvCarAxle;
    this.tvCarModel = tvCarModel;
    this.tvNext = tvNext;
    this.tvState = tvState;
    this.tvStateTime = tvStateTime;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.userName = userName;
    this.vehicleFrameLoad = vehicleFrameLoad;
    this.vehicleFrameNo = vehicleFrameNo;
    this.vehicleHeadLoad = vehicleHeadLoad;
    this.vehicleLength = vehicleLength;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; with no parent, the inflater builds no
   * layout params for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityDriverAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root even though it
   * attaches nothing itself; attachToParent alone decides whether addView is called.
   */
  @NonNull
  public static ActivityDriverAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, and bind needs
    // the layout root as its argument.
    View root = inflater.inflate(R.layout.activity_driver_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when an id is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order from idCard to vehicleLength and stops at the first miss. When
   * several views are absent, only the earliest in this order is reported. For example, with both
   * tv_next and userName missing, the message names tv_next.
   */
  @NonNull
  public static ActivityDriverAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below, with
    // id still holding the id it just tried; the success path leaves only through the return at
    // the end of the block.
    missingId: {
      id = R.id.idCard;
      // Assigning to an EditText local casts the result, so a view with this id but of another
      // class fails with ClassCastException instead of the missing-id message.
      EditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      // Wraps the included error layout's root in its own binding before the next lookup runs; the
      // holder keeps that binding, not the raw view.
      LayoutErrorViewBinding binding_inErrorView = LayoutErrorViewBinding.bind(inErrorView);

      id = R.id.inLoadingView;
      View inLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (inLoadingView == null) {
        break missingId;
      }
      // The loading section is handled the same way, and its binding is built before the image
      // lookups start.
      LayoutLoadingViewBinding binding_inLoadingView = LayoutLoadingViewBinding.bind(inLoadingView);

      id = R.id.ivCardBack;
      ImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.ivCardFront;
      ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.ivDriverCard;
      ImageView ivDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCard == null) {
        break missingId;
      }

      id = R.id.ivDrivingCard;
      ImageView ivDrivingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingCard == null) {
        break missingId;
      }

      id = R.id.ivPracticeCard;
      ImageView ivPracticeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeCard == null) {
        break missingId;
      }

      id = R.id.ivRoadTransportationPermitCard;
      ImageView ivRoadTransportationPermitCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTransportationPermitCard == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step3;
      LinearLayout layoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.layout_stop2_bg1;
      ConstraintLayout layoutStop2Bg1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop2Bg1 == null) {
        break missingId;
      }

      id = R.id.layout_stop2_bg2;
      ConstraintLayout layoutStop2Bg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop2Bg2 == null) {
        break missingId;
      }

      id = R.id.layout_stop2_bg3;
      ConstraintLayout layoutStop2Bg3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop2Bg3 == null) {
        break missingId;
      }

      id = R.id.layout_stop2_bg4;
      ConstraintLayout layoutStop2Bg4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop2Bg4 == null) {
        break missingId;
      }

      id = R.id.layout_stop2_bg5;
      ConstraintLayout layoutStop2Bg5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop2Bg5 == null) {
        break missingId;
      }

      id = R.id.layout_stop2_bg6;
      ConstraintLayout layoutStop2Bg6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop2Bg6 == null) {
        break missingId;
      }

      id = R.id.line_step_1;
      View lineStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.line_step_2;
      View lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tractorNo;
      EditText tractorNo = ViewBindings.findChildViewById(rootView, id);
      if (tractorNo == null) {
        break missingId;
      }

      id = R.id.tvCarAxle;
      TextView tvCarAxle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAxle == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_time;
      TextView tvStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTime == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vehicleFrameLoad;
      EditText vehicleFrameLoad = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFrameLoad == null) {
        break missingId;
      }

      id = R.id.vehicleFrameNo;
      EditText vehicleFrameNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFrameNo == null) {
        break missingId;
      }

      id = R.id.vehicleHeadLoad;
      EditText vehicleHeadLoad = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeadLoad == null) {
        break missingId;
      }

      id = R.id.vehicleLength;
      EditText vehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLength == null) {
        break missingId;
      }

      // Reached only when all 36 lookups have succeeded; the LinearLayout cast of rootView happens
      // here, after every id has been found.
      return new ActivityDriverAuthBinding((LinearLayout) rootView, idCard, binding_inErrorView,
          binding_inLoadingView, ivCardBack, ivCardFront, ivDriverCard, ivDrivingCard,
          ivPracticeCard, ivRoadTransportationPermitCard, ivState, layoutStep1, layoutStep2,
          layoutStep3, layoutStop2Bg1, layoutStop2Bg2, layoutStop2Bg3, layoutStop2Bg4,
          layoutStop2Bg5, layoutStop2Bg6, lineStep1, lineStep2, llContentView, tractorNo,
          tvCarAxle, tvCarModel, tvNext, tvState, tvStateTime, tvStep1, tvStep2, tvStep3, userName,
          vehicleFrameLoad, vehicleFrameNo, vehicleHeadLoad, vehicleLength);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, such as one ending in id/tv_next, which can be matched to the layout
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
