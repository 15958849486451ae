/*
 * Lists gift cards vertically, showing each card's name, its balance followed by "원" and its image
 * with stop and over states. Tapping a row opens GiftCardDetailActivity with the card in a Bundle
 * under "card". The Context from the constructor is used to start that activity. setList replaces
 * the data and rebinds every row.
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
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardDetailActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView;

import java.util.ArrayList;

public class GiftCardListAdapterVertical extends RecyclerView.Adapter<GiftCardListAdapterVertical.ViewHolder> {
    private ArrayList<GiftCard> _list = new ArrayList<>();
    private final Context _context;

    public GiftCardListAdapterVertical(Context context) {
        _context = context;
    }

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
            // Set once per holder; the position is looked up at click time, so the click follows
            // whatever card the holder is bound to now.
            v.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // NO_POSITION is returned when the holder is no longer tied to an adapter position,
            // such as during a removal; the guard keeps the code from calling get(-1).
            final int idx = getAbsoluteAdapterPosition();
            if (idx != RecyclerView.NO_POSITION) {
                final GiftCard item = _list.get(idx);
                final Bundle b = new Bundle();
                b.putSerializable("card", item);
                final Intent i = new Intent(_context, GiftCardDetailActivity.class);
                i.putExtras(b);
                _context.startActivity(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is derived from the hash of the card number.
        return _list.get(i).getCardNo().hashCode();
    }

    @Override
    public void onBindViewHolder(ViewHolder v, int i) {

        final GiftCard item = _list.get(i);
        v.cardName.setText(item.getCardNm());
        String sPrice = StringUtils.priceFormat(item.getBalanceAmt()) + "원";
        v.cardPrice.setText(sPrice);
        v.imageCard.setImage(item.getImgUrl(), item.isStop(), item.isOver());
        // Hides the divider under the last row; for example, with 3 cards it is hidden when i is
        // 2. The null check covers a layout that has no view with that id.
        if (_list.size() == i+ 1) {
            if (v.line != null) v.line.setVisibility(View.GONE);
        }
    }

    @Override
    public GiftCardListAdapterVertical.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gift_card_list_item_vertical, parent, false);
        return new ViewHolder(v);
    }

    public void setList(ArrayList<GiftCard> list) {
        // The list is kept by reference, not copied, and every row is rebound.
        _list = list;
        notifyDataSetChanged();
    }
}
