/*
 * Binds the hall fragment layout: a FrameLayout container and a CommonTabLayout tab bar under a
 * LinearLayout root. Inflating hands the view to bind. bind finds the container, then the tab bar,
 * and throws on the first missing one. The binding holds only these references.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.lantaza.jiyun.drivermodel.R;

public final class FragmentHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a FrameLayout. Whatever fills it is placed by the code using this binding.
   */
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The tab bar class from the FlycoTabLayout library. The view under this ID must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  private FragmentHallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A parent is used for layout parameters, and adding happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If mainContainer is missing, the method breaks here and tabLayout is never looked up.
      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentHallBinding((LinearLayout) rootView, mainContainer, tabLayout);
    }
    // getResourceName turns the stored id into its resource name, such as package:id/tabLayout,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
