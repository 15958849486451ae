/*
 * Exposes the ConstraintLayout root of the bst_bottom_sheet_dialog layout and its seven required
 * children as final fields. The usual path is inflate then bind; bind throws with the name of the
 * first child it cannot find, and otherwise passes the root and all seven children to the
 * constructor.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstBottomSheetDialogBinding {
  public final ConstraintLayout rootView;

  /**
   * A child located by id, so it is a different object from rootView.
   */
  public final ConstraintLayout bottomSheetLayout;

  public final ImageView closeButton;

  /**
   * Typed as TextView, so bind accepts any TextView subclass found under this id.
   */
  public final TextView confirmButton;

  public final ImageView imageView;

  public final LinearLayout itemContainer;

  public final TextView label;

  public final TextView title;

  public BstBottomSheetDialogBinding(ConstraintLayout rootView, ConstraintLayout bottomSheetLayout,
      ImageView closeButton, TextView confirmButton, ImageView imageView,
      LinearLayout itemContainer, TextView label, TextView title) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.label = label;
    this.title = title;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static BstBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Passing viewGroup lets inflation size the root from the parent's layout parameters while
    // false keeps the returned view the root itself; addView below attaches only on request.
    View root = inflater.inflate(R.layout.bst_bottom_sheet_dialog, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public static BstBottomSheetDialogBinding bind(View view) {
    int id;
    // The labeled block ends either by returning the binding or by a break that leaves id on the
    // missing view.
    missingId: {
      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(view, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(view, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(view, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      // Last check: title is looked up only after the six earlier views were all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      return new BstBottomSheetDialogBinding((ConstraintLayout) view, bottomSheetLayout, closeButton,
          confirmButton, imageView, itemContainer, label, title);
    }
    // The exception text is the fixed prefix plus the failing view's resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
