/*
 * Holds the secret reward layout's root ConstraintLayout and its two SecretRewardItem children,
 * left and right. The inflate overloads build the layout and pass it to bind, and bind can also
 * wrap a view inflated elsewhere. bind either returns a holder with every field set or throws.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;

import androidx.viewbinding.ViewBindings;

public final class BstSecretRewardBinding {
  public final ConstraintLayout rootView;

  public final SecretRewardItem left;

  public final SecretRewardItem right;

  public BstSecretRewardBinding(ConstraintLayout rootView, SecretRewardItem left,
      SecretRewardItem right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstSecretRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstSecretRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_secret_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstSecretRewardBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Looks up left before right. If left is absent, right is never searched and the exception
    // names left.
    missingId: {
      id = R.id.left;
      SecretRewardItem left = (SecretRewardItem) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      SecretRewardItem right = (SecretRewardItem) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new BstSecretRewardBinding((ConstraintLayout) rootView, left, right);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
