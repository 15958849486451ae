/*
 * Typed view holder for the bst_fragment_campaign_list layout, a ConstraintLayout containing a
 * campaign RecyclerView, an ErrorView and a ProgressBar. inflate creates the tree, optionally
 * attaches it and calls bind. bind checks each child by ID and constructs the binding only when
 * all three exist.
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

public final class BstFragmentCampaignListBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView campaignRecyclerView;

    public final ErrorView errorView;

    public final ProgressBar progressBar;

    /**
     * The progress bar is the first parameter and the root the second, which differs from field
     * order; bind passes them accordingly.
     */
    public BstFragmentCampaignListBinding(ProgressBar progressBar, ConstraintLayout rootView,
            RecyclerView campaignRecyclerView, ErrorView errorView) {
        this.rootView = rootView;
        this.campaignRecyclerView = campaignRecyclerView;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static BstFragmentCampaignListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BstFragmentCampaignListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself; with true, the
        // parent would come back and bind would search the wrong view.
        View root = inflater.inflate(R.layout.bst_fragment_campaign_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstFragmentCampaignListBinding bind(View rootView) {
        int id;
        // If any lookup returns null, control leaves this block with id still set to that view's
        // ID.
        missingId: {
            id = R.id.campaignRecyclerView;
            RecyclerView campaignRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (campaignRecyclerView == null) {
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

            return new BstFragmentCampaignListBinding(progressBar, (ConstraintLayout) rootView,
                    campaignRecyclerView, errorView);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the exception
        // names the layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
