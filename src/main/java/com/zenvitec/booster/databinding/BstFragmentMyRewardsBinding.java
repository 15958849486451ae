/*
 * Binds the bst_fragment_my_rewards layout, a FrameLayout root holding a single LinearLayout,
 * myRewardsList, which bind finds by ID. inflate creates the tree, optionally adds it to a parent
 * and then calls bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstFragmentMyRewardsBinding {
    public final FrameLayout rootView;

    public final LinearLayout myRewardsList;

    public BstFragmentMyRewardsBinding(FrameLayout rootView,
            LinearLayout myRewardsList) {
        this.rootView = rootView;
        this.myRewardsList = myRewardsList;
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public static BstFragmentMyRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BstFragmentMyRewardsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens afterwards, so the
        // inflated view, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.bst_fragment_my_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstFragmentMyRewardsBinding bind(View rootView) {
        int id;
        // With one required child, the block either returns the binding or falls through to the
        // error path with id set to myRewardsList.
        missingId: {
            id = R.id.myRewardsList;
            LinearLayout myRewardsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myRewardsList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new BstFragmentMyRewardsBinding((FrameLayout) rootView, myRewardsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
