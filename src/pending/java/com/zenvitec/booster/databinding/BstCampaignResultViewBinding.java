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

import com.zenvitec.booster.BoosterResources;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.library.ui.ErrorView;

import app.support2.ViewFinder;

/**
 * Holds the views of the bst_campaign_result_view layout, including a custom ErrorView and
 * CampaignNoticeView.
 */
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

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final CampaignNoticeView noticeView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * All seven children and the root are expected non-null; bind checks each before calling.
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignResultViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attached by hand only on request, which throws if the parent is null.
        View root = inflater.inflate(BoosterResources.layout.bst_campaign_result_view, parent, false);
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
            id = BoosterResources.id.bodyText;
            TextView bodyText = (TextView) ViewFinder.find(id, rootView);
            if (bodyText == null) {
                break missingId;
            }

            id = BoosterResources.id.campaignImageView;
            ImageView campaignImageView = (ImageView) ViewFinder.find(id, rootView);
            if (campaignImageView == null) {
                break missingId;
            }

            id = BoosterResources.id.campaignLabel;
            TextView campaignLabel = (TextView) ViewFinder.find(id, rootView);
            if (campaignLabel == null) {
                break missingId;
            }

            id = BoosterResources.id.campaignName;
            TextView campaignName = (TextView) ViewFinder.find(id, rootView);
            if (campaignName == null) {
                break missingId;
            }

            id = BoosterResources.id.errorView;
            // The casts to ErrorView and CampaignNoticeView need the layout to declare exactly
            // those classes under these ids.
            ErrorView errorView = (ErrorView) ViewFinder.find(id, rootView);
            if (errorView == null) {
                break missingId;
            }

            id = BoosterResources.id.noticeView;
            CampaignNoticeView noticeView = (CampaignNoticeView) ViewFinder.find(id, rootView);
            if (noticeView == null) {
                break missingId;
            }

            id = BoosterResources.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.find(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new BstCampaignResultViewBinding((ConstraintLayout) rootView, bodyText,
                    campaignImageView, campaignLabel, campaignName, errorView, noticeView,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
