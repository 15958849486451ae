/*
 * An ArrayAdapter that shows a list of strings in rows inflated from one item layout and
 * highlights the row at a chosen index. Rows are recycled through a ViewHolder kept in the view
 * tag. setSelectedIdx records the index and redraws the list.
 */
package com.samsung.everland.android.mobileApp.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.samsung.everland.android.mobileApp.R;

import java.util.ArrayList;

public class DialogCountryAdapter extends ArrayAdapter<String> {
    public static class ViewHolder {

        public TextView tvSelectedItem;

    }

    private Context context;
    private LayoutInflater lyInflate;
    private ArrayList<String> listItem;

    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    private int idx = -1;

    public DialogCountryAdapter(Context context, ArrayList<String> listItem) {
        super(context, R.layout.dialog_nor_country_item, listItem);
        this.context = context;
        this.listItem = listItem;
        lyInflate = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if(convertView == null) {
            convertView = lyInflate.inflate(R.layout.dialog_nor_country_item, null);

            ViewHolder viewHolder = new ViewHolder();

            viewHolder.tvSelectedItem = (TextView) convertView.findViewById(R.id.tvSelectedItem);

            convertView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.tvSelectedItem.setText(listItem.get(position));
        // Each row is reset to transparent first, because a recycled view may still carry the
        // highlight from another position.
        holder.tvSelectedItem.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        if(idx == position){
            holder.tvSelectedItem.setBackgroundColor(ContextCompat.getColor(context, R.color.color_0c000000));
        }

        return convertView;
    }

    public void setSelectedIdx(int idx){
        this.idx = idx;
        // Rebinds the visible rows so the old highlight clears and the new one is drawn.
        notifyDataSetChanged();
    }
}
