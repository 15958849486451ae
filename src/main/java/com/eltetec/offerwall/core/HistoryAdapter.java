/*
 * Shows a list of history entries, each row giving a title, a date and a reward taken from one
 * HistoryItem. The adapter inflates the row layout in onCreateViewHolder and hands the item at the
 * bound position to the holder's bind. The one UserInfo given to the constructor is shared by
 * every row and decides the reward text colour.
 */
package com.eltetec.offerwall.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * The list is used as given and not copied, so changes the caller makes to it show up only after
 * the caller notifies the adapter.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private final List<HistoryItem> items;
    private final UserInfo userInfo;

    public HistoryAdapter(UserInfo key, List<HistoryItem> items) {
        this.userInfo = key;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.HistoryViewHolder holder, int position) {
        // A position at or past the list size binds nothing, so the holder keeps whatever text it
        // showed before.
        if (items.size() > position) {
            HistoryItem histroyCpi = items.get(position);
            holder.bind(histroyCpi);
        }
    }

    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eltetec_list_item_histroy, parent, false);
        return new HistoryViewHolder(view);
    }

    /**
     * Inner rather than static so that bind can read the adapter's userInfo.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView titleView;
        private AppCompatTextView dateView;
        private AppCompatTextView rewardView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        /**
         * Reward colour has three cases. With the group G check it is black. Otherwise, when
         * getItemKind is non-zero, it is the colour from getPriority. When the kind is 0 no colour
         * is set and the layout's own colour stays. Since userInfo is the same for every row, a
         * recycled row never carries another row's colour.
         */
        public void bind(HistoryItem item) {
            titleView.setText(item.getTitle());
            if (PackageChecks.hasGroupG(itemView.getContext())) {
                rewardView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.eltetec_black));
            } else {
                if (OfferwallUtils.getItemKind(userInfo) != 0) {
                    rewardView.setTextColor(OfferwallUtils.getPriority(userInfo.getViewInfo()));
                }
            }
            dateView.setText(item.getDate());
            rewardView.setText(item.getReward());
        }

        public void findViews(View itemView) {
            titleView = itemView.findViewById(R.id.eltetec_history_title);
            dateView = itemView.findViewById(R.id.eltetec_history_date);
            rewardView = itemView.findViewById(R.id.eltetec_history_reward);
        }
    }
}
