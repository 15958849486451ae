/*
 * Provides typed access to the bst_fragment_point_redemption_history layout: a ConstraintLayout
 * root with an ErrorView, a RecyclerView for point history and a ProgressBar. inflate builds the
 * tree and bind locates each child by ID. bind either returns a binding with every field filled or
 * throws, naming the first view it could not find.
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

public final class BstFragmentPointRedemptionHistoryBinding {
    public final ConstraintLayout rootView;

    public final ErrorView errorView;

    public final RecyclerView pointHistoryRecyclerView;

    public final ProgressBar progressBar;

    /**
     * Parameter order is progress bar, root, history list, error view, and any direct caller must
     * match it.
     */
    public BstFragmentPointRedemptionHistoryBinding(ProgressBar progressBar,
            ConstraintLayout rootView, RecyclerView pointHistoryRecyclerView,
            ErrorView errorView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.pointHistoryRecyclerView = pointHistoryRecyclerView;
        this.progressBar = progressBar;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static BstFragmentPointRedemptionHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BstFragmentPointRedemptionHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bst_fragment_point_redemption_history, parent, false);
        // Passing attachToParent true with a null parent makes addView throw NullPointerException,
        // so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstFragmentPointRedemptionHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookup order decides which ID the exception reports when several views are
            // absent: errorView, then pointHistoryRecyclerView, then progressBar.
            id = R.id.errorView;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.pointHistoryRecyclerView;
            RecyclerView pointHistoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pointHistoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new BstFragmentPointRedemptionHistoryBinding(progressBar,
                    (ConstraintLayout) rootView, pointHistoryRecyclerView, errorView);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
