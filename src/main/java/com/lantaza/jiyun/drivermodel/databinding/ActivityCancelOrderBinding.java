/*
 * Gives typed access to the activity_cancel_order layout. inflate builds the tree, and bind finds
 * its edit field, radio group, one radio button and submit text by id. Lookups run in order, and
 * the first absent one aborts binding with a NullPointerException naming that id, so a returned
 * binding always has all four references set.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;

public final class ActivityCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText desc;

  @NonNull
  public final RadioGroup radio;

  /**
   * Only this one button inside the group gets its own field; any others are reached through
   * radio.
   */
  @NonNull
  public final RadioButton radio01;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCancelOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText desc,
      @NonNull RadioGroup radio, @NonNull RadioButton radio01, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.desc = desc;
    this.radio = radio;
    this.radio01 = radio01;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params and returns
    // the root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A missed lookup breaks out of this block and skips the constructor, leaving id to name what
    // was missing.
    missingId: {
      id = R.id.desc;
      EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio01;
      RadioButton radio01 = ViewBindings.findChildViewById(rootView, id);
      if (radio01 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityCancelOrderBinding((LinearLayout) rootView, desc, radio, radio01,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
