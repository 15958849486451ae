/*
 * Bottom sheet that shows a title and a text and closes from its confirm button. setTitle and
 * setContent write straight into the view binding, so they work only after onCreateView has
 * created it.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.samsung.everland.android.mobileApp.databinding.GiftCardInformationBottomSheetBinding;

public class InformationBottomSheet extends BottomSheetDialogFragment {
    private GiftCardInformationBottomSheetBinding _binding;

    private void onConfirmClick(View v){
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = GiftCardInformationBottomSheetBinding.inflate(inflater, container, false);
        _binding.btnConfirm.setOnClickListener((v)-> onConfirmClick(v));
        return _binding.getRoot();
    }

    /**
     * Writes to the binding, which is null until the view has been created.
     */
    public void setContent(String content){
        _binding.content.setText(content);
    }

    public void setTitle(String title){
        _binding.title.setText(title);
    }
}
