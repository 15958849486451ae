/*
 * Wraps the 320x480 interstitial native layout, whose root is the AdPopcornSSPNativeAd view
 * itself, so getRoot and sspNativeAdview return the same object. The inflate overloads create the
 * view and delegate to bind, which only validates and casts it.
 */
package com.zenrovel.renrinex.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovel.renrinex.library.component.adsvise.R;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public final class AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding {
  private final AdPopcornSSPNativeAd rootView;

  public final AdPopcornSSPNativeAd sspNativeAdview;

  private AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding(
      AdPopcornSSPNativeAd rootView, AdPopcornSSPNativeAd sspNativeAdview) {
    this.rootView = rootView;
    this.sspNativeAdview = sspNativeAdview;
  }

  public AdPopcornSSPNativeAd getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding bind(
      View rootView) {
    // The explicit check gives a NullPointerException naming rootView, because the cast below
    // would let null pass through without an error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdPopcornSSPNativeAd sspNativeAdview = (AdPopcornSSPNativeAd) rootView;

    return new AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding((AdPopcornSSPNativeAd) rootView, sspNativeAdview);
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialNative320x480Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up layout params suited to it; attaching waits
    // for the check below.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_interstitial_native_320x480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
