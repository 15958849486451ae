/*
 * Holds typed references to the campaign screen's root ConstraintLayout and its four required
 * children. bind looks each child up by ID in a fixed order and throws on the first one missing.
 * Both inflate overloads end in bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class BstActivityCampaignBinding {

    public final ConstraintLayout root;

    /**
     * Set to the same object as root, since bind passes the root view for both.
     */
    public final ConstraintLayout campaignActivity;

    public final Toolbar campaignToolbar;

    public final FrameLayout containerView;

    public final ErrorView errorView;

    public final ProgressBar progressBar;

    public BstActivityCampaignBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Toolbar toolbar, FrameLayout frameLayout, ErrorView errorView, ProgressBar progressBar) {
        this.root = constraintLayout;
        this.campaignActivity = constraintLayout2;
        this.campaignToolbar = toolbar;
        this.containerView = frameLayout;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }

    /**
     * i always holds the ID of the lookup in progress, so when the nested checks fall through, the
     * exception names the first child that was not found. For example, a missing errorView is
     * reported by its resource name even if progressBar is also absent.
     */
    public static BstActivityCampaignBinding bind(View view) {
        int i = R.id.campaignToolbar;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
        if (toolbar != null) {
            i = R.id.containerView;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.errorView;
                ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, i);
                if (errorView != null) {
                    i = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        return new BstActivityCampaignBinding(constraintLayout, constraintLayout, toolbar, frameLayout, errorView, progressBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    public static BstActivityCampaignBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * The parent is only used for layout params during inflation. The view joins it only when z is
     * true, and bind runs either way.
     */
    public static BstActivityCampaignBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bst_activity_campaign, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }
}
