/*
 * Shows the content of its own layout in a bottom sheet that closes from its confirm button;
 * nothing is passed in or returned.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.samsung.everland.android.mobileApp.databinding.GiftCardValidityBottomSheetBinding;

public class ValidityInfoBottomSheet extends BottomSheetDialogFragment {
    private GiftCardValidityBottomSheetBinding _binding;

    /**
     * Dismissing is the only action and nothing is reported back, so showing this sheet needs no
     * listener or arguments.
     */
    private void onConfirmClick(View v){
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = GiftCardValidityBottomSheetBinding.inflate(inflater, container, false);
        _binding.btnConfirm.setOnClickListener((v)-> onConfirmClick(v));
        return _binding.getRoot();
    }
}
