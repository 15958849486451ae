/*
 * Fragment page that hosts one SimpleOfferwallList inside a linear container. newInstance packs
 * the user info and tab position into the arguments, and onCreate reads the user info back. A
 * saved state read in onCreateView replaces that value. The list is built in onViewCreated, so
 * earlier data, reload, pending-item and scroll calls have no list to reach. Data is cached and
 * handed over when the list is built; the other calls do nothing.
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

public class OfferwallTabFragment extends Fragment {
    private LinearLayoutCompat listContainer;
    private SimpleOfferwallList listBase;
    private UserInfo userInfo;
    private OfferwallData offerwallData;

    /**
     * Kept only in this field, not in the arguments. When the framework recreates the fragment
     * through the no-argument constructor, it is null, and the null check in setupList allows for
     * that.
     */
    private final OfferListener listener;

    public OfferwallTabFragment() {
        this.listener = null;
    }

    public OfferwallTabFragment(OfferListener listener) {
        this.listener = listener;
    }

    public static OfferwallTabFragment newInstance(int position, UserInfo userInfo, OfferListener listener) {
        OfferwallTabFragment fragment = new OfferwallTabFragment(listener);

        Bundle args = new Bundle();
        args.putSerializable(UserInfo.EXTRA_USER_INFO, userInfo);
        args.putInt("ELTETEC_OFFERWALL_TAB_POSITION", position);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * setupList passes this cached value to each new list, so data set before the view exists is
     * not lost.
     */
    public void setOfferwallData(OfferwallData data) {
        this.offerwallData = data;
        if (listBase != null) {
            listBase.setOfferwallData(data);
        }
    }

    public void showPendingItem() {
        if (listBase != null) {
            listBase.selectPendingItem();
        }
    }

    public void reloadContent() {
        if (listBase != null) {
            listBase.loadContent();
        }
    }

    public void scrollListToTop() {
        if (listBase != null) {
            listBase.scrollToTop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userInfo = (UserInfo) getArguments().getSerializable(UserInfo.EXTRA_USER_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Retrieve user info from saved state (if available)
        if (savedInstanceState != null) {
            // Whenever a saved state exists, its entry replaces the value read in onCreate. This
            // relies on onSaveInstanceState having stored it.
            userInfo = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_USER_INFO);
        }

        return inflater.inflate(R.layout.eltetec_fragment, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (userInfo != null) {
            outState.putSerializable(UserInfo.EXTRA_USER_INFO, userInfo);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize views
        initViews(view);
        // initViews must run first, because setupList adds the list view to listContainer, which
        // initViews looks up.
        setupList();
    }

    /**
     * Initialize all views inside the fragment layout
     */
    private void initViews(View view) {
        listContainer = view.findViewById(R.id.eltetec_layout_container);
    }

    /**
     * Setup the offer list by creating the list base and adding it to the container
     */
    private void setupList() {
        // Each call makes a fresh list, so a recreated view gets a new list built from the cached
        // data and user info.
        listBase = new SimpleOfferwallList(this, userInfo, listener, offerwallData);
        listBase.setListener(listener);

        View listView = listBase.createView();
        if (listView != null) {
            listView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            listContainer.addView(listView);
        } else {
            // No list view was created: report it and close through the listener
            OfferwallUtils.showNotFoundToast(getContext());
            if (listener != null) listener.close();
        }
    }
}
