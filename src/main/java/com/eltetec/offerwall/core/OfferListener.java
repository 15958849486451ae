/*
 * Callbacks a list screen offers to the offers: check-in, pending tasks, list reloads, footer
 * visibility, the loading dialog and closing.
 */
package com.eltetec.offerwall.core;

import android.app.Dialog;

import java.util.ArrayList;

public interface OfferListener {
    void onCheckIn(CheckInInfo checkInInfo);

    void setPendingTask(PendingTask task);

    void onFirstItemVisible(boolean wasFirstItemVisible);

    ArrayList<String> getExtraStrings();

    Dialog getLoadingDialog();

    void requestList();

    void hideFooter();

    void showFooter();

    void close();

    void onAction();
}
