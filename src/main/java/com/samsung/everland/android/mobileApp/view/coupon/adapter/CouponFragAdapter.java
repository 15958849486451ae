/*
 * Reuses TicketFragAdapter unchanged, so the coupon pages and their titles are whatever fragments
 * the caller adds, in the order it adds them.
 */
package com.samsung.everland.android.mobileApp.view.coupon.adapter;

import androidx.fragment.app.FragmentManager;

import com.samsung.everland.android.mobileApp.view.ticket.adapter.TicketFragAdapter;

/**
 * Pages of the coupon tabs (list and register), built like the ticket tabs.
 */
public class CouponFragAdapter extends TicketFragAdapter {
    public CouponFragAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
