/*
 * Binds the error screen layout: the root ConstraintLayout plus a required ErrorView and Toolbar,
 * found by ID in that order. inflate adds the view to a parent when asked and then passes it to
 * bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class BstActivityErrorBinding {

    public final ConstraintLayout root;

    /**
     * Same object as root, because bind passes the cast root view into both slots.
     */
    public final ConstraintLayout errorActivity;

    public final ErrorView errorView;

    public final Toolbar toolbar;

    public BstActivityErrorBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ErrorView errorView, Toolbar toolbar) {
        this.root = constraintLayout;
        this.errorActivity = constraintLayout2;
        this.errorView = errorView;
        this.toolbar = toolbar;
    }

    public static BstActivityErrorBinding bind(View view) {
        // The ID to report is updated before each lookup, so if errorView is found but toolbar is
        // not, the NullPointerException names toolbar.
        int i = R.id.errorView;
        // The root is cast before any child lookup, so a root that is not a ConstraintLayout
        // throws ClassCastException before any missing-view error can occur.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, i);
        if (errorView != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                return new BstActivityErrorBinding(constraintLayout, constraintLayout, errorView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    public static BstActivityErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    public static BstActivityErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bst_activity_error, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }
}
