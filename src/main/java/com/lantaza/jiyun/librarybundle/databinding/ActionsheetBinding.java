/*
 * Binds the actionsheet layout, a LinearLayout root with three TextViews held as cancel, fromLocal
 * and takePhoto. inflate creates the views from the layout and hands the root to bind. bind looks
 * each child up by id in a fixed order and keeps the results in final fields, so the holder is
 * either fully populated or not created at all.
 */
package com.lantaza.jiyun.librarybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.librarybundle.R;

public final class ActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView fromLocal;

  @NonNull
  public final TextView takePhoto;

  private ActionsheetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView fromLocal, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fromLocal = fromLocal;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run cancel, fromLocal, takePhoto. If more than one is absent, the exception
    // names the first in that order, because id is updated just before each search.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fromLocal;
      TextView fromLocal = ViewBindings.findChildViewById(rootView, id);
      if (fromLocal == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActionsheetBinding((LinearLayout) rootView, cancel, fromLocal, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
