/*
 * Binds the bst_campaign_reward_dialog layout: a ConstraintLayout root holding a close image, a
 * title, a description and a confirm button typed as TextView. bind finds the four children,
 * exposes the root again as rewardDialogLayout, and builds the binding only when every child
 * exists. The constructor takes the root fifth, after the four child views, rather than first.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstCampaignRewardDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * Same object as rootView, because the root element itself carries this id.
     */
    @NonNull
    public final ConstraintLayout rewardDialogLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Takes the four children, then the root, then the root alias; direct callers must keep this
     * order, because two ConstraintLayout arguments side by side can be swapped without a compile
     * error.
     */
    public BstCampaignRewardDialogBinding(@NonNull ImageView closeImageView,
                                           @NonNull TextView confirmButton, @NonNull TextView descriptionTextView,
                                           @NonNull TextView titleTextView, @NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout rewardDialogLayout) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.confirmButton = confirmButton;
        this.descriptionTextView = descriptionTextView;
        this.rewardDialogLayout = rewardDialogLayout;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstCampaignRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCampaignRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.bst_campaign_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstCampaignRewardDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.closeImageView;
            ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // This cast sits between the description and title checks: a root of another type
            // throws ClassCastException only after closeImageView, confirmButton and
            // descriptionTextView were found, and before titleTextView is looked up.
            ConstraintLayout rewardDialogLayout = (ConstraintLayout) rootView;

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rewardDialogLayout.
            return new BstCampaignRewardDialogBinding(closeImageView, confirmButton,
                    descriptionTextView, titleTextView, (ConstraintLayout) rootView,
                    rewardDialogLayout);
        }
        // getResourceName gives the package:id/name form of the first missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
