/*
 * Lists gift cards the user has sent. Each row shows the payment date in the name field, then the
 * amount and the recipient's name in parentheses, and the card image with no stop or over state.
 * Tapping a row opens GiftCardSentDetailActivity with the item in a Bundle under "card". The list
 * is given once to the constructor and kept by reference, and no method here replaces it.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardSent;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardSentDetailActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView;

import java.util.ArrayList;

public class GiftCardSentListAdapter extends RecyclerView.Adapter<GiftCardSentListAdapter.ViewHolder> {
    private final Context _context;

    private final ArrayList<GiftCardSent> _list;

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected GiftCardMyCardImageView imageCard;
        protected TextView cardName;
        protected TextView cardPrice;
        protected View line;

        public ViewHolder(View v) {
            super(v);
            imageCard = v.findViewById(R.id.image_card);
            cardName = v.findViewById(R.id.text_card_name);
            cardPrice = v.findViewById(R.id.text_card_price);
            line = v.findViewById(R.id.line);
            // Registered once per holder, with the position resolved when clicked, so recycled
            // holders open the item they currently show.
            v.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            final int idx = getAbsoluteAdapterPosition();
            // Skips clicks on a holder whose position is NO_POSITION, which would otherwise index
            // the list with -1.
            if (idx != RecyclerView.NO_POSITION) {
                final GiftCardSent item = _list.get(idx);
                final Bundle b = new Bundle();
                b.putSerializable("card", item);
                final Intent i = new Intent(_context, GiftCardSentDetailActivity.class);
                i.putExtras(b);
                _context.startActivity(i);
            }
        }
    }

    public GiftCardSentListAdapter(Context context, ArrayList<GiftCardSent> list) {
        _context = context;
        _list = list;
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder v, int i) {

        final GiftCardSent item = _list.get(i);
        // Reuses the name field for the payment date, formatted by StringUtils.dateFormat with a
        // "결제일 : " prefix.
        String sDtm = "결제일 : " + StringUtils.dateFormat(item.getGiftDtm());
        v.cardName.setText(sDtm);
        // The recipient name is passed through StringUtils.coveredName before display, and the
        // result goes in parentheses after the amount.
        String sNewName = StringUtils.coveredName(item.getRecptNm());
        String sPrice = StringUtils.priceFormat(item.getGiftAmt()) + "원 (" + sNewName + ")";
        v.cardPrice.setText(sPrice);
        // Passes false for both flags, so sent cards are drawn without stop or over states.
        v.imageCard.setImage(item.getImgUrl(), false, false);
        // Hides the divider on the last row; unlike the vertical adapter there is no null check,
        // so this relies on the shared item layout containing R.id.line.
        if (_list.size() == i+ 1) {
            v.line.setVisibility(View.GONE);
        }
    }

    @Override
    public GiftCardSentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gift_card_list_item_vertical, parent, false);
        return new ViewHolder(v);
    }
}
