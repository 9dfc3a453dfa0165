/*
 * Gives typed access to the views of the payment-password update screen: three EditText inputs,
 * the edUserName TextView and the tvCode and tvNext text views. inflate builds
 * R.layout.activity_payment_update_passwors and calls bind. bind looks up six ids in order and
 * returns a binding only when all are found. Otherwise it throws NullPointerException naming the
 * first missing id.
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

public final class ActivityPaymentUpdatePassworsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCode;

  /**
   * Typed as TextView, not EditText, despite the ed prefix; callers get only TextView methods
   * unless they cast.
   */
  @NonNull
  public final TextView edUserName;

  @NonNull
  public final EditText pwd01;

  @NonNull
  public final EditText pwd02;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; bind is the only caller and passes six non-null views.
   */
  private ActivityPaymentUpdatePassworsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCode, @NonNull TextView edUserName, @NonNull EditText pwd01,
      @NonNull EditText pwd02, @NonNull TextView tvCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edUserName = edUserName;
    this.pwd01 = pwd01;
    this.pwd02 = pwd02;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentUpdatePassworsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentUpdatePassworsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached by hand, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_payment_update_passwors, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentUpdatePassworsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each miss leaves id at the failed lookup, which the code after the block reads for the
    // message.
    missingId: {
      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edUserName;
      TextView edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.pwd01;
      EditText pwd01 = ViewBindings.findChildViewById(rootView, id);
      if (pwd01 == null) {
        break missingId;
      }

      id = R.id.pwd02;
      EditText pwd02 = ViewBindings.findChildViewById(rootView, id);
      if (pwd02 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The resource id is tv_next while the field is tvNext, so a failure here is reported with
      // the name "tv_next", not "tvNext".
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPaymentUpdatePassworsBinding((LinearLayout) rootView, edCode, edUserName,
          pwd01, pwd02, tvCode, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
