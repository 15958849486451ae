/*
 * Wraps an inflated banner layout whose root is a FrameLayout and exposes its one required child
 * container. bind finds the child by ID and throws if it is missing, while inflate builds the
 * layout and then hands it to bind.
 */
package com.zenrovel.renrinex.unit.adcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrovel.renrinex.unit.adcash.R;

import androidx.viewbinding.ViewBindings;

public final class AcbUnitAdcashBannerViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout adcashBannerContainer;

    private AcbUnitAdcashBannerViewBinding(
            FrameLayout rootView,
            FrameLayout adcashBannerContainer) {
        this.rootView = rootView;
        this.adcashBannerContainer = adcashBannerContainer;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Casts the given view to FrameLayout, so a root of any other type throws ClassCastException.
     * The NullPointerException message carries the resource name of the missing ID.
     */
    public static AcbUnitAdcashBannerViewBinding bind(View rootView) {
        int id;
        FrameLayout adcashBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, (id = R.id.adcash_banner_container));
        if (adcashBannerContainer == null)
            throw new NullPointerException("Missing required view with ID: ".concat((rootView.getResources().getResourceName(id))));
        return new AcbUnitAdcashBannerViewBinding((FrameLayout) rootView, adcashBannerContainer);
    }

    public static AcbUnitAdcashBannerViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * view by hand when z is true.
     */
    public static AcbUnitAdcashBannerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.acb_unit_adcash_banner_view, viewGroup, false);
        if (z)
            viewGroup.addView(view);
        return bind(view);
    }

    public View getRoot() {
        return getRootView();
    }
}
