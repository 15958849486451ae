/*
 * Wraps a banner item layout whose root is a CardView, giving field access to its text, image and
 * container views. inflate builds the layout and calls bind, which takes the root by cast, looks
 * up five children, and throws on the first one missing.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstBannerItemBinding {
  /**
   * rootView and bannerCardView end up as the same CardView object when built by bind.
   */
  public final CardView rootView;

  public final CardView bannerCardView;

  public final TextView bannerLabelText;

  public final LinearLayout bannerTextContainer;

  public final TextView bannerTitleFirstText;

  public final TextView bannerTitleSecondText;

  public final ImageView imageView;

  public BstBannerItemBinding(CardView rootView, CardView bannerCardView,
      TextView bannerLabelText, LinearLayout bannerTextContainer, TextView bannerTitleFirstText,
      TextView bannerTitleSecondText, ImageView imageView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerLabelText = bannerLabelText;
    this.bannerTextContainer = bannerTextContainer;
    this.bannerTitleFirstText = bannerTitleFirstText;
    this.bannerTitleSecondText = bannerTitleSecondText;
    this.imageView = imageView;
  }

  public CardView getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static BstBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBannerItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the addView below, which
    // throws NullPointerException if attachToParent is true and viewGroup is null.
    View root = inflater.inflate(R.layout.bst_banner_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  public static BstBannerItemBinding bind(View view) {
    int id;
    missingId: {
      // The root itself serves as bannerCardView, obtained by cast without a null check; a root
      // that is not a CardView throws ClassCastException before any child lookup.
      CardView bannerCardView = (CardView) view;

      // From here each lookup sets id first, so a break reports the first absent child by name.
      id = R.id.bannerLabelText;
      TextView bannerLabelText = ViewBindings.findChildViewById(view, id);
      if (bannerLabelText == null) {
        break missingId;
      }

      id = R.id.bannerTextContainer;
      LinearLayout bannerTextContainer = ViewBindings.findChildViewById(view, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = R.id.bannerTitleFirstText;
      TextView bannerTitleFirstText = ViewBindings.findChildViewById(view, id);
      if (bannerTitleFirstText == null) {
        break missingId;
      }

      id = R.id.bannerTitleSecondText;
      TextView bannerTitleSecondText = ViewBindings.findChildViewById(view, id);
      if (bannerTitleSecondText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields receive the same object.
      return new BstBannerItemBinding((CardView) view, bannerCardView, bannerLabelText,
          bannerTextContainer, bannerTitleFirstText, bannerTitleSecondText, imageView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
