/*
 * Binds the call-to-action layout, a LinearLayout root that doubles as backgroundLayout and holds
 * the CTA text and reward text. bind needs both text views and throws naming the first missing
 * one; inflate wraps it with an unattached inflation.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.nativead.R;

import androidx.viewbinding.ViewBindings;

public final class BuzzNativeAdViewCtaBinding {
  public final LinearLayout root;

  public final LinearLayout backgroundLayout;

  public final TextView textCta;

  public final TextView textReward;

  public BuzzNativeAdViewCtaBinding(LinearLayout root,
      LinearLayout backgroundLayout, TextView textCta,
      TextView textReward) {
    this.root = root;
    this.backgroundLayout = backgroundLayout;
    this.textCta = textCta;
    this.textReward = textReward;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return root;
  }

  public static BuzzNativeAdViewCtaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeAdViewCtaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.buzz_native_ad_view_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzNativeAdViewCtaBinding bind(View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // The background layout is the root itself, so no id lookup is done for it; a root that is
      // not a LinearLayout fails this cast.
      LinearLayout backgroundLayout = (LinearLayout) rootView;

      id = R.id.textCta;
      TextView textCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.textReward;
      TextView textReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      return new BuzzNativeAdViewCtaBinding((LinearLayout) rootView, backgroundLayout, textCta,
          textReward);
    }
    // id holds textCta if the CTA text was absent, else textReward, since lookups stop at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
