/*
 * Wraps the 320x480 interstitial house layout, giving typed access to its root FrameLayout and the
 * ImageView for the house content. inflate creates the layout and hands it to bind, and bind can
 * also wrap an existing view. bind throws when the image child is missing, so a wrong layout is
 * caught at binding time rather than on first use.
 */
package com.zenrovel.renrinex.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrovel.renrinex.library.component.adsvise.R;

import androidx.viewbinding.ViewBindings;

public final class AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding {
  private final FrameLayout rootView;

  public final ImageView interstitialHouseContent;

  private AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding(
      FrameLayout rootView, ImageView interstitialHouseContent) {
    this.rootView = rootView;
    this.interstitialHouseContent = interstitialHouseContent;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding bind(
      View rootView) {
    // id holds the id of the view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.interstitial_house_content;
      // The cast to ImageView fails with ClassCastException if a view with this id exists but is
      // some other type.
      ImageView interstitialHouseContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (interstitialHouseContent == null) {
        break missingId;
      }

      return new AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding((FrameLayout) rootView, interstitialHouseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding inflate(
      LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to form layout params,
    // and nothing is attached; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_interstitial_house_320x480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
