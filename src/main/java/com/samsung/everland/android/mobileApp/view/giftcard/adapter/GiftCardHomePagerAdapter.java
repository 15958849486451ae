/*
 * Backs a ViewPager2 with exactly two fragment pages, creating a fresh fragment whenever the pager
 * asks for a page.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.samsung.everland.android.mobileApp.view.giftcard.fragment.GiftCardListFragment;
import com.samsung.everland.android.mobileApp.view.giftcard.fragment.GiftCardSentGiftFragment;

/**
 * Pages of the gift card home: 0 is my cards, 1 is sent gifts, in the order of the home's tabs.
 */
public class GiftCardHomePagerAdapter extends FragmentStateAdapter {

    public GiftCardHomePagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives the sent gifts page.
        return position == 0 ? new GiftCardListFragment() : new GiftCardSentGiftFragment();
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so it must match the number of tabs in the gift card home.
        return 2;
    }
}
