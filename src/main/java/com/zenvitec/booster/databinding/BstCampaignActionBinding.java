/*
 * Binds the bst_campaign_action layout: a ConstraintLayout root holding an action button and a
 * status text, both typed as TextView. bind looks up the two children and exposes the root a
 * second time as campaignAction, so that field and rootView refer to one object. inflate creates
 * the tree, optionally attaches it, and always ends in bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstCampaignActionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView actionStatusTextView;

    /**
     * Same object as rootView, because the root element carries this id, so a change made through
     * either field affects one view.
     */
    @NonNull
    public final ConstraintLayout campaignAction;

    public BstCampaignActionBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView actionButton, @NonNull TextView actionStatusTextView,
                                     @NonNull ConstraintLayout campaignAction) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionStatusTextView = actionStatusTextView;
        this.campaignAction = campaignAction;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstCampaignActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignActionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.bst_campaign_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstCampaignActionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.actionButton;
            TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.actionStatusTextView;
            TextView actionStatusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionStatusTextView == null) {
                break missingId;
            }

            // The root's own id needs no lookup; this cast runs after both child checks and throws
            // ClassCastException if the root has another type.
            ConstraintLayout campaignAction = (ConstraintLayout) rootView;

            return new BstCampaignActionBinding((ConstraintLayout) rootView, actionButton,
                    actionStatusTextView, campaignAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
