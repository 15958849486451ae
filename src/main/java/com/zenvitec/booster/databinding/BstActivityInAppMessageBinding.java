/*
 * Binds the in-app message layout: a ConstraintLayout root with an ImageView, two TextViews, a
 * RecyclerView and a FrameLayout. Four of the children are required and checked in order. The
 * FrameLayout is looked up without a check and may be null in the binding. inflate builds the
 * layout and passes it to bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstActivityInAppMessageBinding {

    public final ConstraintLayout root;

    public final ImageView closeButton;

    public final TextView closeTextView;

    public final RecyclerView imageRecyclerView;

    /**
     * Can be null, unlike every other field, so code that uses it must check for null first.
     */
    public final FrameLayout inAppMessageFrameLayout;

    /**
     * Same object as root, because bind passes the cast root view for both.
     */
    public final ConstraintLayout rootView;

    public final TextView skipTodayTextView;

    public BstActivityInAppMessageBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, RecyclerView recyclerView, FrameLayout frameLayout, ConstraintLayout constraintLayout2, TextView textView2) {
        this.root = constraintLayout;
        this.closeButton = imageView;
        this.closeTextView = textView;
        this.imageRecyclerView = recyclerView;
        this.inAppMessageFrameLayout = frameLayout;
        this.rootView = constraintLayout2;
        this.skipTodayTextView = textView2;
    }

    public static BstActivityInAppMessageBinding bind(View view) {
        int i = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.closeTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.imageRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    // optional view: may be absent in some layout variants
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.inAppMessageFrameLayout);
                    // The root is cast only after the first three required children and the
                    // optional FrameLayout have been looked up.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // i is not updated for the optional lookup, so a failure message never names
                    // inAppMessageFrameLayout. If skipTodayTextView is missing, the message names
                    // it.
                    i = R.id.skipTodayTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new BstActivityInAppMessageBinding(constraintLayout, imageView, textView, recyclerView, frameLayout, constraintLayout, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    public static BstActivityInAppMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params. When z is true, the view is
     * added to the parent before bind runs, so a missing child throws after the view is already
     * attached.
     */
    public static BstActivityInAppMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bst_activity_in_app_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }
}
