/*
 * Binds the bst_campaign_info layout: a ConstraintLayout root holding two title texts, a
 * FrameLayout guide area with a message text, and a LinearLayout tooltip cover with its own text.
 * Either inflate overload produces the view tree and passes it to bind, which checks the six
 * children in a fixed order and builds the binding only when all are present. Any absent id ends
 * bind with an exception that names that id, so a returned binding never holds a null view.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstCampaignInfoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstTitleTextView;

    /**
     * Found independently of guideMessageTextView, since every lookup searches from the root, so
     * bind does not check that the message text sits inside this frame.
     */
    @NonNull
    public final FrameLayout guideLayout;

    @NonNull
    public final TextView guideMessageTextView;

    @NonNull
    public final TextView secondTitleTextView;

    /**
     * Like guideLayout, looked up from the root with no check that tooltipCoverTextView is nested
     * inside it.
     */
    @NonNull
    public final LinearLayout tooltipCoverLayout;

    @NonNull
    public final TextView tooltipCoverTextView;

    /**
     * Assigns the views as given without any lookup; bind is the path that guarantees each one
     * exists.
     */
    public BstCampaignInfoBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView firstTitleTextView, @NonNull FrameLayout guideLayout,
                                   @NonNull TextView guideMessageTextView,
                                   @NonNull TextView secondTitleTextView,
                                   @NonNull LinearLayout tooltipCoverLayout,
                                   @NonNull TextView tooltipCoverTextView) {
        this.rootView = rootView;
        this.firstTitleTextView = firstTitleTextView;
        this.guideLayout = guideLayout;
        this.guideMessageTextView = guideMessageTextView;
        this.secondTitleTextView = secondTitleTextView;
        this.tooltipCoverLayout = tooltipCoverLayout;
        this.tooltipCoverTextView = tooltipCoverTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstCampaignInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the addView below does the attaching,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.bst_campaign_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstCampaignInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The order of these checks fixes which id is reported: with firstTitleTextView and
            // tooltipCoverTextView both missing, the message names firstTitleTextView.
            id = R.id.firstTitleTextView;
            TextView firstTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTitleTextView == null) {
                break missingId;
            }

            id = R.id.guideLayout;
            FrameLayout guideLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideLayout == null) {
                break missingId;
            }

            id = R.id.guideMessageTextView;
            TextView guideMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideMessageTextView == null) {
                break missingId;
            }

            id = R.id.secondTitleTextView;
            TextView secondTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTitleTextView == null) {
                break missingId;
            }

            id = R.id.tooltipCoverLayout;
            LinearLayout tooltipCoverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tooltipCoverLayout == null) {
                break missingId;
            }

            id = R.id.tooltipCoverTextView;
            TextView tooltipCoverTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tooltipCoverTextView == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException after all six children were found.
            return new BstCampaignInfoBinding((ConstraintLayout) rootView, firstTitleTextView,
                    guideLayout, guideMessageTextView, secondTitleTextView, tooltipCoverLayout,
                    tooltipCoverTextView);
        }
        // Only reached through a break, so id is the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
