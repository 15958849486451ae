package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support2.ViewFinder;

import com.zenvitec.booster.BoosterResources;

/**
 * Holds the views of one row in the bottom sheet dialog.
 */
public final class BstBottomSheetDialogItemBinding {
  public final ConstraintLayout rootView;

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
    // The view is inflated with attach set to false so the row root is returned. When
    // attachToParent is true, viewGroup must be non-null.
    View root = inflater.inflate(BoosterResources.layout.bst_bottom_sheet_dialog_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * button, icon, label and title are all required. The first one missing is named in the thrown
   * exception.
   */
  public static BstBottomSheetDialogItemBinding bind(View view) {
    int id;
    missingId: {
      id = BoosterResources.id.button;
      TextView button = ViewFinder.find(id, view);
      if (button == null) {
        break missingId;
      }

      id = BoosterResources.id.icon;
      ImageView icon = ViewFinder.find(id, view);
      if (icon == null) {
        break missingId;
      }

      id = BoosterResources.id.label;
      TextView label = ViewFinder.find(id, view);
      if (label == null) {
        break missingId;
      }

      id = BoosterResources.id.title;
      TextView title = ViewFinder.find(id, view);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BstBottomSheetDialogItemBinding((ConstraintLayout) view, button, icon, label,
          title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
