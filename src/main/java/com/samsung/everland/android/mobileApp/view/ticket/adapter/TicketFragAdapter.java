/*
 * Holds fragments and their tab titles in two lists kept at the same index, and answers the pager
 * from them in the order they were added.
 */
package com.samsung.everland.android.mobileApp.view.ticket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the registered-ticket tabs: one fragment each, with its tab title, in the order added.
 */
public class TicketFragAdapter extends FragmentPagerAdapter {
    /**
     * fragments and titles always have the same size, because addFragment grows both together.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TicketFragAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Does not notify the pager, so every page should be added before the adapter is attached.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the pages added throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
