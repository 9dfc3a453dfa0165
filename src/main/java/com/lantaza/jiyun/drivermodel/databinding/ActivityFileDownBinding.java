/*
 * Binds the views of R.layout.activity_file_down. inflate builds the tree unattached, may add it
 * to a parent, and passes the root to bind. bind finds 14 required children in a fixed order and
 * returns a holder of them, or throws NullPointerException naming the first missing id. The empty,
 * error and loading sections are included layouts, each wrapped in its own binding object instead
 * of being stored as a plain view.
 */
package com.lantaza.jiyun.drivermodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.databinding.LayoutEmptyViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutErrorViewBinding;
import com.lantaza.jiyun.librarybundle.databinding.LayoutLoadingViewBinding;

/**
 * Built only by bind through the private constructor; every field is final and set exactly once.
 */
public final class ActivityFileDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout domesticFile;

  @NonNull
  public final TextView domesticFileAll;

  @NonNull
  public final LinearLayout exportFile;

  @NonNull
  public final TextView exportFileAll;

  @NonNull
  public final LinearLayout importFile;

  @NonNull
  public final TextView importFileAll;

  /**
   * A nested binding over the view found at R.id.inEmptyView. This holder has an empty section in
   * addition to the error and loading sections.
   */
  @NonNull
  public final LayoutEmptyViewBinding inEmptyView;

  @NonNull
  public final LayoutErrorViewBinding inErrorView;

  @NonNull
  public final LayoutLoadingViewBinding inLoadingView;

  @NonNull
  public final LinearLayout llContentView;

  /**
   * The three lists are separate fields bound to R.id.recyclerView01, recyclerView02 and
   * recyclerView03; nothing in this class sets their adapters or layout managers.
   */
  @NonNull
  public final RecyclerView recyclerView01;

  @NonNull
  public final RecyclerView recyclerView02;

  @NonNull
  public final RecyclerView recyclerView03;

  @NonNull
  public final TextView tvDownFile;

  /**
   * Arguments follow the field declaration order; bind is the only caller and passes only non-null
   * values.
   */
  private ActivityFileDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout domesticFile, @NonNull TextView domesticFileAll,
      @NonNull LinearLayout exportFile, @NonNull TextView exportFileAll,
      @NonNull LinearLayout importFile, @NonNull TextView importFileAll,
      @NonNull LayoutEmptyViewBinding inEmptyView, @NonNull LayoutErrorViewBinding inErrorView,
      @NonNull LayoutLoadingViewBinding inLoadingView, @NonNull LinearLayout llContentView,
      @NonNull RecyclerView recyclerView01, @NonNull RecyclerView recyclerView02,
      @NonNull RecyclerView recyclerView03, @NonNull TextView tvDownFile) {
    this.rootView = rootView;
    this.domesticFile = domesticFile;
    this.domesticFileAll = domesticFileAll;
    this.exportFile = exportFile;
    this.exportFileAll = exportFileAll;
    this.importFile = importFile;
    this.importFileAll = importFileAll;
    this.inEmptyView = inEmptyView;
    this.inErrorView = inErrorView;
    this.inLoadingView = inLoadingView;
    this.llContentView = llContentView;
    this.recyclerView01 = recyclerView01;
    this.recyclerView02 = recyclerView02;
    this.recyclerView03 = recyclerView03;
    this.tvDownFile = tvDownFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires.
    // parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.activity_file_down, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // add happens before bind, so a missing id throws after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from domesticFile to tvDownFile and stop at the first miss. If both recyclerView02
   * and tvDownFile are absent, the message names recyclerView02 only.
   */
  @NonNull
  public static ActivityFileDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.domesticFile;
      // The typed local casts the found view, so a view with this id but of another class throws
      // ClassCastException rather than reporting a missing id.
      LinearLayout domesticFile = ViewBindings.findChildViewById(rootView, id);
      if (domesticFile == null) {
        break missingId;
      }

      id = R.id.domesticFileAll;
      TextView domesticFileAll = ViewBindings.findChildViewById(rootView, id);
      if (domesticFileAll == null) {
        break missingId;
      }

      id = R.id.exportFile;
      LinearLayout exportFile = ViewBindings.findChildViewById(rootView, id);
      if (exportFile == null) {
        break missingId;
      }

      id = R.id.exportFileAll;
      TextView exportFileAll = ViewBindings.findChildViewById(rootView, id);
      if (exportFileAll == null) {
        break missingId;
      }

      id = R.id.importFile;
      LinearLayout importFile = ViewBindings.findChildViewById(rootView, id);
      if (importFile == null) {
        break missingId;
      }

      id = R.id.importFileAll;
      TextView importFileAll = ViewBindings.findChildViewById(rootView, id);
      if (importFileAll == null) {
        break missingId;
      }

      id = R.id.inEmptyView;
      View inEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (inEmptyView == null) {
        break missingId;
      }
      // Wraps the included empty layout's root in its own binding; the error and loading sections
      // below follow the same pattern.
      LayoutEmptyViewBinding binding_inEmptyView = LayoutEmptyViewBinding.bind(inEmptyView);

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_inErrorView = LayoutErrorViewBinding.bind(inErrorView);

      id = R.id.inLoadingView;
      View inLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (inLoadingView == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_inLoadingView = LayoutLoadingViewBinding.bind(inLoadingView);

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView01;
      RecyclerView recyclerView01 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView01 == null) {
        break missingId;
      }

      id = R.id.recyclerView02;
      RecyclerView recyclerView02 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView02 == null) {
        break missingId;
      }

      id = R.id.recyclerView03;
      RecyclerView recyclerView03 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView03 == null) {
        break missingId;
      }

      id = R.id.tvDownFile;
      TextView tvDownFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDownFile == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; the LinearLayout cast of rootView is applied
      // here.
      return new ActivityFileDownBinding((LinearLayout) rootView, domesticFile, domesticFileAll,
          exportFile, exportFileAll, importFile, importFileAll, binding_inEmptyView,
          binding_inErrorView, binding_inLoadingView, llContentView, recyclerView01, recyclerView02,
          recyclerView03, tvDownFile);
    }
    // Turns the failing numeric id into its package:id/entry resource name for the message, such
    // as a name ending in id/tvDownFile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
