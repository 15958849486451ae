/*
 * Binds the toolbar layout, a ConstraintLayout root with two ImageViews, sharingButton and
 * toolbarBackButton, and a title TextView. Both inflate overloads end in bind, which resolves the
 * three children in a fixed order and constructs the holder only when all are present. Code
 * holding a BstToolbarBinding can therefore use each field without null checks.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstToolbarBinding {
  public final ConstraintLayout rootView;

  public final ImageView sharingButton;

  public final ImageView toolbarBackButton;

  public final TextView toolbarTitleTextView;

  public BstToolbarBinding(ConstraintLayout rootView, ImageView sharingButton,
      ImageView toolbarBackButton, TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.sharingButton = sharingButton;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  public static BstToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstToolbarBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if sharingButton is found but toolbarBackButton is not, the block exits with id
    // equal to R.id.toolbarBackButton. toolbarTitleTextView is never searched, and the exception
    // names toolbarBackButton.
    missingId: {
      id = R.id.sharingButton;
      ImageView sharingButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sharingButton == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new BstToolbarBinding((ConstraintLayout) rootView, sharingButton, toolbarBackButton,
          toolbarTitleTextView);
    }
    // This point is reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
