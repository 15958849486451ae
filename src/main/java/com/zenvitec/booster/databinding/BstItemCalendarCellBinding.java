/*
 * Wraps one calendar cell from the bst_item_calendar_cell layout: a LinearLayout root holding a
 * CardView cell, a day label, a bottom label and a highlight icon. inflate builds the tree and
 * relies on bind. bind resolves the four children by ID in order and returns a binding only when
 * all are present.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstItemCalendarCellBinding {
    public final LinearLayout rootView;

    public final TextView bottomTextView;

    public final CardView cellLayout;

    public final TextView dayTextView;

    public final ImageView highlightIconImageView;

    /**
     * The two TextViews share a type, so passing bottom and day in swapped order would compile yet
     * bind the wrong labels; bind passes bottomTextView first.
     */
    public BstItemCalendarCellBinding(LinearLayout rootView,
            TextView bottomTextView, CardView cellLayout,
            TextView dayTextView, ImageView highlightIconImageView) {
        this.rootView = rootView;
        this.bottomTextView = bottomTextView;
        this.cellLayout = cellLayout;
        this.dayTextView = dayTextView;
        this.highlightIconImageView = highlightIconImageView;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static BstItemCalendarCellBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static BstItemCalendarCellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bst_item_calendar_cell, parent, false);
        // Adding the view here, instead of passing true to inflate, keeps root as the cell's own
        // LinearLayout, which bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstItemCalendarCellBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order is bottomTextView, cellLayout, dayTextView, highlightIconImageView; if
            // cellLayout and dayTextView are both absent, the exception names cellLayout.
            id = R.id.bottomTextView;
            TextView bottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomTextView == null) {
                break missingId;
            }

            id = R.id.cellLayout;
            CardView cellLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cellLayout == null) {
                break missingId;
            }

            id = R.id.dayTextView;
            TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayTextView == null) {
                break missingId;
            }

            id = R.id.highlightIconImageView;
            ImageView highlightIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (highlightIconImageView == null) {
                break missingId;
            }

            return new BstItemCalendarCellBinding((LinearLayout) rootView, bottomTextView,
                    cellLayout, dayTextView, highlightIconImageView);
        }
        // The resource name, not the bare int, goes into the message, so the failure can be
        // matched to the layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
