/*
 * Shows text banners as single-line, vertically centered text views in a pager that never reaches
 * an end. Any non-empty list reports Integer.MAX_VALUE items, and each position is mapped back
 * onto the list by modulo. Tapping a view passes the banner it shows to the callback.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The endless pager of the list header's text banners; a tap reports the banner. */
public class TextBannerAdapter extends RecyclerView.Adapter<TextBannerAdapter.TextViewHolder> {
    private final List<TextBanner> items;
    private final BannerSelectionCallback callback;

    public TextBannerAdapter(Context context, List<TextBanner> items, BannerSelectionCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built in code with no layout file, and it fills the page in both directions.
        AppCompatTextView text = new AppCompatTextView(parent.getContext());
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setSingleLine(true);
        return new TextViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        // With 3 banners, position 7 gives 7 % 3 = 1, the second banner. An empty list reports 0
        // items, so this line never runs with a size of 0.
        final TextBanner item = items.get(position % items.size());
        holder.text.setText(item.getText());
        // Set again on every bind, so a recycled view reports the banner it shows now, not the one
        // it first held.
        holder.text.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(android.view.View v) {
                callback.onTextSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView text;

        TextViewHolder(@NonNull AppCompatTextView text) {
            super(text);
            this.text = text;
        }
    }
}
