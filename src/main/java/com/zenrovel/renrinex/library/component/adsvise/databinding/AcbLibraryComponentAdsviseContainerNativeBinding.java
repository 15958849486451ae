/*
 * Wraps the native ad container layout, whose root is an AdPopcornSSPNativeAd exposed both by
 * getRoot and as adsviseNativeContainer. Callers inflate it, optionally into a parent, or hand an
 * existing view to bind, which checks it for null and casts it.
 */
package com.zenrovel.renrinex.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovel.renrinex.library.component.adsvise.R;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public final class AcbLibraryComponentAdsviseContainerNativeBinding {
  private final AdPopcornSSPNativeAd rootView;

  public final AdPopcornSSPNativeAd adsviseNativeContainer;

  private AcbLibraryComponentAdsviseContainerNativeBinding(AdPopcornSSPNativeAd rootView,
      AdPopcornSSPNativeAd adsviseNativeContainer) {
    this.rootView = rootView;
    this.adsviseNativeContainer = adsviseNativeContainer;
  }

  public AdPopcornSSPNativeAd getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerNativeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so no child lookup is done; any non-null view of another type
    // throws ClassCastException here.
    AdPopcornSSPNativeAd adsviseNativeContainer = (AdPopcornSSPNativeAd) rootView;

    return new AcbLibraryComponentAdsviseContainerNativeBinding((AdPopcornSSPNativeAd) rootView, adsviseNativeContainer);
  }

  public static AcbLibraryComponentAdsviseContainerNativeBinding inflate(
      LayoutInflater inflater) {
    // Returns a detached view that has no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerNativeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
