/*
 * Binds the ad link layout, a LinearLayout root holding an icon and a title text, to typed
 * references. inflate creates the layout from
 * ResourceIds.layout.buzz_interstitial_view_interstitial_ad_link without attaching, optionally
 * adds it to parent, then calls bind. bind requires both children and throws NullPointerException
 * naming the first absent one.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.interstitial.ResourceIds;

import app.support2.ViewFinder;

public final class BuzzInterstitialViewInterstitialAdLinkBinding {

    public final LinearLayout root;

    public final ImageView navigationIcon;

    public final TextView navigationTitleText;

    /**
     * Parameter order differs from the fields: navigationIcon comes first and rootView second,
     * matching the call in bind.
     */
    public BuzzInterstitialViewInterstitialAdLinkBinding(
            @NonNull ImageView navigationIcon,
            @NonNull LinearLayout rootView,
            @NonNull TextView navigationTitleText) {
        this.root = rootView;
        this.navigationIcon = navigationIcon;
        this.navigationTitleText = navigationTitleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * The bound view must be a LinearLayout; the cast in the constructor call throws
     * ClassCastException otherwise, but only after both children are found.
     */
    @NonNull
    public static BuzzInterstitialViewInterstitialAdLinkBinding bind(@NonNull final View view) {

        final int navigationIconId = ResourceIds.id.navigationIcon;
        final ImageView navigationIcon = (ImageView) ViewFinder.findViewById(navigationIconId, view);
        if (navigationIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(navigationIconId));

        final int navigationTitleTextId = ResourceIds.id.navigationTitleText;
        final TextView navigationTitleText = (TextView) ViewFinder.findViewById(navigationTitleTextId, view);
        if (navigationTitleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(navigationTitleTextId));

        return new BuzzInterstitialViewInterstitialAdLinkBinding(navigationIcon, (LinearLayout) view, navigationTitleText);
    }

    @NonNull
    public static BuzzInterstitialViewInterstitialAdLinkBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuzzInterstitialViewInterstitialAdLinkBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(ResourceIds.layout.buzz_interstitial_view_interstitial_ad_link, parent, false);

        // Requires a non-null parent when attachToParent is true; the single-argument inflate
        // passes null with false.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
