/*
 * Wraps the banner native layout, whose root view is itself an AdPopcornSSPNativeAd, so the
 * binding exposes that one view both as the root and as sspNativeAdview. The inflate overloads end
 * in bind, which does no child lookup and only checks and casts the root.
 */
package com.zenrovel.renrinex.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovel.renrinex.library.component.adsvise.R;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public final class AcbLibraryComponentAdsviseContainerBannerNativeBinding {
  private final AdPopcornSSPNativeAd rootView;

  public final AdPopcornSSPNativeAd sspNativeAdview;

  private AcbLibraryComponentAdsviseContainerBannerNativeBinding(
      AdPopcornSSPNativeAd rootView, AdPopcornSSPNativeAd sspNativeAdview) {
    this.rootView = rootView;
    this.sspNativeAdview = sspNativeAdview;
  }

  public AdPopcornSSPNativeAd getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerBannerNativeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the field and the root are the same object; a root of another
    // type throws ClassCastException here.
    AdPopcornSSPNativeAd sspNativeAdview = (AdPopcornSSPNativeAd) rootView;

    return new AcbLibraryComponentAdsviseContainerBannerNativeBinding((AdPopcornSSPNativeAd) rootView, sspNativeAdview);
  }

  public static AcbLibraryComponentAdsviseContainerBannerNativeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerBannerNativeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_banner_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
