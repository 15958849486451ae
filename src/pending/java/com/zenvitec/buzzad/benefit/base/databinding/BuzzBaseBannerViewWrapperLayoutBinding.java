/*
 * Wraps the banner wrapper layout, whose root LinearLayout is the only bound view. inflate loads
 * it unattached, optionally adds it to the parent, and bind wraps the root.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitec.buzzad.benefit.base.ResourceIds;

public final class BuzzBaseBannerViewWrapperLayoutBinding {
  public final LinearLayout rootView;

  public BuzzBaseBannerViewWrapperLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzBaseBannerViewWrapperLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzBaseBannerViewWrapperLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.buzz_base_banner_view_wrapper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzBaseBannerViewWrapperLayoutBinding bind(View rootView) {
    // With no child views to look up, a null root is the only missing case, and it is reported by
    // name rather than by resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new BuzzBaseBannerViewWrapperLayoutBinding((LinearLayout) rootView);
  }
}
