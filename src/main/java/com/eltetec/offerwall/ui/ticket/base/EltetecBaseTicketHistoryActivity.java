/*
 * Lists the user's point history for a chosen period and condition. onCreate runs findViews, which
 * creates the view model and requests the history for the week period and the all condition. It
 * also fills the header and subscribes to the total-point, history, error and loading streams.
 * bindBackButton then wires the menu and the filter card. Results return through the static
 * dispatch helpers, which update the point label, the date line and the list. Choosing a filter in
 * the dialog stores periodIndex and conditionIndex, relabels the filter views and requests the
 * history again. Subclasses supply the layout, the menu target and the search dialog.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.ConditionFilter;
import com.eltetec.offerwall.core.DatePeriod;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.FilterCallback;
import com.eltetec.offerwall.core.FilterGroup;
import com.eltetec.offerwall.core.TicketShopViewModel;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.PointHistoryItem;
import com.eltetec.offerwall.core.TicketHistoryAdapter;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

import java.util.List;

public abstract class EltetecBaseTicketHistoryActivity extends EltetecCommonTicketActivity {
    private CardView filterCard;
    private AppCompatTextView dateView;
    private AppCompatTextView conditionView;
    private AppCompatTextView startEndView;
    private RecyclerView recyclerView;
    private TicketHistoryAdapter adapter;
    private RelativeLayout notFoundLayout;
    protected AppCompatTextView myPointView;
    protected AppCompatTextView pointView;
    /**
     * Latest non-empty list from the view model. It is handed to the adapter when the adapter is
     * built, or through setItems afterwards.
     */
    private List<PointHistoryItem> historyItems;
    private TicketShopViewModel viewModel;
    private Dialog progressDialog;
    /**
     * Positions in DatePeriod.values() and in ConditionFilter.values() for the current choice.
     * Both start at 0 and are passed to DialogFactory each time a filter dialog is built.
     */
    private int periodIndex;
    private int conditionIndex;

    /**
     * The first call builds the adapter with a vertical LinearLayoutManager. Later calls reuse the
     * adapter with the new items and scroll back to the top, so a new filter result opens at its
     * first row.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new TicketHistoryAdapter(this, historyItems);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(historyItems);
            recyclerView.scrollToPosition(0);
        }
    }

    private void observeHistory() {
        // The numbers 0 to 3 tell the four streams apart inside the shared observer class.
        viewModel.getTotalPoint().observe(this, new TicketHistoryObserver(this, 0));
        viewModel.getPointHistory().observe(this, new TicketHistoryObserver(this, 1));
        viewModel.getErrorMessage().observe(this, new TicketHistoryObserver(this, 2));
        viewModel.getLoading().observe(this, new TicketHistoryObserver(this, 3));
    }

    /**
     * period is a DatePeriod ordinal and condition is a ConditionFilter code; the two are not the
     * same kind of value. The null check covers a call made before the view model exists.
     */
    private void loadHistory(int period, int condition) {
        if (viewModel != null) {
            viewModel.requestOfferHistory(this, ticketInfo, period, condition);
        }
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();

        menuButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Opens the subclass's createTicketIntent screen and keeps this one open beneath
                // it.
                startTicketIntent(
                        EltetecBaseTicketHistoryActivity.this,
                        createTicketIntent(EltetecBaseTicketHistoryActivity.this));
            }
        });

        filterCard.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // A new dialog is built on every click, so it always reflects the current
                // periodIndex and conditionIndex.
                createSearchDialog().show();
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();

        filterCard = findViewById(R.id.eltetec_search_filter);
        dateView = findViewById(R.id.eltetec_date);
        conditionView = findViewById(R.id.eltetec_condition);
        startEndView = findViewById(R.id.eltetec_start_end);
        recyclerView = findViewById(R.id.eltetec_recycler);
        notFoundLayout = findViewById(R.id.eltetec_not_found);
        myPointView = findViewById(R.id.eltetec_my_point);
        pointView = findViewById(R.id.eltetec_point);
        progressDialog = DialogFactory.createLoadingDialog(this);

        viewModel = new TicketShopViewModel(this);
        // The first load uses the week period and the all condition before the user has picked any
        // filter.
        loadHistory(DatePeriod.week.ordinal(), ConditionFilter.all.getCode());
        // Placed after the lookups because setupHeader styles filterCard and fills myPointView.
        setupHeader();
        observeHistory();
    }

    @Override
    public int getLayoutResId() {
        // The subclass's history type value is used directly as the layout resource id.
        return getHistoryType();
    }

    @Override
    public boolean isAccessRequired() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews must come first, because the listeners attach to filterCard and menuButton.
        findViews();
        bindBackButton();
    }

    public abstract int getHistoryType();

    public abstract Intent createTicketIntent(Context context);

    public abstract Dialog createSearchDialog();

    /**
     * Builds the filter dialog with button type 3 and the search-filter title and OK label, going
     * through createFilterDialog.
     */
    public Dialog createSearchFilterDialog() {
        return createFilterDialog(3,
                R.string.eltetec_offerwall_ticket_history_search_filter,
                R.string.eltetec_offerwall_ticket_history_search_ok);
    }

    public void setupHeader() {
        setLightStatusBar();
        setTitleRes(R.string.eltetec_offerwall_ticket_menu_category2);

        // The item kind colour from ticketInfo fills the filter card, and the item label fills the
        // my-ticket text.
        int highlightColor = OfferwallUtils.getItemKindOrDefault(ticketInfo);
        filterCard.setCardBackgroundColor(highlightColor);
        myPointView.setText(getString(
                R.string.eltetec_offerwall_ticket_history_my_ticket,
                OfferwallUtils.getItemLabel(ticketInfo)));
    }

    public static int getPeriodIndex(EltetecBaseTicketHistoryActivity activity) {
        return activity.periodIndex;
    }

    public static int getConditionIndex(EltetecBaseTicketHistoryActivity activity) {
        return activity.conditionIndex;
    }

    /**
     * Each setter stores the value and returns it unchanged.
     */
    public static int setPeriodIndex(EltetecBaseTicketHistoryActivity activity, int value) {
        activity.periodIndex = value;
        return value;
    }

    public static int setConditionIndex(EltetecBaseTicketHistoryActivity activity, int value) {
        activity.conditionIndex = value;
        return value;
    }

    public static void dispatchHistory(EltetecBaseTicketHistoryActivity activity, FilterGroup filterGroup) {
        activity.showHistory(filterGroup);
    }

    public static void dispatchError(EltetecBaseTicketHistoryActivity activity, ErrorResult errorResult) {
        activity.showError(errorResult);
    }

    public static void dispatchProgress(EltetecBaseTicketHistoryActivity activity, Boolean visible) {
        activity.toggleProgress(visible);
    }

    public static void dispatchPoint(EltetecBaseTicketHistoryActivity activity, Integer point) {
        activity.showPoint(point);
    }

    public static void dispatchLoadHistory(EltetecBaseTicketHistoryActivity activity, int period, int condition) {
        activity.loadHistory(period, condition);
    }

    public static void startTicketIntent(EltetecBaseTicketHistoryActivity activity, Intent intent) {
        activity.startActivityWithTicket(intent);
    }

    public static AppCompatTextView getDateView(EltetecBaseTicketHistoryActivity activity) {
        return activity.dateView;
    }

    public static AppCompatTextView getConditionView(EltetecBaseTicketHistoryActivity activity) {
        return activity.conditionView;
    }

    private void showPoint(Integer point) {
        // The total is formatted with the point unit held in ticketInfo.
        pointView.setText(OfferwallUtils.formatPointLabelSpaced(point, ticketInfo));
    }

    private void showHistory(FilterGroup filterGroup) {
        // A null group is ignored. The date line is filled from the group's code and title, while
        // the list area depends on whether items exist.
        if (filterGroup != null) {
            startEndView.setText(getString(R.string.eltetec_offerwall_history_date,
                    filterGroup.getCode(),
                    filterGroup.getTitle()));

            // A null or empty list shows the not-found layout and leaves the adapter's old items
            // in place, hidden.
            if (filterGroup.getItems() != null && filterGroup.getItems().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                notFoundLayout.setVisibility(View.GONE);

                historyItems = filterGroup.getItems();

                setupAdapter();
            } else {
                recyclerView.setVisibility(View.GONE);
                notFoundLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Every error closes the screen; a toast appears first only when the message is non-empty.
     */
    private void showError(ErrorResult errorResult) {
        if (errorResult != null && !TextUtils.isEmpty(errorResult.getMessage())) {
            ToastUtil.makeShortToast(this, errorResult.getMessage()).show();
        }
        finish();
    }

    private void toggleProgress(Boolean visible) {
        if (visible) {
            OfferwallUtils.showDialog(progressDialog);
        } else {
            OfferwallUtils.dismissDialog(progressDialog);
        }
    }

    /**
     * The dialog receives the current indexes. Cancelling does nothing, so both the old filter and
     * the shown list stay.
     */
    public Dialog createFilterDialog(int buttonType, int titleRes, int buttonRes) {
        return DialogFactory.createHistoryFilterDialog(this,
                buttonType,
                periodIndex,
                conditionIndex,
                ticketInfo,
                titleRes,
                buttonRes,
                new FilterCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFilterChosen(int periodIndex, int conditionIndex) {
                        // The choice is stored first, so the next dialog opens on it and the lines
                        // below read it back.
                        setPeriodIndex(EltetecBaseTicketHistoryActivity.this, periodIndex);
                        setConditionIndex(EltetecBaseTicketHistoryActivity.this, conditionIndex);

                        // The stored positions are mapped back to enum values. For example,
                        // periodIndex 1 gives DatePeriod.values()[1]; its label fills dateView and
                        // its ordinal() sends 1 again. A condition, by contrast, sends getCode(),
                        // which need not equal its position.
                        dateView.setText(DatePeriod.values()[getPeriodIndex(EltetecBaseTicketHistoryActivity.this)].getLabel());
                        conditionView.setText(ConditionFilter.values()[getConditionIndex(EltetecBaseTicketHistoryActivity.this)].getLabel());

                        dispatchLoadHistory(
                                EltetecBaseTicketHistoryActivity.this,
                                DatePeriod.values()[getPeriodIndex(EltetecBaseTicketHistoryActivity.this)].ordinal(),
                                ConditionFilter.values()[getConditionIndex(EltetecBaseTicketHistoryActivity.this)].getCode()
                        );
                    }
                });
    }
}
