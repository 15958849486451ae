/*
 * Binds the bst_campaign_result_view layout: a ConstraintLayout root holding a campaign image,
 * label, name and body text, a progress bar, and two project views of types ErrorView and
 * CampaignNoticeView. The inflate overloads create the tree and delegate to bind, which resolves
 * the seven children by id in a fixed order and returns a binding only when all are present. Any
 * absent child makes bind throw an exception that names its id.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.library.ui.ErrorView;

import androidx.viewbinding.ViewBindings;

public final class BstCampaignResultViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ImageView campaignImageView;

    @NonNull
    public final TextView campaignLabel;

    @NonNull
    public final TextView campaignName;

    /**
     * The element with this id must be an ErrorView or a subclass, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ErrorView errorView;

    /**
     * Same rule as errorView: the element under noticeView must be a CampaignNoticeView for the
     * cast in bind to succeed.
     */
    @NonNull
    public final CampaignNoticeView noticeView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the views as given; only bind checks that they exist.
     */
    public BstCampaignResultViewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView bodyText, @NonNull ImageView campaignImageView,
                                         @NonNull TextView campaignLabel, @NonNull TextView campaignName,
                                         @NonNull ErrorView errorView,
                                         @NonNull CampaignNoticeView noticeView,
                                         @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.campaignImageView = campaignImageView;
        this.campaignLabel = campaignLabel;
        this.campaignName = campaignName;
        this.errorView = errorView;
        this.noticeView = noticeView;
        this.progressBar = progressBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.bst_campaign_result_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstCampaignResultViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups go in this order, so with bodyText and progressBar both absent the exception
            // names bodyText.
            id = R.id.bodyText;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.campaignImageView;
            ImageView campaignImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (campaignImageView == null) {
                break missingId;
            }

            id = R.id.campaignLabel;
            TextView campaignLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignLabel == null) {
                break missingId;
            }

            id = R.id.campaignName;
            TextView campaignName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignName == null) {
                break missingId;
            }

            id = R.id.errorView;
            // A view under this id of an unrelated type throws ClassCastException here instead of
            // the missing-view exception.
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.noticeView;
            CampaignNoticeView noticeView = (CampaignNoticeView) ViewBindings.findChildViewById(rootView, id);
            if (noticeView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast runs last and throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new BstCampaignResultViewBinding((ConstraintLayout) rootView, bodyText,
                    campaignImageView, campaignLabel, campaignName, errorView, noticeView,
                    progressBar);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
