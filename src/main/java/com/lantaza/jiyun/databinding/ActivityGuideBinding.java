/*
 * Wraps the guide layout, whose root is a LinearLayout, and exposes its banner and its start text
 * view as fields. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up both required children and builds the binding, so every instance holds non-null views. A
 * missing child ends in an exception that names its resource id.
 */
package com.lantaza.jiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lantaza.jiyun.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvStartView;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvStartView) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvStartView = tvStartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; when attaching is asked for, the root is added to the parent by
    // hand afterwards.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so after a break id names the view that was not found; for
    // example, a layout with a banner but no tvStartView leaves R.id.tvStartView in id.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvStartView;
      TextView tvStartView = ViewBindings.findChildViewById(rootView, id);
      if (tvStartView == null) {
        break missingId;
      }

      return new ActivityGuideBinding((LinearLayout) rootView, banner, tvStartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
