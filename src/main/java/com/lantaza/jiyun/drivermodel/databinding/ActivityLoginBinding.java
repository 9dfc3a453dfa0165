/*
 * Wraps the views of the activity_login layout in one object of typed, final references, so an
 * activity can reach the login form's fields, buttons, tabs and progress bar without doing its own
 * lookups. Both inflate overloads inflate the layout and then hand the resulting tree to bind,
 * which is also the entry point for a tree inflated elsewhere. bind finds each of the nineteen
 * child views by id in a fixed order. It either builds the binding through the private constructor
 * or throws on the first id it cannot find. An instance holds nothing but these references, so it
 * stays tied to the one view tree it was built from.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.widget.EditTextWithDel;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the constructor, and bind reaches the constructor
   * only after each lookup returned non-null, so none of these fields is null on an instance.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edCaptcha;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPassword;

  /**
   * Typed as the library widget EditTextWithDel, so the view under this id must be of that class;
   * otherwise the assignment in bind fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final EditTextWithDel edUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivWeiXinLogin;

  @NonNull
  public final LinearLayout layoutPassWordView;

  @NonNull
  public final LinearLayout layoutSmsView;

  @NonNull
  public final ProgressBar pbLoadingView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvErrorView;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvXieYi;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox checkbox, @NonNull EditText edCaptcha, @NonNull EditText edCode,
      @NonNull EditText edPassword, @NonNull EditTextWithDel edUserName, @NonNull ImageView ivBack,
      @NonNull ImageView ivCaptcha, @NonNull ImageView ivShowPwd, @NonNull ImageView ivWeiXinLogin,
      @NonNull LinearLayout layoutPassWordView, @NonNull LinearLayout layoutSmsView,
      @NonNull ProgressBar pbLoadingView, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvCode, @NonNull TextView tvErrorView, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvRegister, @NonNull TextView tvXieYi) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.edCaptcha = edCaptcha;
    this.edCode = edCode;
    this.edPassword = edPassword;
    this.edUserName = edUserName;
    this.ivBack = ivBack;
    this.ivCaptcha = ivCaptcha;
    this.ivShowPwd = ivShowPwd;
    this.ivWeiXinLogin = ivWeiXinLogin;
    this.layoutPassWordView = layoutPassWordView;
    this.layoutSmsView = layoutSmsView;
    this.pbLoadingView = pbLoadingView;
    this.tabLayout = tabLayout;
    this.tvCode = tvCode;
    this.tvErrorView = tvErrorView;
    this.tvForgetPwd = tvForgetPwd;
    this.tvRegister = tvRegister;
    this.tvXieYi = tvXieYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no ViewGroup to build layout params from and
    // the root's layout_ attributes in the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the layout's own root rather than the parent; a
    // non-null parent is still used to turn the root's layout_ attributes into matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the id
    // of the first view not found; views after it in the order are never searched.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which is what each null check below relies on.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edCaptcha;
      EditText edCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edCaptcha == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edUserName;
      EditTextWithDel edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCaptcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.ivShowPwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ivWeiXinLogin;
      ImageView ivWeiXinLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXinLogin == null) {
        break missingId;
      }

      id = R.id.layoutPassWordView;
      LinearLayout layoutPassWordView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassWordView == null) {
        break missingId;
      }

      id = R.id.layoutSmsView;
      LinearLayout layoutSmsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsView == null) {
        break missingId;
      }

      id = R.id.pbLoadingView;
      ProgressBar pbLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvErrorView;
      TextView tvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorView == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvXieYi;
      TextView tvXieYi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieYi == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type fails here
      // with a ClassCastException even after all lookups succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, btnSubmit, checkbox, edCaptcha,
          edCode, edPassword, edUserName, ivBack, ivCaptcha, ivShowPwd, ivWeiXinLogin,
          layoutPassWordView, layoutSmsView, pbLoadingView, tabLayout, tvCode, tvErrorView,
          tvForgetPwd, tvRegister, tvXieYi);
    }
    // Reached only through a break. Example: if btnSubmit, checkbox and edCaptcha are found but
    // edCode is not, id still equals R.id.edCode, and getResourceName turns it into the
    // package:id/edCode form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
