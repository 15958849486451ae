/*
 * Shows a gift card's transaction history. Each row shows the transaction type name, the date with
 * the goods name when there is one, and the amount. The amount's sign and color depend on whether
 * the transaction code is in _plusList. Charges that can be cancelled and carry a reservation
 * number get a cancel button, which hands that number to SmartRsvLink.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardUsed;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.giftcard.common.SmartRsvLink;

import java.util.ArrayList;

public class GiftCardUsedListAdapter extends RecyclerView.Adapter<GiftCardUsedListAdapter.ViewHolder> {
    private final ArrayList<GiftCardUsed> _list;
    private final Context _context;
    /**
     * Transaction codes whose amounts get a "+" prefix and the plus color; any other code, null
     * included, gets the minus color and no added sign.
     */
    private ArrayList<String> _plusList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView label;
        protected TextView textTime;
        protected TextView textValue;
        protected ImageView btnCancel;

        public ViewHolder(View v) {
            super(v);
            label = (TextView) v.findViewById(R.id.label);
            textTime = (TextView) v.findViewById(R.id.date_time);
            textValue = (TextView) v.findViewById(R.id.text_value);
            btnCancel = v.findViewById(R.id.btn_charge_cancel);
        }
    }

    public GiftCardUsedListAdapter(Context context, ArrayList<GiftCardUsed> list) {
        _list = list;
        _context = context;
        _plusList = new ArrayList<>();
        _plusList.add("01");
        _plusList.add("11");
        _plusList.add("21");
        _plusList.add("32");
        _plusList.add("42");
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is derived from the hash of the transaction timestamp string.
        return _list.get(i).getTranDtm().hashCode();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final GiftCardUsed item = _list.get(i);
        // Logs each item's toString on every bind.
        Log.d("GiftCardUsedListAdapter", item.toString());
        viewHolder.label.setText(item.getTranFgNm());
        String desc = StringUtils.dateFormat(item.getTranDtm());
        // Adds the goods name after " | " only when it is non-empty, so the row reads as the
        // formatted date, then " | ", then the goods name.
        if (!TextUtils.isEmpty(item.getTranGoodsNm())) {
            desc += " | " + item.getTranGoodsNm();
        }
        viewHolder.textTime.setText(desc);
        String sValue = StringUtils.priceFormat(item.getTranAmt());
        // contains uses equals, so the code must match exactly; for example "11" gets the "+"
        // prefix and a code outside the list does not.
        if (_plusList.contains(item.getTranFg())) {
            sValue = "+" + sValue;
            viewHolder.textValue.setTextColor(_context.getResources().getColor(R.color.gift_card_plus_font_color, null));
        } else {
            viewHolder.textValue.setTextColor(_context.getResources().getColor(R.color.gift_card_minus_font_color, null));
        }
        viewHolder.textValue.setText(sValue);

        // getCancelChargeYn must not be null or this throws; the button is shown only for "Y" with
        // a reservation number, and it is hidden otherwise.
        viewHolder.btnCancel.setVisibility(View.GONE);
        // Clears the listener from a previous binding so that a recycled holder cannot cancel
        // another row's reservation.
        viewHolder.btnCancel.setOnClickListener(null);
        if (item.getCancelChargeYn().equals("Y")) {
            // When the reservation number is null, the button stays hidden even if the charge can
            // be cancelled.
            if (item.getRsvNo() != null) {
                viewHolder.btnCancel.setVisibility(View.VISIBLE);
                viewHolder.btnCancel.setOnClickListener(v -> onCancelClick(item, v));
            }
        }

    }

    private void onCancelClick(GiftCardUsed item, View v) {
        // Opens the cancel flow with this adapter's Context and the row's reservation number.
        SmartRsvLink.getInstance().goGiftCardCancel(_context, item.getRsvNo());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gift_card_used_list_item, parent, false);
        return new ViewHolder(v);
    }
}
