/*
 * Binds the bst_campaign_notice layout, whose ConstraintLayout root holds a LinearLayout body and
 * a title text. bind exposes the root twice, as rootView and as campaignNotice, and requires both
 * children before it builds the binding. inflate produces the tree, optionally attaches it, and
 * always ends in bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstCampaignNoticeBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because the root element itself carries this id.
     */
    @NonNull
    public final ConstraintLayout campaignNotice;

    @NonNull
    public final LinearLayout noticeBodyLayout;

    @NonNull
    public final TextView noticeTitleTextView;

    public BstCampaignNoticeBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout campaignNotice,
                                     @NonNull LinearLayout noticeBodyLayout,
                                     @NonNull TextView noticeTitleTextView) {
        this.rootView = rootView;
        this.campaignNotice = campaignNotice;
        this.noticeBodyLayout = noticeBodyLayout;
        this.noticeTitleTextView = noticeTitleTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params, and attaching happens through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bst_campaign_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstCampaignNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException before a missing child could be reported; no null check is needed
            // because this is the argument itself.
            ConstraintLayout campaignNotice = (ConstraintLayout) rootView;

            // Checked before the title, so if both are missing the message names noticeBodyLayout.
            id = R.id.noticeBodyLayout;
            LinearLayout noticeBodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noticeBodyLayout == null) {
                break missingId;
            }

            id = R.id.noticeTitleTextView;
            TextView noticeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeTitleTextView == null) {
                break missingId;
            }

            return new BstCampaignNoticeBinding((ConstraintLayout) rootView, campaignNotice,
                    noticeBodyLayout, noticeTitleTextView);
        }
        // id holds whichever lookup broke out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
