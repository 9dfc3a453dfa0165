/*
 * Gives typed access to the PDF preview screen: a PDFView from the pdfviewer library and a tvPage
 * text view. inflate builds R.layout.activity_pdf_perview and calls bind. bind returns a binding
 * only when both views exist, and otherwise throws NullPointerException naming the missing id.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.lantaza.jiyun.drivermodel.R;

public final class ActivityPdfPerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id and cast to the library's PDFView type; a view of another class under that id
   * would fail the cast.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvPage;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private ActivityPdfPerviewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfPerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfPerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own, then attached below if
    // requested.
    View root = inflater.inflate(R.layout.activity_pdf_perview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfPerviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // pdfView is checked before tvPage, so a layout missing both reports pdfView.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPdfPerviewBinding((LinearLayout) rootView, pdfView, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
