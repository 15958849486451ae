/*
 * Binds the bst_bottom_sheet_dialog_item layout: a ConstraintLayout root and four required
 * children. inflate creates the layout and calls bind, which throws on the first absent child and
 * otherwise constructs the binding.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstBottomSheetDialogItemBinding {
  public final ConstraintLayout rootView;

  /**
   * Declared as TextView, so a view with this id that is not a TextView throws ClassCastException
   * in bind rather than being reported missing.
   */
  public final TextView button;

  public final ImageView icon;

  public final TextView label;

  public final TextView title;

  public BstBottomSheetDialogItemBinding(ConstraintLayout rootView, TextView button,
      ImageView icon, TextView label, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.label = label;
    this.title = title;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static BstBottomSheetDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBottomSheetDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // Never attached during inflation; with attachToParent true the addView below attaches it, and
    // a null viewGroup there throws NullPointerException.
    View root = inflater.inflate(R.layout.bst_bottom_sheet_dialog_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public static BstBottomSheetDialogItemBinding bind(View view) {
    int id;
    // id is assigned before every lookup so the code after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root cast has no prior check; a root of another type throws ClassCastException only
      // after all four children were found.
      return new BstBottomSheetDialogItemBinding((ConstraintLayout) view, button, icon, label,
          title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
