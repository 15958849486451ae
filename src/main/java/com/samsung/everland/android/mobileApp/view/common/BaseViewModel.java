/*
 * Data-binding model for the sub action bar: it exposes the title and forwards the bar's
 * back-button click to the contract that the activity passes in.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.view.View;

public class BaseViewModel {
    public String title = "";

    public interface BaseViewModelContract {
        void onActionBarSubBackKeyClick();
    }

    private BaseViewModelContract view;

    public BaseViewModel(BaseViewModelContract view, String title) {
        this.view = view;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void onActionBarSubBackKeyClick(View v) {
        // A null contract makes the click a no-op.
        if (view != null) {
            view.onActionBarSubBackKeyClick();
        }
    }
}
