/*
 * Binds the bst_in_app_message_item layout: a CardView root with one ImageView child. inflate
 * creates the card, optionally adds it to the parent and passes it to bind. bind finds the image
 * by ID and throws if it is absent.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

import androidx.viewbinding.ViewBindings;

public final class BstInAppMessageItemBinding {
    public final CardView rootView;

    public final ImageView imageView;

    public BstInAppMessageItemBinding(CardView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public View getRoot() {
        return getRootView();
    }

    public CardView getRootView() {
        return rootView;
    }

    public static BstInAppMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BstInAppMessageItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The card is inflated detached, so this call returns the card rather than the parent,
        // which bind would otherwise receive.
        View root = inflater.inflate(R.layout.bst_in_app_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BstInAppMessageItemBinding bind(View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so a failure always reports imageView.
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast to CardView, so a layout with another root type throws
            // ClassCastException.
            return new BstInAppMessageItemBinding((CardView) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
