/*
 * Binds the domestic fragment layout: an address edit field and three text views for an arrival
 * time, a location and a screen option, under a LinearLayout root. A fragment or other caller
 * inflates it through one of the inflate methods, or binds an existing view. bind checks the four
 * children in order and throws naming the first that is missing. The binding keeps references only
 * and holds no listeners or state.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class FragmentDomesticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field in this binding. The other three children are plain TextViews.
   */
  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final TextView startArrivingTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScreen;

  /**
   * Receives children already checked for null by bind. The order matches the lookups there.
   */
  private FragmentDomesticBinding(@NonNull LinearLayout rootView, @NonNull EditText detailAddress,
      @NonNull TextView startArrivingTime, @NonNull TextView tvLocation,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.detailAddress = detailAddress;
    this.startArrivingTime = startArrivingTime;
    this.tvLocation = tvLocation;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView on parent does it, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_domestic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomesticBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches below rootView, and breaks on null. The first absent view
    // decides the ID in the error.
    missingId: {
      id = R.id.detailAddress;
      EditText detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.startArrivingTime;
      TextView startArrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (startArrivingTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast needs a LinearLayout root.
      return new FragmentDomesticBinding((LinearLayout) rootView, detailAddress, startArrivingTime,
          tvLocation, tvScreen);
    }
    // If tvLocation is missing, detailAddress and startArrivingTime were found. The message then
    // names tvLocation's resource, and tvScreen is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
