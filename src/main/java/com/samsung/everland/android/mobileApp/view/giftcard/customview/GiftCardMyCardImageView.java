/*
 * Shows a card image loaded from a URL, with a text label over it that marks the card as stopped
 * or expired, or is hidden.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.everland.android.mobileApp.databinding.GiftCardMyCardImageViewBinding;
import com.samsung.everland.android.mobileApp.util.ImageUtils;

public class GiftCardMyCardImageView extends ConstraintLayout {
    private GiftCardMyCardImageViewBinding _binding;


    public GiftCardMyCardImageView(final Context context) {
        this(context, null);
    }

    public GiftCardMyCardImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates into this layout with attach set to true, so the image and label views become
        // direct children.
        _binding = GiftCardMyCardImageViewBinding.inflate(inflater, this, true);
    }

    public void setImage(final String imgUrl, final boolean isStop, final boolean isOver) {
        // The image is loaded on every call whatever the flags, before the label is set.
        ImageUtils.loadImage(getContext(), _binding.image, imgUrl);

        // A stopped card shows its stop label ahead of the expiry label when both apply. With
        // neither flag set, the label is hidden.
        if (isStop) {
            _binding.text.setVisibility(VISIBLE);
            _binding.text.setText("사용중지");
        } else if (isOver) {
            _binding.text.setVisibility(VISIBLE);
            _binding.text.setText("기간만료");
        } else {
            _binding.text.setVisibility(GONE);
        }

    }

}
