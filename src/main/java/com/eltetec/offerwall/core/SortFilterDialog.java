/*
 * Builds a list dialog of sort and filter options and reports the chosen position to an
 * OnSortSelectedListener. showSortDialog inflates the layout, fills a RecyclerView through
 * FilterAdapter with one of two option lists, and returns the dialog without showing it, so the
 * caller must call show(). A tap goes to applySelection, which notifies the listener and then
 * dismisses the dialog.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import java.util.ArrayList;

public class SortFilterDialog {

    private static Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.eltetec_filter_dialog);
        return dialog;
    }

    /**
     * Public pass-through to applySelection for callers outside this class.
     */
    public static void selectOption(OnSortSelectedListener listener, Dialog dialog, int position) {
        applySelection(listener, dialog, position);
    }

    public static Dialog showSortDialog(final Context context, boolean isStampMission, final int currentSort,
                                        final int textColor, final OnSortSelectedListener listener) {
        Dialog dialog = createDialog(context);
        RecyclerView recyclerView = dialog.findViewById(R.id.eltetec_filter_list);

        ArrayList<String> items = new ArrayList<>();
        // Positions depend on which list is built: non-stamp missions get six options (0 low, 1
        // high, 2 to 5 filters), stamp missions four (0 low, 1 high, 2 new, 3 best), so a listener
        // must know which list was shown to read the index.
        if (!isStampMission) {
            items.add(context.getString(R.string.eltetec_offerwall_sort_low));
            items.add(context.getString(R.string.eltetec_offerwall_sort_high));
            items.add(context.getString(R.string.eltetec_offerwall_sort_filter_finance));
            items.add(context.getString(R.string.eltetec_offerwall_sort_filter_social));
            items.add(context.getString(R.string.eltetec_offerwall_sort_filter_cpi));
            items.add(context.getString(R.string.eltetec_offerwall_sort_filter_cpe));
        } else {
            items.add(context.getString(R.string.eltetec_offerwall_sort_low));
            items.add(context.getString(R.string.eltetec_offerwall_sort_high));
            items.add(context.getString(R.string.eltetec_offerwall_sort_filter_new));
            items.add(context.getString(R.string.eltetec_offerwall_sort_filter_best));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // currentSort and textColor are passed straight to FilterAdapter; the click lambda
        // captures this dialog, so the tap dismisses the dialog that holds the list.
        FilterAdapter adapter = new FilterAdapter(items, textColor, currentSort,
                position -> applySelection(listener, dialog, position));
        recyclerView.setAdapter(adapter);

        // getWindow can return null, so the transparent background and full-width layout are
        // applied only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }

    private static void applySelection(OnSortSelectedListener listener, Dialog dialog, int position) {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        listener.onSelected(position);
        dialog.dismiss();
    }
}
