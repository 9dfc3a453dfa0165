/*
 * Gives typed access to the add-vehicle layout. Its root LinearLayout contains a licence image
 * view, a container, three text inputs, two text labels and a submit label. inflate builds the
 * view tree from activity_add_car and hands it to bind. bind searches for all eight IDs in
 * declaration order and stops at the first one missing, throwing with that ID's resource name. A
 * returned binding therefore always has every field non-null.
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

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrivingCard;

  @NonNull
  public final ConstraintLayout layoutStop2Bg4;

  @NonNull
  public final EditText tractorNo;

  @NonNull
  public final TextView tvCarAxle;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText vehicleFrameLoad;

  @NonNull
  public final EditText vehicleHeadLoad;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityAddCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrivingCard,
      @NonNull ConstraintLayout layoutStop2Bg4, @NonNull EditText tractorNo,
      @NonNull TextView tvCarAxle, @NonNull TextView tvCarModel, @NonNull TextView tvSubmit,
      @NonNull EditText vehicleFrameLoad, @NonNull EditText vehicleHeadLoad) {
    this.rootView = rootView;
    this.ivDrivingCard = ivDrivingCard;
    this.layoutStop2Bg4 = layoutStop2Bg4;
    this.tractorNo = tractorNo;
    this.tvCarAxle = tvCarAxle;
    this.tvCarModel = tvCarModel;
    this.tvSubmit = tvSubmit;
    this.vehicleFrameLoad = vehicleFrameLoad;
    this.vehicleHeadLoad = vehicleHeadLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to the parent only when asked, so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so the error message below can name whichever
    // view was absent.
    int id;
    missingId: {
      id = R.id.ivDrivingCard;
      ImageView ivDrivingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingCard == null) {
        break missingId;
      }

      // The layout ID uses underscores (layout_stop2_bg4) while the field is camel case
      // (layoutStop2Bg4). Renaming the ID in XML must be matched here.
      id = R.id.layout_stop2_bg4;
      ConstraintLayout layoutStop2Bg4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop2Bg4 == null) {
        break missingId;
      }

      id = R.id.tractorNo;
      // tractorNo, vehicleFrameLoad and vehicleHeadLoad are EditText inputs. The XML must declare
      // these IDs on EditText (or a subclass), or the assignment fails with a cast error rather
      // than the missing-ID error.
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vehicleFrameLoad;
      EditText vehicleFrameLoad = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFrameLoad == null) {
        break missingId;
      }

      id = R.id.vehicleHeadLoad;
      EditText vehicleHeadLoad = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeadLoad == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new ActivityAddCarBinding((LinearLayout) rootView, ivDrivingCard, layoutStop2Bg4,
          tractorNo, tvCarAxle, tvCarModel, tvSubmit, vehicleFrameLoad, vehicleHeadLoad);
    }
    // For example, if vehicleHeadLoad is absent from the layout, the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
