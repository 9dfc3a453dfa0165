/*
 * Gives typed access to the seven views of the fragment_transit_seat layout under a LinearLayout
 * root. Either inflate overload builds the tree and passes its root to bind. bind looks up each id
 * in turn and hands the views to the private constructor. If an id is absent, it throws an
 * exception naming the first id it could not find.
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

public final class FragmentTransitSeatBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final LinearLayout llNoAuthView;

  @NonNull
  public final LinearLayout llNoLoginView;

  @NonNull
  public final LinearLayout llNoOrderView;

  @NonNull
  public final TextView tvAuthDes;

  /**
   * Only bind reaches this constructor, after checking every view for null, so all public fields
   * are non-null.
   */
  private FragmentTransitSeatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAuth,
      @NonNull TextView btnLogin, @NonNull TextView btnOrder, @NonNull LinearLayout llNoAuthView,
      @NonNull LinearLayout llNoLoginView, @NonNull LinearLayout llNoOrderView,
      @NonNull TextView tvAuthDes) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnLogin = btnLogin;
    this.btnOrder = btnOrder;
    this.llNoAuthView = llNoAuthView;
    this.llNoLoginView = llNoLoginView;
    this.llNoOrderView = llNoOrderView;
    this.tvAuthDes = tvAuthDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return parent instead of the
    // layout's root. parent is still passed so it can supply layout params. The add below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_transit_seat, parent, false);
    // Needs a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break leaves it holding the missing id. For example, if
    // btnLogin and tvAuthDes are both missing, the message names btnLogin, because btnLogin is
    // looked up first.
    missingId: {
      id = R.id.btnAuth;
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.llNoAuthView;
      LinearLayout llNoAuthView = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthView == null) {
        break missingId;
      }

      id = R.id.llNoLoginView;
      LinearLayout llNoLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoginView == null) {
        break missingId;
      }

      id = R.id.llNoOrderView;
      LinearLayout llNoOrderView = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrderView == null) {
        break missingId;
      }

      id = R.id.tvAuthDes;
      TextView tvAuthDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though every child was
      // found.
      return new FragmentTransitSeatBinding((LinearLayout) rootView, btnAuth, btnLogin, btnOrder,
          llNoAuthView, llNoLoginView, llNoOrderView, tvAuthDes);
    }
    // The resource name puts the id's name in the message instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
