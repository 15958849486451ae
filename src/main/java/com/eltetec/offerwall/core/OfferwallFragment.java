/*
 * Shows one offerwall list page inside a container layout. newInstance stores the UserInfo, and
 * optionally a tab position, as arguments. onCreate reads them, onCreateView may replace the
 * UserInfo from saved state, and onViewCreated binds the container and calls showTab. showTab
 * picks the page class from LoginManager's SDK type, builds it with this fragment, the user data,
 * the listener and the items, and adds its view. selectPendingItem, loadContent and scrollToTop
 * forward to that page once it exists.
 */
package com.eltetec.offerwall.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;

import java.util.ArrayList;

public class OfferwallFragment extends Fragment {
    /**
     * Null when the fragment is built by the no-argument constructor, which the framework calls
     * when it recreates a fragment; createTabContent and the not-found path check for null first.
     */
    private final OfferListener listener;
    private LinearLayoutCompat tabLayout;
    private UserInfo offerwallData;
    private int tabPosition;
    /**
     * Handed to the page constructor in showTab, so setItems must run before onViewCreated for the
     * page to receive the list; the list is not kept in the saved state.
     */
    private ArrayList<Ad> items;
    /**
     * Null until onViewCreated runs, which is why the forwarding methods check it.
     */
    private OfferwallListBase tabContent;

    public OfferwallFragment() {
        this.listener = null;
    }

    public OfferwallFragment(OfferListener listener) {
        this.listener = listener;
    }

    private View createTabContent() {
        if (listener != null) {
            tabContent.setListener(listener);
        }
        return tabContent.createView();
    }

    public static OfferwallFragment newInstance(UserInfo user, OfferListener listener) {
        OfferwallFragment fragment = new OfferwallFragment(listener);
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.EXTRA_USER_INFO, user);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the other factory, this one also stores the tab position; without that key onCreate
     * reads 0, the Bundle default.
     */
    public static OfferwallFragment newInstance(int position, UserInfo user, OfferListener listener) {
        OfferwallFragment fragment = new OfferwallFragment(listener);
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.EXTRA_USER_INFO, user);
        args.putInt("ELTETEC_OFFERWALL_TAB_POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    public void selectPendingItem() {
        if (tabContent != null) {
            tabContent.selectPendingItem();
        }
    }

    public void loadContent() {
        if (tabContent != null) {
            tabContent.loadContent();
        }
    }

    public void scrollToTop() {
        if (tabContent != null) {
            tabContent.scrollToTop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            offerwallData = (UserInfo) getArguments().getSerializable(UserInfo.EXTRA_USER_INFO);
            tabPosition = getArguments().getInt("ELTETEC_OFFERWALL_TAB_POSITION");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A saved UserInfo overrides the one read from the arguments in onCreate, so a recreated
        // fragment keeps the value it last held.
        if (savedInstanceState != null) {
            offerwallData = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_USER_INFO);
        }

        return inflater.inflate(R.layout.eltetec_fragment, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (offerwallData != null) {
            outState.putSerializable(UserInfo.EXTRA_USER_INFO, offerwallData);
        }
        outState.putInt("ELTETEC_OFFERWALL_TAB_POSITION", tabPosition);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
        showTab();
    }

    private void bindViews(View view) {
        tabLayout = view.findViewById(R.id.eltetec_layout_container);
    }

    private void showTab() {
        // the list page implementation depends on the SDK type code
        String mainType = LoginManager.getInstance().getSdkType(getContext());
        // Codes are matched as exact strings. Any code not listed gets BaseListPage, which several
        // listed codes also choose explicitly. A null SDK type would make this switch throw
        // NullPointerException.
        switch (mainType) {
            case "910620":
                tabContent = new BaseListPage(this, offerwallData, listener, items);
                break;
            case "910676":
                tabContent = new FanPlusListAdapter(this, offerwallData, listener, items);
                break;
            case "910889":
                tabContent = new BaseListPage(this, offerwallData, listener, items);
                break;
            case "911088":
                tabContent = new SortedListPage(this, offerwallData, listener, items);
                break;
            case "911151":
            case "911168":
            case "911403":
            case "911566":
            case "911608":
            case "911610":
            case "911871":
            case "911896":
            case "911915":
            case "911917":
                tabContent = new CategoryItemAdapter(this, offerwallData, listener, items);
                break;
            case "911506":
                tabContent = new TheSsenItemView(this, offerwallData, listener, items);
                break;
            case "911585":
            case "911606":
                tabContent = new BaseListPage(this, offerwallData, listener, items);
                break;
            case "911988":
            case "912021":
                tabContent = new NaverPayListAdapter(this, offerwallData, listener, items);
                break;
            default:
                tabContent = new BaseListPage(this, offerwallData, listener, items);
                break;
        }

        View createdTabView = createTabContent();
        if (createdTabView != null) {
            // -1 is MATCH_PARENT, so the page fills the container in both directions.
            createdTabView.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
            tabLayout.addView(createdTabView);
        } else {
            // With no page view, a not-found toast is shown and the listener, if there is one, is
            // asked to close.
            OfferwallUtils.showNotFoundToast(getContext());
            if (listener != null) {
                listener.close();
            }
        }
    }

    /**
     * Stores the list as given; a page already built in showTab keeps the list it received at that
     * time.
     */
    public void setItems(ArrayList<Ad> items) {
        this.items = items;
    }
}
