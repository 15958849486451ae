/*
 * Binds the bst_image_banner_item layout, whose only view is an ImageView root; inflate builds it
 * and bind wraps it without any child lookups.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvitec.booster.R;

public final class BstImageBannerItemBinding {
    public final ImageView rootView;

    public BstImageBannerItemBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public ImageView getRootView() {
        return rootView;
    }

    public static BstImageBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BstImageBannerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the ImageView itself; attachment to the parent
        // is done separately.
        View root = inflater.inflate(R.layout.bst_image_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstImageBannerItemBinding bind(View rootView) {
        // With no children to look up, a null root is the only failure bind checks; a root that is
        // not an ImageView fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BstImageBannerItemBinding((ImageView) rootView);
    }
}
