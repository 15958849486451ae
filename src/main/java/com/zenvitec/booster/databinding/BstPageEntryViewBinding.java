/*
 * Gives typed access to the bst_page_entry_view layout, whose ConstraintLayout root contains label
 * and name TextViews and two ImageViews. inflate creates the layout and hands it to bind. bind
 * resolves the children by ID and either constructs the binding or throws, so every field of a
 * returned binding is set.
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

public final class BstPageEntryViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignLabelTextView;

  @NonNull
  public final TextView campaignNameTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout pageEntryView;

  @NonNull
  public final ImageView tabButtonImageView;

  public BstPageEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignLabelTextView, @NonNull TextView campaignNameTextView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout pageEntryView,
      @NonNull ImageView tabButtonImageView) {
    this.rootView = rootView;
    this.campaignLabelTextView = campaignLabelTextView;
    this.campaignNameTextView = campaignNameTextView;
    this.iconImageView = iconImageView;
    this.pageEntryView = pageEntryView;
    this.tabButtonImageView = tabButtonImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstPageEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstPageEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the view parent-specific layout params.
    // addView below attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_page_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstPageEntryViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order campaignLabelTextView, campaignNameTextView, iconImageView,
    // tabButtonImageView. id always holds the ID last searched, so the code after the block can
    // name the missing one.
    missingId: {
      id = R.id.campaignLabelTextView;
      TextView campaignLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignLabelTextView == null) {
        break missingId;
      }

      id = R.id.campaignNameTextView;
      TextView campaignNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignNameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Not looked up by ID: the root is the page entry view. It is cast here and throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout pageEntryView = (ConstraintLayout) rootView;

      id = R.id.tabButtonImageView;
      ImageView tabButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabButtonImageView == null) {
        break missingId;
      }

      return new BstPageEntryViewBinding((ConstraintLayout) rootView, campaignLabelTextView,
          campaignNameTextView, iconImageView, pageEntryView, tabButtonImageView);
    }
    // For example, a layout without tabButtonImageView ends here, with a message naming that ID's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
