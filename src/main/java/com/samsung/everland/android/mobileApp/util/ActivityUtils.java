/*
 * Static helpers for activity screens. One adds a fragment to a container view in its own
 * committed transaction. The other sets the typeface of every tab label in a TabLayout, using a
 * font loaded from the app's assets.
 */
package com.samsung.everland.android.mobileApp.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.util.Preconditions;

import com.google.android.material.tabs.TabLayout;

public class ActivityUtils {

    /**
     * Fails fast on a null manager or fragment, then adds the fragment to the view with id frameId
     * and commits at once.
     */
    public static void addFragmentToActivity(@NonNull final FragmentManager fragmentManager,
                                             @NonNull final Fragment fragment,
                                             int frameId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    public static void changeTabLayoutFont(Activity activity, TabLayout tabLayout) {
        // The font is loaded again from assets on each call, and a missing asset fails here before
        // any tab is changed.
        Typeface face = Typeface.createFromAsset(activity.getAssets(), "fonts/SpoqaHanSansRegular.ttf");
        // The first child of the TabLayout is taken to be the strip that holds one view per tab,
        // in tab order, so the index i_tab matches the tab position.
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        int tabCount = tabLayout.getTabCount();
        for (int i_tab = 0; i_tab < tabCount; ++i_tab) {

            ViewGroup vgTab = (ViewGroup) viewGroup.getChildAt(i_tab);
            // the tab's text view is its second child
            ((AppCompatTextView) vgTab.getChildAt(1)).setTypeface(face, Typeface.NORMAL);
        }
    }
}
