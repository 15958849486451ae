/*
 * Fragment that shows a user's offer-point history in a RecyclerView, with an empty-state layout
 * when there is none. newInstance puts the UserInfo and a contact type into arguments, onCreate
 * reads them, and a saved state bundle read in onCreateView overrides them. onViewCreated binds
 * views, creates a HistoryViewModel, starts the request and observes three LiveData streams: the
 * item list drives the list or empty view, an error shows a toast and closes the host, and the
 * loading flag shows or dismisses the host's dialog. The host is reached only when the attaching
 * context implements ContactNavigator.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import java.util.List;

public class HistoryFragmentFactory extends Fragment {
    private Context context;
    private List<HistoryItem> historyItems;
    private HistoryViewModel viewModel;
    private RecyclerView recyclerView;
    private UserInfo contact;
    private int contactType;
    private ContactNavigator listener;
    private AppCompatTextView emptyTitleView;
    private LinearLayoutCompat emptyLayout;

    /**
     * Build the fragment here so onCreate finds the user and contact type under the same keys
     * onSaveInstanceState writes.
     */
    public static HistoryFragmentFactory newInstance(final UserInfo contact, final int contactType) {
        HistoryFragmentFactory fragment = new HistoryFragmentFactory();
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.EXTRA_USER_INFO, contact);
        args.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.context = context;

        // Without a ContactNavigator host, listener stays null and applyAgreement and close do
        // nothing.
        if (context instanceof ContactNavigator) {
            this.listener = (ContactNavigator) context;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contact = (UserInfo) getArguments().getSerializable(UserInfo.EXTRA_USER_INFO);
            contactType = getArguments().getInt("ELTETEC_OFFERWALL_CONTACT_TYPE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {

        // Runs after onCreate, so values saved in onSaveInstanceState replace those from the
        // arguments after a recreation.
        if (savedInstanceState != null) {
            contact = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_USER_INFO);
            contactType = savedInstanceState.getInt("ELTETEC_OFFERWALL_CONTACT_TYPE");
        }

        return inflater.inflate(R.layout.eltetec_fragment_history, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The user is saved only when present, while contactType is always written, as 0 when
        // never set.
        if (contact != null) {
            outState.putSerializable(UserInfo.EXTRA_USER_INFO, contact);
        }
        outState.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first because it creates viewModel, which requestHistory and
        // observeData both use.
        bindViews(view);
        requestHistory();
        // Observing after the request still sees its result: LiveData gives a new observer its
        // latest value, and postValue delivers on the main thread later.
        observeData();
    }

    private void bindViews(@NonNull final View view) {
        recyclerView = view.findViewById(R.id.eltetec_recycler);
        emptyLayout = view.findViewById(R.id.eltetec_history_not_found_layout);
        emptyTitleView = view.findViewById(R.id.eltetec_history_not_found_title);
        // Built directly rather than through a ViewModelProvider, so each new view gets its own
        // model and issues a fresh request.
        viewModel = new HistoryViewModel(context);
        updateEmptyText();
    }

    private void setupAdapter() {
        HistoryAdapter adapter = new HistoryAdapter(contact, historyItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void updateEmptyText() {
        if (PackageChecks.showsTicketHistory(context)) {
            emptyTitleView.setText(R.string.eltetec_offerwall_kt_ticket_history_not_found);
        } else {
            emptyTitleView.setText(R.string.eltetec_offerwall_history_not_found);
        }
    }

    private void observeData() {
        viewModel.getHistoryLiveData().observe(getViewLifecycleOwner(), items ->
                forwardHistory(HistoryFragmentFactory.this, items));

        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), result ->
                forwardMessage(HistoryFragmentFactory.this, result));

        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), loading ->
                forwardAgreement(HistoryFragmentFactory.this, loading));
    }

    private void requestHistory() {
        if (viewModel != null) {
            viewModel.loadOfferPoints(context, contact);
        }
    }

    private static void forwardHistory(HistoryFragmentFactory hostFragment, List items) {
        hostFragment.showHistory(items);
    }

    private static void forwardAgreement(HistoryFragmentFactory hostFragment, Boolean isAgree) {
        hostFragment.applyAgreement(isAgree);
    }

    private static void forwardMessage(HistoryFragmentFactory hostFragment, ErrorResult contactMessage) {
        hostFragment.showMessage(contactMessage);
    }

    private void showHistory(List historyItems) {
        this.historyItems = historyItems;
        // A null or empty list hides the RecyclerView and shows the empty layout; the adapter is
        // left as it was.
        if (historyItems == null || historyItems.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            this.historyItems = historyItems;
            setupAdapter();
        }
    }

    private void showMessage(@Nullable ErrorResult errorResult) {
        if (errorResult != null && !TextUtils.isEmpty(errorResult.getMessage())) {
            ToastUtil.makeShortToast(context, errorResult.getMessage()).show();
        }
        // Closes the host after any error, including one with an empty message that shows no
        // toast.
        close();
    }

    private void applyAgreement(@NonNull Boolean isAgree) {
        if (listener != null) {
            // Receives the loading flag: true shows the host's dialog while the request runs,
            // false dismisses it.
            if (isAgree) {
                OfferwallUtils.showDialog(listener.getDialog());
            } else {
                OfferwallUtils.dismissDialog(listener.getDialog());
            }
        }
    }

    private void close() {
        if (listener != null) {
            listener.close();
        }
    }
}
