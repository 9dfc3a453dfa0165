/*
 * Binds the area-picking layout: a root LinearLayout, a CitySelectView from the cityselect
 * library, and two RecyclerViews for hot and location entries. bind checks the three IDs in order
 * and throws on the first missing one, so a returned binding holds all three non-null.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cretin.tools.cityselect.view.CitySelectView;
import com.lantaza.jiyun.drivermodel.R;

public final class ActivityAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CitySelectView citySelectView;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewLocation;

  /**
   * Private: only bind creates instances, and only after every view has been found.
   */
  private ActivityAreaBinding(@NonNull LinearLayout rootView,
      @NonNull CitySelectView citySelectView, @NonNull RecyclerView recyclerViewHot,
      @NonNull RecyclerView recyclerViewLocation) {
    this.rootView = rootView;
    this.citySelectView = citySelectView;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewLocation = recyclerViewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached to the parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can report which ID was absent.
    int id;
    missingId: {
      id = R.id.citySelectView;
      // The XML element with this ID must be a CitySelectView, or the assignment fails with a cast
      // error instead of the missing-ID error.
      CitySelectView citySelectView = ViewBindings.findChildViewById(rootView, id);
      if (citySelectView == null) {
        break missingId;
      }

      id = R.id.recyclerViewHot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocation;
      RecyclerView recyclerViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAreaBinding((LinearLayout) rootView, citySelectView, recyclerViewHot,
          recyclerViewLocation);
    }
    // For example, if recyclerViewLocation is absent, the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
