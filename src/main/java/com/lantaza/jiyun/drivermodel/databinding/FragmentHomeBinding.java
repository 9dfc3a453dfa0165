/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * view tree that already exists. bind looks up eight required views under the root by id, in a
 * fixed order, and throws on the first one that is absent, so a returned instance has every field
 * set. The root must be a LinearLayout, because bind casts it to one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.widget.PtrClassicRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; each public field below is a view
   * that bind found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final LinearLayout llStartLocation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PtrClassicRefreshLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvStartLocation;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMessage,
      @NonNull LinearLayout llStartLocation, @NonNull NestedScrollView nestedScrollView,
      @NonNull PtrClassicRefreshLayout ptrFrame, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLocation, @NonNull TextView tvMessageNum,
      @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.llStartLocation = llStartLocation;
    this.nestedScrollView = nestedScrollView;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.tvLocation = tvLocation;
    this.tvMessageNum = tvMessageNum;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and bind receives the inflated root, not the parent. With attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the id being looked up, so after a break it names exactly the view that was
    // not found; when several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.flMessage;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.llStartLocation;
      LinearLayout llStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (llStartLocation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ptrFrame;
      PtrClassicRefreshLayout ptrFrame = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, flMessage, llStartLocation,
          nestedScrollView, ptrFrame, recyclerView, tvLocation, tvMessageNum, tvStartLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
