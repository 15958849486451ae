/*
 * Binds the stamp item layout: a LinearLayout root with a bottom TextView and a center ImageView.
 * The inflate overloads feed bind, which looks both children up by id and returns a holder, or
 * throws naming the first id it could not find.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstStampItemBinding {
  public final LinearLayout rootView;

  public final TextView bottomTextView;

  public final ImageView centerIconImageView;

  /**
   * Parameter order differs from field order, with the icon first and the root second. The three
   * parameters have distinct types, so a misordered call fails to compile.
   */
  public BstStampItemBinding(ImageView centerIconImageView, LinearLayout rootView,
      TextView bottomTextView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.centerIconImageView = centerIconImageView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BstStampItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstStampItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_stamp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstStampItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bottomTextView is checked first, so a layout lacking both children reports bottomTextView.
      id = R.id.bottomTextView;
      TextView bottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.centerIconImageView;
      ImageView centerIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerIconImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's icon, root, text order.
      return new BstStampItemBinding(centerIconImageView, (LinearLayout) rootView, bottomTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
