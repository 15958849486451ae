/*
 * Wraps the interstitial viewer layout, a RelativeLayout root holding two FrameLayout children.
 * bind looks both children up in turn inside a labeled block, and the first one missing jumps past
 * the return to a shared error path. The inflate overloads create the layout and delegate to bind.
 */
package com.zenrovel.renrinex.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenrovel.renrinex.library.component.adsvise.R;

import androidx.viewbinding.ViewBindings;

public final class AcbLibraryComponentAdsviseViewerInterstitialBinding {
  private final RelativeLayout rootView;

  public final FrameLayout adsviseContainer;

  public final FrameLayout adsviseContainerClose;

  private AcbLibraryComponentAdsviseViewerInterstitialBinding(RelativeLayout rootView,
      FrameLayout adsviseContainer, FrameLayout adsviseContainerClose) {
    this.rootView = rootView;
    this.adsviseContainer = adsviseContainer;
    this.adsviseContainerClose = adsviseContainerClose;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseViewerInterstitialBinding bind(View rootView) {
    // id holds the id of the view that was not found, for the error message.
    int id;
    missingId: {
      // Lookups run in order, so if both children are missing only adsvise_container is reported.
      id = R.id.adsvise_container;
      FrameLayout adsviseContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsviseContainer == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path reports the view whose lookup just
      // failed.
      id = R.id.adsvise_container_close;
      FrameLayout adsviseContainerClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsviseContainerClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException even when both
      // children were found.
      return new AcbLibraryComponentAdsviseViewerInterstitialBinding((RelativeLayout) rootView,
          adsviseContainer, adsviseContainerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AcbLibraryComponentAdsviseViewerInterstitialBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseViewerInterstitialBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_viewer_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
