/*
 * Binds the tooltip layout: a ConstraintLayout root holding a text view framed by a top and a
 * bottom tail image. The holder exposes the root twice, as rootView and as constraintLayout, and
 * bind fills the other three fields by id lookup. Callers reach bind through inflate or by calling
 * it on an existing view, and get either a full holder or an exception.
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

public final class BstTooltipLayoutBinding {
  public final ConstraintLayout rootView;

  public final ImageView bottomTailView;

  public final ConstraintLayout constraintLayout;

  public final TextView tooltipTextView;

  public final ImageView topTailView;

  public BstTooltipLayoutBinding(ConstraintLayout rootView, ImageView bottomTailView,
      ConstraintLayout constraintLayout, TextView tooltipTextView, ImageView topTailView) {
    this.rootView = rootView;
    this.bottomTailView = bottomTailView;
    this.constraintLayout = constraintLayout;
    this.tooltipTextView = tooltipTextView;
    this.topTailView = topTailView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstTooltipLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstTooltipLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching. addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.bst_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstTooltipLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomTailView;
      ImageView bottomTailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTailView == null) {
        break missingId;
      }

      // The root view itself doubles as the constraintLayout field.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Taking constraintLayout from the root involves no lookup, so it can never be the id
      // reported. Only the two tail ids and the text id can be.
      id = R.id.tooltipTextView;
      TextView tooltipTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextView == null) {
        break missingId;
      }

      id = R.id.topTailView;
      ImageView topTailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topTailView == null) {
        break missingId;
      }

      // rootView and constraintLayout receive the same object, so a change made through either
      // field shows on the other.
      return new BstTooltipLayoutBinding((ConstraintLayout) rootView, bottomTailView, constraintLayout, tooltipTextView, topTailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
