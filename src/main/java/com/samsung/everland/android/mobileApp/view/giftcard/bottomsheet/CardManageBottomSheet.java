/*
 * Presents a menu of gift-card actions in a bottom sheet and forwards the chosen action to a
 * listener. The charge, merge balance and refund rows are always filled in. Cancelling a refund,
 * cancelling a registration and deleting the card appear only when the view model reports them as
 * possible, and are hidden otherwise. Every row shares one click listener, which maps the tapped
 * view's id to a listener method and then closes the sheet. The listener and the view model come
 * from the constructor, and the view model must be set before onCreateView runs.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardRefundInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.databinding.GiftCardCardManageBottomSheetBinding;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardDetailViewModel;

public class CardManageBottomSheet extends BottomSheetDialogFragment {

    /**
     * Queried only while the view is built, to decide which optional rows to show.
     */
    private final GiftCardDetailViewModel viewModel;

    public interface CardManageListener{
        void onCharge();

        void onMergeBalance();

        void onRefund();

        void onCancelRefund();

        void onCancelRegistration();

        void onDeleteCard();
    }

    private CardManageListener _listener;
    private GiftCard _card;
    private CardRefundInfo _refundInfo;

    /**
     * One shared handler for all menu rows; onItemClick tells the rows apart by view id.
     */
    private final View.OnClickListener clickListener = v -> onItemClick(v);

    /**
     * Compares the clicked view's id with the row ids, so a tap that matches R.id.merge reaches
     * onMergeBalance. A view whose id matches none of the branches calls no listener method, but
     * the sheet still closes.
     */
    private void onItemClick(View v){
        int id = v.getId();
        if(id == R.id.charge){
            _listener.onCharge();
        } else if(id == R.id.merge){
            _listener.onMergeBalance();
        } else if(id == R.id.refund){
            _listener.onRefund();
        } else if(id == R.id.cancel){
            _listener.onCancelRefund();
        } else if(id == R.id.reg_cancel){
            _listener.onCancelRegistration();
        } else if(id == R.id.delete){
            _listener.onDeleteCard();
        }

        dismiss();
    }

    public CardManageBottomSheet(CardManageListener listener, GiftCardDetailViewModel viewModel){
        _listener = listener;
        this.viewModel = viewModel;
    }

    // Used by the system to recreate the sheet, which then has no listener and closes in onCreate.
    public CardManageBottomSheet(){
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(_listener == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each row is an included item with an image, a text and a clickable layout; the first
        // three rows are filled unconditionally.
        GiftCardCardManageBottomSheetBinding binding = GiftCardCardManageBottomSheetBinding.inflate(inflater, container, false);
        binding.charge.image.setImageResource(R.drawable.ico_charge);
        binding.charge.text .setText(R.string.gift_card_card_menu_charge);
        binding.charge.layout.setOnClickListener(clickListener);

        binding.merge.image.setImageResource(R.drawable.ico_merge_balance);
        binding.merge.text .setText(R.string.gift_card_card_menu_merge);
        binding.merge.layout.setOnClickListener(clickListener);

        binding.refund.image.setImageResource(R.drawable.ico_refund);
        binding.refund.text .setText(R.string.gift_card_card_menu_refund);
        binding.refund.layout.setOnClickListener(clickListener);

        // A hidden row gets no click listener, so an optional action can only be triggered if the
        // view model allowed it when the view was built.
        if(viewModel.isPossibleCancelRefund()){
            binding.cancel.image.setImageResource(R.drawable.ico_refund_calcel);
            binding.cancel.text.setText("환불신청 취소");
            binding.cancel.layout.setOnClickListener(clickListener);
        } else {
            binding.cancel.layout.setVisibility(View.GONE);
        }

        if(viewModel.isPossibleCancelReg()){
            binding.regCancel.image.setImageResource(R.drawable.ico_register_cancel);
            binding.regCancel.text.setText("등록취소");
            binding.regCancel.layout.setOnClickListener(clickListener);
        } else {
            binding.regCancel.layout.setVisibility(View.GONE);
        }

        if(viewModel.isPossibleDeleteCard()){
            binding.delete.image.setImageResource(R.drawable.ico_giftcard_delete);
            binding.delete.text.setText("카드삭제");
            binding.delete.layout.setOnClickListener(clickListener);
        } else {
            binding.delete.layout.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }
}
