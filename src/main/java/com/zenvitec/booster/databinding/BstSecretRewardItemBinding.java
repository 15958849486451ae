/*
 * Binds the secret reward item layout: a ConstraintLayout root holding an image and two TextViews,
 * rewardButton and title. Inflation and binding follow one path, with inflate creating the view
 * and bind resolving the children. A layout edit that renames or drops one of these ids therefore
 * surfaces as an exception at bind time rather than as a null field later.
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

public final class BstSecretRewardItemBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView rewardButton;

  public final TextView title;

  public BstSecretRewardItemBinding(ConstraintLayout rootView, ImageView image,
      TextView rewardButton, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.rewardButton = rewardButton;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstSecretRewardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstSecretRewardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced false for the inflater call and honoured manually afterward, so the
    // root is already added to parent before bind runs.
    View root = inflater.inflate(R.layout.bst_secret_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstSecretRewardItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run image, rewardButton, then title. For a view lacking rewardButton, id is left at
    // R.id.rewardButton when the block is exited, and title is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rewardButton;
      TextView rewardButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BstSecretRewardItemBinding((ConstraintLayout) rootView, image, rewardButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
