/*
 * Gives typed access to the views of the bst_error_view layout. inflate builds the tree and passes
 * its root to bind. bind finds the image and message children by ID and wraps them, together with
 * the root cast to LinearLayout, in an instance whose fields never change.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstErrorViewBinding {
    public final LinearLayout rootView;

    public final ImageView errorImageView;

    public final TextView errorMessageTextView;

    /**
     * Parameters are positional, with the image first and the root second, so bind must keep this
     * order.
     */
    public BstErrorViewBinding(ImageView errorImageView, LinearLayout rootView,
            TextView errorMessageTextView) {
        this.rootView = rootView;
        this.errorImageView = errorImageView;
        this.errorMessageTextView = errorMessageTextView;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static BstErrorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BstErrorViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root instead of the parent, while a non-null
        // parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.bst_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstErrorViewBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before testing, so breaking out leaves id naming the
        // first missing view.
        missingId: {
            id = R.id.errorImageView;
            ImageView errorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImageView == null) {
                break missingId;
            }

            id = R.id.errorMessageTextView;
            TextView errorMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTextView == null) {
                break missingId;
            }

            return new BstErrorViewBinding(errorImageView, (LinearLayout) rootView,
                    errorMessageTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
