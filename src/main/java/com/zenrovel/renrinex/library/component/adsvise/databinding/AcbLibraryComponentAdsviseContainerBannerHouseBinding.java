/*
 * Wraps the banner house layout so callers reach its root FrameLayout and its ImageView child
 * through fields rather than id lookups. Both inflate overloads end in bind, which can also be
 * given a view inflated elsewhere. bind fails straight away when the child is absent.
 */
package com.zenrovel.renrinex.library.component.adsvise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrovel.renrinex.library.component.adsvise.R;

import androidx.viewbinding.ViewBindings;

public final class AcbLibraryComponentAdsviseContainerBannerHouseBinding {
  private final FrameLayout rootView;

  public final ImageView bannerHouseContent;

  private AcbLibraryComponentAdsviseContainerBannerHouseBinding(FrameLayout rootView,
      ImageView bannerHouseContent) {
    this.rootView = rootView;
    this.bannerHouseContent = bannerHouseContent;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerBannerHouseBinding bind(View rootView) {
    // id holds the id of the view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.banner_house_content;
      ImageView bannerHouseContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerHouseContent == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new AcbLibraryComponentAdsviseContainerBannerHouseBinding((FrameLayout) rootView, bannerHouseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AcbLibraryComponentAdsviseContainerBannerHouseBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerBannerHouseBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the
    // optional addView below does the attaching; with attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_banner_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
