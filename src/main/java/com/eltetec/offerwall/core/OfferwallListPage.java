/*
 * Page configuration built on OfferwallTabbedBase. It keeps the hosting activity and the shared
 * UserInfo, and answers each hook by handing it to a helper from the base class. The root view is
 * the default tabbed view, the support intent is the contact intent, ads are filtered per page by
 * filterPages, paging starts at index 0, and the tab underline is on. SimpleOfferwallPage changes
 * the root view and the underline setting.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.ui.base.OfferwallTabbedBase;

import java.util.ArrayList;
import java.util.List;

public class OfferwallListPage extends OfferwallTabbedBase {

    protected final FragmentActivity fragment;
    protected final UserInfo settings;

    /**
     * The activity passed in is what getFragmentManager returns.
     */
    public OfferwallListPage(FragmentActivity fragmentManager,
                             UserInfo settings) {
        this.fragment = fragmentManager;
        this.settings = settings;
    }

    @Override
    public void onFirstItemVisibility(boolean isVisible) {

    }

    @Override
    public View createRootView(Context context) {
        // Subclasses override this to use another root; SimpleOfferwallPage uses createBaseView.
        return createDefaultTabView(context);
    }

    @Override
    public Intent createSupportIntent(Context context) {
        return createContactIntent(context);
    }


    @Override
    public FragmentActivity getFragmentManager() {
        return fragment;
    }

    @Override
    public int getAccentColor() {
        return getItemCount();
    }

    @Override
    public List<Integer> getPageTitles() {
        return getTabTitles();
    }

    @Override
    public UserInfo getOfferwallData() {
        return settings;
    }

    @Override
    public boolean isSpecialPageEnabled() {
        return isSwipeEnabled();
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        return createFooterView(inflater);
    }

    @Override
    public ArrayList<Ad> filterItemsForPage(ArrayList<Ad> adList, int position) {
        // Hands the whole ad list and the page index to the base class, which picks the ads shown
        // on that page.
        return filterPages(adList, position);
    }

    @Override
    public int getStartPageIndex() {
        return 0;
    }

    @Override
    public boolean isTabUnderlineEnabled() {
        return true;
    }

}
