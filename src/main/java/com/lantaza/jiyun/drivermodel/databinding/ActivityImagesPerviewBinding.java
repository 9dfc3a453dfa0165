/*
 * Binds R.layout.activity_images_perview, whose root must be a LinearLayout containing one
 * PhotoView with R.id.ivImg. inflate hands the unattached root to bind, which either returns the
 * holder or throws NullPointerException naming that id.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.lantaza.jiyun.drivermodel.R;

public final class ActivityImagesPerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The PhotoView comes from the chrisbanes photoview library and is stored exactly as found, with
   * no settings applied.
   */
  @NonNull
  public final PhotoView ivImg;

  private ActivityImagesPerviewBinding(@NonNull LinearLayout rootView, @NonNull PhotoView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesPerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesPerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_images_perview, parent, false);
    // As in the other holders, a true attachToParent needs a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesPerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.ivImg;
      PhotoView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after ivImg is found, so a root of any other class
      // throws ClassCastException here.
      return new ActivityImagesPerviewBinding((LinearLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
