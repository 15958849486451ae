/*
 * The view holder for the category layout's list header. It sets the header's title from the menu
 * category passed in at creation.
 */
package com.eltetec.offerwall.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

/** The list header of the category layout: the name of the menu category the list shows. */
public class CategoryHeaderHolder extends RecyclerView.ViewHolder {
    private final int menuCategory;
    private final AppCompatTextView titleView;

    public CategoryHeaderHolder(@NonNull View itemView, int menuCategory) {
        super(itemView);
        this.menuCategory = menuCategory;
        // Null when the inflated layout has no sort text view, and then bind does nothing.
        this.titleView = itemView.findViewById(R.id.eltetec_sort_text);
    }

    public void bind() {
        if (titleView == null) {
            return;
        }
        // Categories 5 and 6 each have their own title. Every other value, 0 included, falls back
        // to the all-categories title.
        if (menuCategory == 5) {
            titleView.setText(R.string.eltetec_offerwall_naver_title_simple);
        } else if (menuCategory == 6) {
            titleView.setText(R.string.eltetec_offerwall_naver_title_game);
        } else {
            titleView.setText(R.string.eltetec_offerwall_category_main_all);
        }
    }
}
