/*
 * Shows one labelled row of a sent gift card list, inflating its layout through view binding.
 * Setters fill in the label and value. setStatus writes to the same value field as setValueText
 * but also changes its colour.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.GiftCardSentListItemBinding;

public class GiftCardSentListItemView extends ConstraintLayout {

    private GiftCardSentListItemBinding _binding;

    public GiftCardSentListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _binding = GiftCardSentListItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * labelId is a string resource id, passed to setText(int).
     */
    public void setLabelText(int labelId) {
        _binding.label.setText(labelId);
    }

    public void setValueText(String valueText) {
        _binding.textValue.setText(valueText);
    }

    /**
     * Nothing resets the colour afterwards, so a later setValueText keeps the status colour.
     */
    public void setStatus(String valueText) {
        _binding.textValue.setText(valueText);
        _binding.textValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7b2eaa));
    }
}
