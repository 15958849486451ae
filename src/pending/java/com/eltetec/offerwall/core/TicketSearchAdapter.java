/*
 * Single-choice list adapter for a search dialog. Each row is a checkbox whose text comes from a
 * DatePeriod or ConditionFilter item. At most one row is checked, tracked by selectedPosition. A
 * click updates selectedPosition and calls notifyDataSetChanged so every visible row rebinds its
 * checked state. Callers read the choice back with getSelectedPosition, where -1 means none.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.eltetec.offerwall.R;

import java.util.List;

public class TicketSearchAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private int selectedPosition;
    private final UserInfo listener;

    public TicketSearchAdapter(Context context, UserInfo listener, List<T> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // Rows are recycled: a view is inflated only when none is passed in, and the ViewHolder
        // kept in its tag avoids repeated findViewById calls.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_ticket_serach_dialog, parent, false);
            holder.checkBox = view.findViewById(R.id.eltetec_check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null item leaves the recycled view exactly as it was bound for an earlier position.
        if (items.get(position) != null) {
            // Checked state is rebound on every getView from selectedPosition, e.g. with
            // selectedPosition 2 only row 2 shows checked.
            holder.checkBox.setChecked(selectedPosition == position);
            holder.checkBox.setOnClickListener(view1 -> onItemChecked(position, view1));
            // Items of any other type keep whatever text the recycled view already had.
            if (items.get(position) instanceof DatePeriod) {
                final DatePeriod mPeriod = (DatePeriod) items.get(position);
                holder.checkBox.setText(mPeriod.getTitle());
            } else if (items.get(position) instanceof ConditionFilter) {
                final ConditionFilter mPeriod = (ConditionFilter) items.get(position);
                holder.checkBox.setText(mPeriod.getTitle());
            }
            // Tint is applied per row from the kind OfferwallUtils derives from the user info.
            int kind = OfferwallUtils.getItemKindOrDefault(listener);
            OfferwallUtils.tintCheckBox(context, holder.checkBox, kind);
        }
        return view;
    }

    private void onItemChecked(int position, View view) {
        // The checkbox has already toggled by the time the click arrives, so a checked box selects
        // this row and an unchecked one clears the choice to -1.
        if (((AppCompatCheckBox) view).isChecked()) {
            selectedPosition = position;
        } else {
            selectedPosition = -1;
        }
        notifyDataSetChanged();

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public static class ViewHolder {
        AppCompatCheckBox checkBox;

    }
}
