/*
 * Long-click listener whose kind picks the check: 0 uses OfferwallTabbedBase.isViewShown and any
 * other value uses EltetecContactActivity.isViewValid. The result tells Android whether the long
 * click was consumed.
 */
package com.eltetec.offerwall.ui.base;

import android.view.View;

import com.eltetec.offerwall.ui.contact.EltetecContactActivity;

public final class EltetecLongClickHandler implements View.OnLongClickListener {
    public final int kind;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return OfferwallTabbedBase.isViewShown(view);
            default:
                return EltetecContactActivity.isViewValid(view);
        }
    }

    public EltetecLongClickHandler(int i) {
        this.kind = i;
    }
}
