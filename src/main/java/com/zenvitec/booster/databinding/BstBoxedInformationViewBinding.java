/*
 * Inflates the bst_boxed_information_view layout, or wraps an existing view tree, and exposes its
 * LinearLayout root along with a card, an image and three text views as final fields. Both inflate
 * overloads end in bind, which looks up each child by id and builds an instance only after all
 * five are found, so a returned binding never holds a null field. A layout that lacks any of these
 * ids makes bind throw instead of returning.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned once in the constructor, and the binding keeps no state beyond these view
 * references.
 */
public final class BstBoxedInformationViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView infoCardView;

    @NonNull
    public final TextView infoDenominatorTextView;

    @NonNull
    public final TextView infoGuideTextView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final TextView infoTextView;

    /**
     * Does no lookup or null check of its own; bind is the path that verifies each view exists
     * before calling this.
     */
    public BstBoxedInformationViewBinding(@NonNull LinearLayout rootView,
                                           @NonNull CardView infoCardView, @NonNull TextView infoDenominatorTextView,
                                           @NonNull TextView infoGuideTextView, @NonNull ImageView infoImageView,
                                           @NonNull TextView infoTextView) {
        this.rootView = rootView;
        this.infoCardView = infoCardView;
        this.infoDenominatorTextView = infoDenominatorTextView;
        this.infoGuideTextView = infoGuideTextView;
        this.infoImageView = infoImageView;
        this.infoTextView = infoTextView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes are resolved against it, and
        // attaching is left to the addView below, so attachToParent true with a null parent fails
        // there with a NullPointerException.
        View root = inflater.inflate(R.layout.bst_boxed_information_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstBoxedInformationViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Checks run in this order, so if both infoCardView and infoTextView are absent the
            // exception names infoCardView.
            id = R.id.infoCardView;
            CardView infoCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (infoCardView == null) {
                break missingId;
            }

            id = R.id.infoDenominatorTextView;
            TextView infoDenominatorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoDenominatorTextView == null) {
                break missingId;
            }

            id = R.id.infoGuideTextView;
            TextView infoGuideTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoGuideTextView == null) {
                break missingId;
            }

            id = R.id.infoImageView;
            ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.infoTextView;
            TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new BstBoxedInformationViewBinding((LinearLayout) rootView, infoCardView,
                    infoDenominatorTextView, infoGuideTextView, infoImageView, infoTextView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
