/*
 * Click listener that drops any click arriving within 500 ms of the previous one and forwards the
 * rest to onDebouncedClick.
 */
package com.eltetec.offerwall.core;

import android.os.SystemClock;
import android.view.View;

public abstract class ClickListener implements View.OnClickListener {
    private static final long DEBOUNCE_INTERVAL_MS = 500L;
    private long lastClickTime = 0L;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - lastClickTime;
        // Set even for dropped clicks: taps at 1000, 1300 and 1900 ms fire, drop, fire, each gap
        // measured from the previous tap.
        lastClickTime = now;
        if (elapsed <= DEBOUNCE_INTERVAL_MS) return;

        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
