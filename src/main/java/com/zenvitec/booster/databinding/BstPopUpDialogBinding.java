/*
 * Binds the bst_pop_up_dialog layout: a ConstraintLayout root with a confirmButton TextView, an
 * ImageView, a label and a title. inflate produces the layout and delegates to bind. bind looks up
 * these four children by ID in that order and throws naming the first one missing, so a returned
 * binding has no null fields.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstPopUpDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  public BstPopUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull ImageView imageView, @NonNull TextView label,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.label = label;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply its layout params. When
    // attachToParent is true the view is added here, and parent must not be null.
    View root = inflater.inflate(R.layout.bst_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstPopUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the absent view.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new BstPopUpDialogBinding((ConstraintLayout) rootView, confirmButton, imageView, label,
          title);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
