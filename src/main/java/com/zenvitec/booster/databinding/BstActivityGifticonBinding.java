/*
 * Binds a layout with a TextView, an ImageView and a LinearLayout under a ConstraintLayout root.
 * bind finds all three by ID and throws a NullPointerException naming the first missing one, and
 * every inflate call ends in bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstActivityGifticonBinding {

    public final ConstraintLayout root;

    public final TextView closeTextView;

    public final ImageView imageView;

    public final LinearLayout imageViewContainer;

    public BstActivityGifticonBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, LinearLayout linearLayout) {
        this.root = constraintLayout;
        this.closeTextView = textView;
        this.imageView = imageView;
        this.imageViewContainer = linearLayout;
    }

    /**
     * Lookups run closeTextView, then imageView, then imageViewContainer. i tracks the current
     * one, so the error message names the exact view that failed. The root cast happens only after
     * all three are found.
     */
    public static BstActivityGifticonBinding bind(View view) {
        int i = R.id.closeTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.imageViewContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    return new BstActivityGifticonBinding((ConstraintLayout) view, textView, imageView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    public static BstActivityGifticonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * Inflating with attachToRoot false and adding the view by hand means the returned view is the
     * layout root rather than the parent, which is what bind needs.
     */
    public static BstActivityGifticonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bst_activity_gifticon, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }
}
