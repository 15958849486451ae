/*
 * Wraps the ribbon banner layout, giving typed access to its root ConstraintLayout and its two
 * TextViews, button and title. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both routes end in bind, which resolves each child
 * by id and builds the holder, so the fields are never null once an instance exists.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstRibbonBannerBinding {
  public final ConstraintLayout rootView;

  public final TextView button;

  public final TextView title;

  public BstRibbonBannerBinding(ConstraintLayout rootView, TextView button, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstRibbonBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstRibbonBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes parent to the inflater only so layout params can come from it. Attaching is done by
    // hand below, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.bst_ribbon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstRibbonBannerBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BstRibbonBannerBinding((ConstraintLayout) rootView, button, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
