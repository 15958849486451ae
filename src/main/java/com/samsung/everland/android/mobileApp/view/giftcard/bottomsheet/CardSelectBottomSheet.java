/*
 * Lets the user pick one card from a list of move candidates and hands its position to a listener
 * on confirm. A RecyclerView adapter shows each entry's name, formatted balance, image and a radio
 * button. The chosen row is kept in the sheet's checkedPosition field, which the bind step and the
 * radio click handler both read. Tapping a radio updates that field, redraws the old and new rows
 * so only one radio stays checked, and enables the confirm button.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardMove;
import com.samsung.everland.android.mobileApp.databinding.GiftCardSelectCardBottomSheetBinding;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView;

import java.util.ArrayList;

public class CardSelectBottomSheet extends BottomSheetDialogFragment {

    public interface CardSelectListener{
        void onSelected(int position);
    }

    private final ArrayList<GiftCardMove> _list;
    private final CardSelectListener _listener;
    /**
     * Adapter position of the chosen card; -1 means nothing has been picked yet.
     */
    public int checkedPosition = -1;
    public CardSelectBottomSheet(ArrayList<GiftCardMove> list, CardSelectListener listener){
        _list = list;
        _listener = listener;
    }

    // Used by the system to recreate the sheet, which then has no listener and closes in onCreate.
    public CardSelectBottomSheet(){
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(_listener == null) dismiss();
    }

    /**
     * Kept so that enableButton can reach the confirm button; it is null until onCreateView runs.
     */
    GiftCardSelectCardBottomSheetBinding _binding;
    private void onConfirmClick(View v){
        // Reports the stored position, which is an index into the list passed to the constructor.
        _listener.onSelected(checkedPosition);
        dismiss();
    }

    private void onCancelClick(View v){
        dismiss();
    }

    /**
     * Called from the row click handler once a card has been chosen.
     */
    public void enableButton(){
        _binding.btnOk.setEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = GiftCardSelectCardBottomSheetBinding.inflate(inflater, container, false);
        SelectAdapter adapter = new SelectAdapter();
        _binding.list.setAdapter(adapter);
        _binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        _binding.btnOk.setOnClickListener((v)-> onConfirmClick(v));
        _binding.btnCancel.setOnClickListener((v)-> onCancelClick(v));

        return _binding.getRoot();
    }

    public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder>{
        @Override
        public int getItemCount() {
            return _list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GiftCardMove data = _list.get(position);
            holder.cardName .setText(data.getCardNm());
            // The balance goes through StringUtils.priceFormat and is wrapped in fixed prefix and
            // suffix text.
            holder.cardPrice.setText("잔액 " + StringUtils.priceFormat(data.getBalanceAmt()) + "원");
            holder.imageCard.setImage(data.getImgUrl(), false, false);
            // The checked state comes only from checkedPosition, so a recycled view never keeps an
            // old radio state; with checkedPosition 2, only row 2 is checked.
            holder.btnRadio.setChecked(position == checkedPosition);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View v = inflater.inflate(R.layout.gift_card_select_card_list_item, parent, false);
            return new ViewHolder(v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            GiftCardMyCardImageView imageCard;
            TextView    cardName;
            TextView    cardPrice;
            RadioButton btnRadio;

            public ViewHolder(@NonNull View root) {
                super(root);
                imageCard = root.findViewById(R.id.image_card);
                cardName  = root.findViewById(R.id.text_card_name);
                cardPrice = root.findViewById(R.id.text_card_price);
                btnRadio = root.findViewById(R.id.btn_radio);

                // The listener is attached once per holder, not on each bind, and reads the
                // holder's current position on every tap.
                btnRadio.setOnClickListener((v)-> onRadioClick(v));
            }

            private void onRadioClick(View v){
                // refresh both the previously and the newly checked rows
                int prev = checkedPosition;
                // getAdapterPosition gives the position at tap time, so the stored index stays
                // correct after the holder is reused for another row.
                checkedPosition = getAdapterPosition();
                // Moving the choice from row 1 to row 3 rebinds only those two rows, which
                // unchecks 1 and checks 3.
                notifyItemChanged(prev);
                notifyItemChanged(checkedPosition);
                enableButton();
            }
        }
    }
}
