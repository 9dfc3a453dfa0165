/*
 * Binds the item_bank_sheet layout, a LinearLayout root with an included line, a selection
 * ImageView and a title TextView. inflate creates the views and passes the root to bind, which
 * resolves the children by id in order. The included line is wrapped with CommLine05Binding.bind,
 * so inLine is a nested binding whose getRoot gives the line view. All three children must be
 * found or no holder is returned.
 */
package com.lantaza.jiyun.librarybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.jiyun.librarybundle.R;

/**
 * Filename: ItemBankSheetBinding
 * Description: 选择账户
 */

public final class ItemBankSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code inLine} of the {@code item_bank_sheet}.
   */
  @NonNull
  public final CommLine05Binding inLine;

  @NonNull
  public final ImageView ivbankSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemBankSheetBinding(@NonNull LinearLayout rootView, @NonNull CommLine05Binding inLine,
      @NonNull ImageView ivbankSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inLine = inLine;
    this.ivbankSelect = ivbankSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, since false is passed. With attachToParent true the
    // root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bank_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is inLine, ivbankSelect, tvTitle. id holds the id of the current lookup, so a break
    // reports the first child that was not found.
    missingId: {
      id = R.id.inLine;
      View inLine = ViewBindings.findChildViewById(rootView, id);
      if (inLine == null) {
        break missingId;
      }
      // Fails only on null, so any view type under inLine is accepted as the line's root.
      CommLine05Binding binding_inLine = CommLine05Binding.bind(inLine);

      id = R.id.ivbankSelect;
      ImageView ivbankSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivbankSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBankSheetBinding((LinearLayout) rootView, binding_inLine, ivbankSelect,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
