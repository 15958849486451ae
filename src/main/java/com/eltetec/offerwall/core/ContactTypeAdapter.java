/*
 * Adapter that supplies contact-type labels to a list-style widget, one text row per ContactItem.
 * When no list is given, it builds four entries from string resources. getView reuses recycled
 * rows by keeping a ViewHolder in the view's tag.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.R;

import java.util.ArrayList;
import java.util.List;

public class ContactTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<ContactItem> items;

    public ContactTypeAdapter(Context context, List<ContactItem> items) {
        this.context = context;
        // context must be assigned first, because createDefaultItems reads it to resolve the
        // string resources.
        this.items = items == null ? createDefaultItems() : items;
    }

    private List<ContactItem> createDefaultItems() {
        List<ContactItem> items = new ArrayList<>();
        items.add(new ContactItem(context.getString(R.string.eltetec_offerwall_contact_type2)));
        items.add(new ContactItem(context.getString(R.string.eltetec_offerwall_contact_type3)));
        items.add(new ContactItem(context.getString(R.string.eltetec_offerwall_contact_type4)));
        items.add(new ContactItem(context.getString(R.string.eltetec_offerwall_contact_type5)));
        return items;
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
        // Ids are plain positions, so an id refers to the same item only while the list does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, and its text view cached in the tag, only when no recycled view
        // is offered. Otherwise the cached holder is reused without another findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_contact_dialog, parent, false);
            holder.contentView = convertView.findViewById(R.id.eltetec_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (items.get(position) != null) {
            holder.contentView.setText(items.get(position).getLabel());
        }

        return convertView;
    }

    public static class ViewHolder {
        AppCompatTextView contentView;
    }

}
