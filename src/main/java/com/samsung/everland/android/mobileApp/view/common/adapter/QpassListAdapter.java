/*
 * Feeds a list of strings to a spinner: the closed spinner shows the chosen item in the platform's
 * simple spinner row, and the opened list uses the platform's drop-down row.
 */
package com.samsung.everland.android.mobileApp.view.common.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter of the Q-pass appointment dialog: one row for each visit date or facility name.
 */
public class QpassListAdapter extends ArrayAdapter<String> {

    public QpassListAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
