/*
 * Wraps the bst_fragment_banner layout, whose root must be a FrameLayout holding a card and a text
 * view for the banner index, a RecyclerView, an ErrorView and a ProgressBar. inflate produces the
 * tree without attaching it, optionally adds it to the parent, then defers to bind. bind resolves
 * all five children in a fixed order and either returns a populated binding or throws, so an
 * instance returned by bind holds no null field.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

import androidx.viewbinding.ViewBindings;

public final class BstFragmentBannerBinding {
    public final FrameLayout rootView;

    public final CardView bannerIndexCardView;

    public final TextView bannerIndexTextView;

    public final RecyclerView bannerRecyclerView;

    public final ErrorView errorView;

    public final ProgressBar progressBar;

    /**
     * The root comes first and the children follow in the order bind looks them up; all parameters
     * are positional.
     */
    public BstFragmentBannerBinding(FrameLayout rootView,
            CardView bannerIndexCardView, TextView bannerIndexTextView,
            RecyclerView bannerRecyclerView, ErrorView errorView,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.bannerIndexCardView = bannerIndexCardView;
        this.bannerIndexTextView = bannerIndexTextView;
        this.bannerRecyclerView = bannerRecyclerView;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public static BstFragmentBannerBinding inflate(LayoutInflater inflater) {
        // Gives a detached tree: with a null parent, no layout params are taken from a container.
        return inflate(inflater, null, false);
    }

    public static BstFragmentBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bst_fragment_banner, parent, false);
        // When attaching, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstFragmentBannerBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order, so if two views are missing, say the card and the
            // progress bar, only the card's ID is reported.
            id = R.id.bannerIndexCardView;
            CardView bannerIndexCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (bannerIndexCardView == null) {
                break missingId;
            }

            id = R.id.bannerIndexTextView;
            TextView bannerIndexTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bannerIndexTextView == null) {
                break missingId;
            }

            id = R.id.bannerRecyclerView;
            RecyclerView bannerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bannerRecyclerView == null) {
                break missingId;
            }

            id = R.id.errorView;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; a different root type throws
            // ClassCastException here.
            return new BstFragmentBannerBinding((FrameLayout) rootView, bannerIndexCardView,
                    bannerIndexTextView, bannerRecyclerView, errorView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
