/*
 * Wraps the bst_calendar_sequence_view layout. Its ConstraintLayout root holds a month label with
 * previous and next ImageViews, a RecyclerView, leading and trailing description texts, and a
 * legend LinearLayout with two plain marker views. The inflate overloads create the tree and hand
 * it to bind, which resolves all nine children by id before it constructs the binding, so every
 * field is non-null once an instance exists. Callers reach the views through the public fields and
 * place the tree in a hierarchy through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once, and the binding holds no listeners or state of its own.
 */
public final class BstCalendarSequenceViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed only as View, like todayLegendView, so callers must cast to use anything beyond plain
     * View methods.
     */
    @NonNull
    public final View attendanceLegendView;

    @NonNull
    public final RecyclerView calendarRecyclerView;

    @NonNull
    public final TextView leadingDescriptionTextView;

    @NonNull
    public final LinearLayout legendLayout;

    @NonNull
    public final TextView monthTextView;

    @NonNull
    public final ImageView nextMonthButton;

    @NonNull
    public final ImageView previousMonthButton;

    @NonNull
    public final View todayLegendView;

    @NonNull
    public final TextView trailingDescriptionTextView;

    /**
     * Parameters follow field declaration order, which is the root and then the ids in
     * alphabetical order, and bind passes them in that same order.
     */
    public BstCalendarSequenceViewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull View attendanceLegendView, @NonNull RecyclerView calendarRecyclerView,
                                           @NonNull TextView leadingDescriptionTextView,
                                           @NonNull LinearLayout legendLayout, @NonNull TextView monthTextView,
                                           @NonNull ImageView nextMonthButton,
                                           @NonNull ImageView previousMonthButton, @NonNull View todayLegendView,
                                           @NonNull TextView trailingDescriptionTextView) {
        this.rootView = rootView;
        this.attendanceLegendView = attendanceLegendView;
        this.calendarRecyclerView = calendarRecyclerView;
        this.leadingDescriptionTextView = leadingDescriptionTextView;
        this.legendLayout = legendLayout;
        this.monthTextView = monthTextView;
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
        this.todayLegendView = todayLegendView;
        this.trailingDescriptionTextView = trailingDescriptionTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params from it, while false
        // defers attaching to the explicit addView below; attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.bst_calendar_sequence_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static BstCalendarSequenceViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups go in alphabetical order of id, and the first null found is the one reported
            // even when later ids are also missing.
            id = R.id.attendanceLegendView;
            // No cast here, so a view of any type under this id is accepted.
            View attendanceLegendView = ViewBindings.findChildViewById(rootView, id);
            if (attendanceLegendView == null) {
                break missingId;
            }

            id = R.id.calendarRecyclerView;
            RecyclerView calendarRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (calendarRecyclerView == null) {
                break missingId;
            }

            id = R.id.leadingDescriptionTextView;
            TextView leadingDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leadingDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.legendLayout;
            LinearLayout legendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (legendLayout == null) {
                break missingId;
            }

            id = R.id.monthTextView;
            TextView monthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monthTextView == null) {
                break missingId;
            }

            id = R.id.nextMonthButton;
            ImageView nextMonthButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextMonthButton == null) {
                break missingId;
            }

            id = R.id.previousMonthButton;
            ImageView previousMonthButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previousMonthButton == null) {
                break missingId;
            }

            id = R.id.todayLegendView;
            View todayLegendView = ViewBindings.findChildViewById(rootView, id);
            if (todayLegendView == null) {
                break missingId;
            }

            id = R.id.trailingDescriptionTextView;
            TextView trailingDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trailingDescriptionTextView == null) {
                break missingId;
            }

            // The root cast comes after every child check, so a top element that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view
            // exception.
            return new BstCalendarSequenceViewBinding((ConstraintLayout) rootView,
                    attendanceLegendView, calendarRecyclerView, leadingDescriptionTextView,
                    legendLayout, monthTextView, nextMonthButton, previousMonthButton,
                    todayLegendView, trailingDescriptionTextView);
        }
        // Only reached through a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
