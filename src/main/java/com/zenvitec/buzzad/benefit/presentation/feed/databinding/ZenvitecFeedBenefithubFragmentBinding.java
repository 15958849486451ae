/*
 * Binds the views of the zenvitec_feed_benefithub_fragment layout to typed final fields: a banner
 * wrapper, a web view container and the parts of a full screen error modal. inflate builds the
 * layout and hands its root to bind. bind looks up each required child by id and constructs the
 * binding only when all seven are found; otherwise it throws, naming the first missing id. The
 * one-argument inflate is the parentless, unattached case of the three-argument one.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedBenefithubFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final TextView fullScreenErrorModalButton;

  @NonNull
  public final TextView fullScreenErrorModalDescription;

  @NonNull
  public final ConstraintLayout fullScreenErrorModalLayout;

  @NonNull
  public final LinearLayout fullScreenErrorModalLayoutContent;

  @NonNull
  public final TextView fullScreenErrorModalTitle;

  @NonNull
  public final FrameLayout webViewContainer;

  public ZenvitecFeedBenefithubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
      @NonNull TextView fullScreenErrorModalButton,
      @NonNull TextView fullScreenErrorModalDescription,
      @NonNull ConstraintLayout fullScreenErrorModalLayout,
      @NonNull LinearLayout fullScreenErrorModalLayoutContent,
      @NonNull TextView fullScreenErrorModalTitle, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.fullScreenErrorModalButton = fullScreenErrorModalButton;
    this.fullScreenErrorModalDescription = fullScreenErrorModalDescription;
    this.fullScreenErrorModalLayout = fullScreenErrorModalLayout;
    this.fullScreenErrorModalLayoutContent = fullScreenErrorModalLayoutContent;
    this.fullScreenErrorModalTitle = fullScreenErrorModalTitle;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root
    // comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs as its root. A parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefithub_fragment, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.buzzBannerViewWrapper;
      // The cast applies to whatever view carries this id, so a child of another view class throws
      // ClassCastException instead of taking the missing-view path.
      BuzzBannerViewWrapper buzzBannerViewWrapper = (BuzzBannerViewWrapper) ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalButton;
      TextView fullScreenErrorModalButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalButton == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalDescription;
      TextView fullScreenErrorModalDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalDescription == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalLayout;
      ConstraintLayout fullScreenErrorModalLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalLayoutContent;
      LinearLayout fullScreenErrorModalLayoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalLayoutContent == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalTitle;
      TextView fullScreenErrorModalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalTitle == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a tree whose root is another type
      // fails with ClassCastException even when every child is present.
      return new ZenvitecFeedBenefithubFragmentBinding((ConstraintLayout) rootView,
          buzzBannerViewWrapper, fullScreenErrorModalButton, fullScreenErrorModalDescription,
          fullScreenErrorModalLayout, fullScreenErrorModalLayoutContent, fullScreenErrorModalTitle,
          webViewContainer);
    }
    // The lookups run in field order, so only the first missing view is reported. For example, if
    // both the button and the title are absent, id still holds R.id.fullScreenErrorModalButton and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
