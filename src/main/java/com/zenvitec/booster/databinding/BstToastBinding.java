/*
 * Wraps the toast layout: a FrameLayout root containing a CardView, snackBarParent, and a
 * TextView, snackBarText. Callers get a holder through inflate, which creates the view and passes
 * it to bind, or by calling bind directly on an existing view. bind fills both fields or throws.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstToastBinding {
  public final FrameLayout rootView;

  public final CardView snackBarParent;

  public final TextView snackBarText;

  public BstToastBinding(FrameLayout rootView, CardView snackBarParent, TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarParent = snackBarParent;
    this.snackBarText = snackBarText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static BstToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens after inflation, so when
    // attachToParent is true the root is already in parent as bind runs.
    View root = inflater.inflate(R.layout.bst_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstToastBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.snackBarParent;
      CardView snackBarParent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (snackBarParent == null) {
        break missingId;
      }

      // Lookups are by id anywhere below the root, so snackBarText is found whether or not it sits
      // inside snackBarParent.
      id = R.id.snackBarText;
      TextView snackBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      return new BstToastBinding((FrameLayout) rootView, snackBarParent, snackBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
