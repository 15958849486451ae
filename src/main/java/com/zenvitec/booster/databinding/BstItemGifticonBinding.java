/*
 * Holds typed references to the views of the bst_item_gifticon layout, a CardView root with icon,
 * text, tag and divider children. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing root to bind. Both paths end in bind, which looks up each required
 * child by ID and passes them all to the constructor. A missing child makes bind throw instead of
 * returning a partly filled binding, so every field of a returned instance is non-null.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstItemGifticonBinding {
  /**
   * The layout root, which getRoot returns.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView iconTextView;

  @NonNull
  public final TextView limitDateTextView;

  /**
   * Set from the same root view as rootCardView, so both fields refer to one CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tagTextView;

  @NonNull
  public final CardView tagView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  public BstItemGifticonBinding(@NonNull CardView rootCardView, @NonNull View dividerView,
      @NonNull ImageView iconImageView, @NonNull LinearLayout iconLayout,
      @NonNull TextView iconTextView, @NonNull TextView limitDateTextView,
      @NonNull CardView rootView, @NonNull TextView tagTextView, @NonNull CardView tagView,
      @NonNull LinearLayout textLayout, @NonNull TextView titleTextView) {
    this.rootCardView = rootCardView;
    this.dividerView = dividerView;
    this.iconImageView = iconImageView;
    this.iconLayout = iconLayout;
    this.iconTextView = iconTextView;
    this.limitDateTextView = limitDateTextView;
    this.rootView = rootView;
    this.tagTextView = tagTextView;
    this.tagView = tagView;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }

  @NonNull
  public static BstItemGifticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemGifticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for that parent, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bst_item_gifticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemGifticonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first child that could not be found. Children are checked in the order
    // shown, and the first missing one ends the search.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      TextView iconTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.limitDateTextView;
      TextView limitDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitDateTextView == null) {
        break missingId;
      }

      // The root itself is reused as rootLayout rather than looked up by ID; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView rootLayout = (CardView) rootView;

      id = R.id.tagTextView;
      TextView tagTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tagView;
      CardView tagView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BstItemGifticonBinding((CardView) rootView, dividerView, iconImageView, iconLayout,
          iconTextView, limitDateTextView, rootLayout, tagTextView, tagView, textLayout,
          titleTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/name, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
