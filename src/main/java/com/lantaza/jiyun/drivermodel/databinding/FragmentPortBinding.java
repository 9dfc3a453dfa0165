/*
 * Binds the fragment_port layout, giving typed access to one EditText and three TextViews under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which finds the four
 * views by id in a fixed order and throws on the first one that is absent.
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

public final class FragmentPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final TextView startArrivingTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScreen;

  private FragmentPortBinding(@NonNull LinearLayout rootView, @NonNull EditText edAddress,
      @NonNull TextView startArrivingTime, @NonNull TextView tvLocation,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.edAddress = edAddress;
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
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_port, parent, false);
    // Attached by hand after a detached inflate; parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Four lookups run in declaration order; the first null breaks out with id still holding that
    // view's id for the message.
    missingId: {
      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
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

      // Needs rootView to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentPortBinding((LinearLayout) rootView, edAddress, startArrivingTime,
          tvLocation, tvScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
