/*
 * Wraps the 300x250 interstitial box layout, exposing its root FrameLayout and an inner
 * FrameLayout that holds the box content. The inflate overloads pass the new view to bind, or bind
 * takes a view inflated elsewhere. Either way the content child must be present.
 */
package com.zenrovel.renrinex.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrovel.renrinex.library.component.adsvise.R;

import androidx.viewbinding.ViewBindings;

public final class AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding {
  private final FrameLayout rootView;

  public final FrameLayout interstitialBoxContent;

  private AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding(
      FrameLayout rootView, FrameLayout interstitialBoxContent) {
    this.rootView = rootView;
    this.interstitialBoxContent = interstitialBoxContent;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding bind(
      View rootView) {
    // id holds the id of the view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.interstitial_box_content;
      // The lookup returns null rather than throwing when the id is absent, so the check below
      // sends that case to the error path after the block.
      FrameLayout interstitialBoxContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (interstitialBoxContent == null) {
        break missingId;
      }

      return new AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding((FrameLayout) rootView, interstitialBoxContent);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/interstitial_box_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_interstitial_box_300x250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
