/*
 * ViewPager2 adapter over a caller-supplied list of fragments: the page count is the list size and
 * page pos returns the stored fragment at that index rather than a new one.
 */
package com.eltetec.offerwall.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ContactPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments;

    public ContactPagerAdapter(final FragmentActivity fa, final ArrayList<Fragment> fragments) {
        super(fa);
        // Keeps the caller's list itself, so later changes to that list change what the pager
        // sees.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(final int pos) {
        return fragments.get(pos);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
