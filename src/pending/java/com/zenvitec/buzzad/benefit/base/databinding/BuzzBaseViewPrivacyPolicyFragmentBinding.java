/*
 * Binds the privacy policy fragment layout to typed fields. inflate loads the layout unattached,
 * optionally adds it to a parent, and bind looks up six required child views through ViewFinder
 * before building the holder. A missing view stops the lookups and is reported by its resource
 * name in a NullPointerException, so a holder is either complete or never created. The root
 * ConstraintLayout is stored twice, as rootView and as privacyPolicyUi.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.base.ResourceIds;
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout;

import app.support2.ViewFinder;

public final class BuzzBaseViewPrivacyPolicyFragmentBinding {
  public final ConstraintLayout rootView;

  public final ImageView privacyPolicyCheckImageView;

  public final ImageView privacyPolicyExitButton;

  public final ZenvitecShrinkLayout privacyPolicyGrantButton;

  public final TextView privacyPolicyLinkTextView;

  public final TextView privacyPolicyRequiredTextView;

  public final TextView privacyPolicyTitleTextView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  public final ConstraintLayout privacyPolicyUi;

  public BuzzBaseViewPrivacyPolicyFragmentBinding(ConstraintLayout rootView,
      ImageView privacyPolicyCheckImageView, ImageView privacyPolicyExitButton,
      ZenvitecShrinkLayout privacyPolicyGrantButton,
      TextView privacyPolicyLinkTextView, TextView privacyPolicyRequiredTextView,
      TextView privacyPolicyTitleTextView, ConstraintLayout privacyPolicyUi) {
    this.rootView = rootView;
    this.privacyPolicyCheckImageView = privacyPolicyCheckImageView;
    this.privacyPolicyExitButton = privacyPolicyExitButton;
    this.privacyPolicyGrantButton = privacyPolicyGrantButton;
    this.privacyPolicyLinkTextView = privacyPolicyLinkTextView;
    this.privacyPolicyRequiredTextView = privacyPolicyRequiredTextView;
    this.privacyPolicyTitleTextView = privacyPolicyTitleTextView;
    this.privacyPolicyUi = privacyPolicyUi;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout params.
   */
  public static BuzzBaseViewPrivacyPolicyFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzBaseViewPrivacyPolicyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own root view and
    // bind can cast it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.buzz_base_view_privacy_policy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzBaseViewPrivacyPolicyFragmentBinding bind(View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id naming the first
    // absent view. If the exit button and the title are both missing, the message names
    // privacyPolicyExitButton.
    missingId: {
      id = ResourceIds.id.privacyPolicyCheckImageView;
      ImageView privacyPolicyCheckImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (privacyPolicyCheckImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.privacyPolicyExitButton;
      ImageView privacyPolicyExitButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (privacyPolicyExitButton == null) {
        break missingId;
      }

      id = ResourceIds.id.privacyPolicyGrantButton;
      // Requires the grant button view to be a ZenvitecShrinkLayout; any other type fails the cast
      // with ClassCastException.
      ZenvitecShrinkLayout privacyPolicyGrantButton = (ZenvitecShrinkLayout) ViewFinder.findChildViewById(id, rootView);
      if (privacyPolicyGrantButton == null) {
        break missingId;
      }

      id = ResourceIds.id.privacyPolicyLinkTextView;
      TextView privacyPolicyLinkTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (privacyPolicyLinkTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.privacyPolicyRequiredTextView;
      TextView privacyPolicyRequiredTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (privacyPolicyRequiredTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.privacyPolicyTitleTextView;
      TextView privacyPolicyTitleTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (privacyPolicyTitleTextView == null) {
        break missingId;
      }

      // The root doubles as the UI container, so it needs no lookup and cannot be missing. This
      // cast and the one below fail with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout privacyPolicyUi = (ConstraintLayout) rootView;

      return new BuzzBaseViewPrivacyPolicyFragmentBinding((ConstraintLayout) rootView,
          privacyPolicyCheckImageView, privacyPolicyExitButton, privacyPolicyGrantButton,
          privacyPolicyLinkTextView, privacyPolicyRequiredTextView, privacyPolicyTitleTextView,
          privacyPolicyUi);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
