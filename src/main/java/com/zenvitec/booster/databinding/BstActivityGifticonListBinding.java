/*
 * Binds a layout with a ConstraintLayout root holding a FrameLayout and a Toolbar, both required.
 * bind checks containerView and then toolbar and throws on the first one missing. inflate passes
 * the new view to bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class BstActivityGifticonListBinding {

    public final ConstraintLayout root;

    public final FrameLayout containerView;

    public final Toolbar toolbar;

    public BstActivityGifticonListBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, Toolbar toolbar) {
        this.root = constraintLayout;
        this.containerView = frameLayout;
        this.toolbar = toolbar;
    }

    /**
     * When containerView is missing, the error names containerView and toolbar is not looked up.
     * The root cast runs only after both lookups succeed.
     */
    public static BstActivityGifticonListBinding bind(View view) {
        int i = R.id.containerView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                return new BstActivityGifticonListBinding((ConstraintLayout) view, frameLayout, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    public static BstActivityGifticonListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * With z false, the caller must add the returned root to a parent itself. The parent argument
     * still supplies layout params.
     */
    public static BstActivityGifticonListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bst_activity_gifticon_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }
}
