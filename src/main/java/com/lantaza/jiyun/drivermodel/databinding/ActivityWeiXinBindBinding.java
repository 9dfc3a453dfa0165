/*
 * Inflates the activity_wei_xin_bind layout and binds five child views, found by ID, with its
 * LinearLayout root. inflate passes the new root to bind, which tries the IDs in a fixed order.
 * bind either builds the immutable object or throws NullPointerException naming the first ID with
 * no view.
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
import com.lantaza.jiyun.librarybundle.widget.EditTextWithDel;

/**
 * Each view field is public and final, assigned once by the private constructor from bind's
 * lookups.
 */
public final class ActivityWeiXinBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditTextWithDel edUserName01;

  @NonNull
  public final TextView edUserName02;

  @NonNull
  public final TextView tvCode;

  private ActivityWeiXinBindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText edCode, @NonNull EditTextWithDel edUserName01,
      @NonNull TextView edUserName02, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edUserName01 = edUserName01;
    this.edUserName02 = edUserName02;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiXinBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw. attachToRoot is false in the
   * inflater call, so its return value is the layout root, which is what bind must receive.
   */
  @NonNull
  public static ActivityWeiXinBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wei_xin_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiXinBindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup leaves id at the ID just tried and breaks past the return. For example, a
    // missing tvCode is reached only after the four earlier views were found, so the message names
    // tvCode.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edUserName01;
      // The local type must match the view under this ID; a view of another class here fails the
      // cast with ClassCastException instead of the missing-view error.
      EditTextWithDel edUserName01 = ViewBindings.findChildViewById(rootView, id);
      if (edUserName01 == null) {
        break missingId;
      }

      id = R.id.edUserName02;
      TextView edUserName02 = ViewBindings.findChildViewById(rootView, id);
      if (edUserName02 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityWeiXinBindBinding((LinearLayout) rootView, btnSubmit, edCode, edUserName01,
          edUserName02, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
