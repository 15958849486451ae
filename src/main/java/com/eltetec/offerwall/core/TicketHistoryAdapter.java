/*
 * Lists point history entries in a RecyclerView. It inflates one row layout per entry and fills in
 * its title, date range and status text. setItems swaps in a new list and redraws every row, and a
 * null list shows no rows.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import java.util.List;

/** The point shop's point history: each entry's title, its dates and its status. */
public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.Holder> {
    private final Context context;
    private List<PointHistoryItem> items;

    public TicketHistoryAdapter(Context context, List<PointHistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the given reference, not a copy, and redraws every row, because no per-item change is
     * worked out.
     */
    public void setItems(List<PointHistoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the context passed to the constructor, not from the parent's context.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.eltetec_list_item_histroy, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PointHistoryItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // The two dates are joined as given: "a" and "b" show as "a ~ b". A null date shows as the
        // text null.
        holder.date.setText(item.getRegDate() + " ~ " + item.getExpireDate());
        holder.status.setText(item.getStatus());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AppCompatTextView title;
        final AppCompatTextView date;
        final AppCompatTextView status;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.eltetec_history_title);
            date = itemView.findViewById(R.id.eltetec_history_date);
            // The status text goes into the view with id eltetec_history_reward.
            status = itemView.findViewById(R.id.eltetec_history_reward);
        }
    }
}
