/*
 * Binds the bst_calendar_view layout, whose ConstraintLayout root holds a FrameLayout wrapper and
 * a GridLayout. inflate builds the tree and optionally adds it to a parent, then bind finds both
 * children by id and returns a binding only when both exist, and throws otherwise.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstCalendarViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout calendarWrapperLayout;

    @NonNull
    public final GridLayout gridLayout;

    public BstCalendarViewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout calendarWrapperLayout, @NonNull GridLayout gridLayout) {
        this.rootView = rootView;
        this.calendarWrapperLayout = calendarWrapperLayout;
        this.gridLayout = gridLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given, but attaching happens only through
        // addView, so passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.bst_calendar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstCalendarViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The wrapper is checked first, so if both children are absent the error names
            // calendarWrapperLayout.
            id = R.id.calendarWrapperLayout;
            FrameLayout calendarWrapperLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (calendarWrapperLayout == null) {
                break missingId;
            }

            id = R.id.gridLayout;
            GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // after both children were found.
            return new BstCalendarViewBinding((ConstraintLayout) rootView, calendarWrapperLayout,
                    gridLayout);
        }
        // getResourceName turns the numeric id into its package:id/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
