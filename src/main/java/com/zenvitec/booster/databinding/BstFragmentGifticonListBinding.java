/*
 * Binds the bst_fragment_gifticon_list layout: a ConstraintLayout root with an ErrorView, a
 * gifticon RecyclerView and a ProgressBar. A caller either goes through inflate, which hands the
 * fresh root to bind, or calls bind directly on a view inflated elsewhere. Either way, an instance
 * exists only after every child was found.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

import androidx.viewbinding.ViewBindings;

public final class BstFragmentGifticonListBinding {
    public final ConstraintLayout rootView;

    public final ErrorView errorView;

    public final RecyclerView gifticonRecyclerView;

    public final ProgressBar progressBar;

    /**
     * Positional parameters run progress bar, root, recycler view, error view, which is neither
     * field nor lookup order, so direct callers must match it exactly.
     */
    public BstFragmentGifticonListBinding(ProgressBar progressBar, ConstraintLayout rootView,
            RecyclerView gifticonRecyclerView, ErrorView errorView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.gifticonRecyclerView = gifticonRecyclerView;
        this.progressBar = progressBar;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static BstFragmentGifticonListBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no parent layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    public static BstFragmentGifticonListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bst_fragment_gifticon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstFragmentGifticonListBinding bind(View rootView) {
        int id;
        // The error view is looked up first; if both it and the recycler view are absent, the
        // message names only errorView.
        missingId: {
            id = R.id.errorView;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.gifticonRecyclerView;
            RecyclerView gifticonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gifticonRecyclerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root cast requires a
            // ConstraintLayout at the top of the layout.
            return new BstFragmentGifticonListBinding(progressBar, (ConstraintLayout) rootView,
                    gifticonRecyclerView, errorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
