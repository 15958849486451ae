/*
 * Feeds observed values to HistoryFragmentFactory by kind: 0 passes a List to updateList, 1 an
 * ErrorResult to showError, and any other kind a Boolean to updateLoading. The value is cast
 * unchecked, so a mismatched type throws ClassCastException.
 */
package com.eltetec.offerwall.core;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListStateObserver implements Observer {
    public final int kind;
    public final HistoryFragmentFactory owner;

    public ListStateObserver(HistoryFragmentFactory owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                HistoryFragmentFactory.updateList(owner, (List) value);
                break;
            case 1:
                HistoryFragmentFactory.showError(owner, (ErrorResult) value);
                break;
            default:
                HistoryFragmentFactory.updateLoading(owner, (Boolean) value);
                break;
        }
    }
}
