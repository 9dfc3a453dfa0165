/*
 * Holds typed references to the about layout's root LinearLayout and its four ID'd children,
 * either by inflating activity_about or by binding an existing view. bind looks the IDs up one by
 * one and throws on the first one absent, so a caller gets either all four views non-null or an
 * exception naming the missing ID.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKfdh;

  @NonNull
  public final LinearLayout llVersionView;

  @NonNull
  public final TextView tvKfdh;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKfdh,
      @NonNull LinearLayout llVersionView, @NonNull TextView tvKfdh, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llKfdh = llKfdh;
    this.llVersionView = llVersionView;
    this.tvKfdh = tvKfdh;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind can run on the bare view. The root is added to the parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: any missing view breaks out to the throw below instead of reaching the
    // return.
    missingId: {
      id = R.id.llKfdh;
      LinearLayout llKfdh = ViewBindings.findChildViewById(rootView, id);
      if (llKfdh == null) {
        break missingId;
      }

      id = R.id.llVersionView;
      LinearLayout llVersionView = ViewBindings.findChildViewById(rootView, id);
      if (llVersionView == null) {
        break missingId;
      }

      id = R.id.tvKfdh;
      TextView tvKfdh = ViewBindings.findChildViewById(rootView, id);
      if (tvKfdh == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, llKfdh, llVersionView, tvKfdh,
          tvVersion);
    }
    // The resource name turns the numeric ID into readable text, so a missing tvVersion is
    // reported by its full id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
