/*
 * Shows a list of strings as checkboxes in a RecyclerView and reports toggles to a listener. The
 * row whose index equals the 1-based selectedPosition minus one is tinted and checked; all others
 * are unchecked. Each bind detaches the old listener, sets the checked state, then attaches a new
 * listener that passes the row's 0-based index to OnSortSelectedListener.onSelected.
 */
package com.eltetec.offerwall.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter {

    public class CheckViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox checkBox;

        public CheckViewHolder(View itemView) {
            super(itemView);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.eltetec_check);
        }

        /**
         * Fires on both check and uncheck; only the 0-based row position is passed on, and the
         * button and new state are ignored.
         */
        private void onCheckChanged(int position, CompoundButton compoundButton, boolean b) {
            listener.onSelected(position);
        }

        public void bind(int position) {
            // Cleared first so the setChecked calls below do not fire a callback meant for this
            // recycled holder's earlier position.
            checkBox.setOnCheckedChangeListener(null);

            // selectedPosition is 1-based
            if (selectedPosition - 1 == position) {
                OfferwallUtils.tintCheckBox(itemView.getContext(), checkBox, tintColor);
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setText(items.get(position));
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckChanged(position, compoundButton, b));
        }
    }

    private final ArrayList<String> items;
    private final int tintColor;
    /**
     * 1-based; for example, 2 checks the row at index 1, and 0 checks no row.
     */
    private final int selectedPosition;
    private final OnSortSelectedListener listener;

    public FilterAdapter(ArrayList<String> items, int tintColor, int selectedPosition, OnSortSelectedListener listener) {
        this.items = items;
        this.tintColor = tintColor;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckViewHolder) {
            ((CheckViewHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_filter_item, parent, false);
        return new CheckViewHolder(view);
    }
}
