/*
 * Binds the home layout: a ConstraintLayout root with three FrameLayout slots, a Toolbar and a
 * SwipeRefreshLayout, all required. bind searches for the children by ID one at a time and throws
 * a NullPointerException naming the first one not found. Both inflate overloads build the layout
 * and go through bind, and getRoot returns the same root that bind received.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class BstActivityHomeBinding {

    public final ConstraintLayout root;

    public final FrameLayout campaignContainerView;

    public final Toolbar campaignToolbar;

    /**
     * Same object as root, since bind passes the cast view twice.
     */
    public final ConstraintLayout homeActivity;

    public final FrameLayout myRewardsContainerView;

    public final FrameLayout pointContainerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Argument order differs from lookup order: the root comes first and again fourth, between the
     * Toolbar and the second FrameLayout.
     */
    public BstActivityHomeBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, Toolbar toolbar, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, FrameLayout frameLayout3, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = constraintLayout;
        this.campaignContainerView = frameLayout;
        this.campaignToolbar = toolbar;
        this.homeActivity = constraintLayout2;
        this.myRewardsContainerView = frameLayout2;
        this.pointContainerView = frameLayout3;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static BstActivityHomeBinding bind(View view) {
        // Search order is campaignContainerView, campaignToolbar, myRewardsContainerView,
        // pointContainerView, swipeRefreshLayout. For example, if only pointContainerView is
        // absent, the message names it and swipeRefreshLayout is never searched.
        int i = R.id.campaignContainerView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.campaignToolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                // The root cast comes after the first two lookups, so a wrong root type is only
                // noticed once those two children are found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.myRewardsContainerView;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout2 != null) {
                    i = R.id.pointContainerView;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout3 != null) {
                        i = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                        if (swipeRefreshLayout != null) {
                            return new BstActivityHomeBinding(constraintLayout, frameLayout, toolbar, constraintLayout, frameLayout2, frameLayout3, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    public static BstActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * Attaches to the parent only when z is true. bind always receives the inflated layout root,
     * not the parent.
     */
    public static BstActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bst_activity_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }
}
