/*
 * Gives typed access to a campaign list item from bst_item_campaign: a ConstraintLayout root with
 * label and name text views, an icon and a tab button image. inflate produces the item, attaches
 * it only on request and calls bind. bind finds each child by ID, throws for the first one that is
 * absent, and wraps them in a binding whose fields are final.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstItemCampaignBinding {
    public final ConstraintLayout rootView;

    public final TextView campaignLabelTextView;

    public final TextView campaignNameTextView;

    public final ImageView iconImageView;

    public final ImageView tabButtonImageView;

    /**
     * Two TextViews and two ImageViews are passed by position, so label before name and icon
     * before tab button must be kept; mixing them up would still compile.
     */
    public BstItemCampaignBinding(ConstraintLayout rootView,
            TextView campaignLabelTextView, TextView campaignNameTextView,
            ImageView iconImageView, ImageView tabButtonImageView) {
        this.rootView = rootView;
        this.campaignLabelTextView = campaignLabelTextView;
        this.campaignNameTextView = campaignNameTextView;
        this.iconImageView = iconImageView;
        this.tabButtonImageView = tabButtonImageView;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static BstItemCampaignBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the item detached, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static BstItemCampaignBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bst_item_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstItemCampaignBinding bind(View rootView) {
        int id;
        // Every assignment to id comes before its lookup, so a break leaves id naming the view
        // that was not found, for example iconImageView when both text views exist but the icon
        // does not.
        missingId: {
            id = R.id.campaignLabelTextView;
            TextView campaignLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignLabelTextView == null) {
                break missingId;
            }

            id = R.id.campaignNameTextView;
            TextView campaignNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignNameTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.tabButtonImageView;
            ImageView tabButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabButtonImageView == null) {
                break missingId;
            }

            return new BstItemCampaignBinding((ConstraintLayout) rootView, campaignLabelTextView,
                    campaignNameTextView, iconImageView, tabButtonImageView);
        }
        // getResourceName throws Resources.NotFoundException instead if the ID has no entry in the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
