/*
 * Builds and runs a fragment's offer list on a RecyclerView, with subclasses supplying the data,
 * views and callbacks. Data comes either from getOffers or, in simple mode, from
 * getOfferwallData().getAds(), and every lookup or removal picks between the two the same way.
 * createView must run first, because it sets context and, through initViews, the recycler,
 * adapter, view model, check-in manager and result launcher that later calls use. Clicks start
 * actions on the view model or check-in manager. Their results come back through LiveData
 * observers that update or remove rows and report to the OfferListener.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.custom.basic_category.EltetecCateroryWrapContentLinearLayoutManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class OfferwallListBase {

    protected static final String TAG = "e1";
    /**
     * Orders by getPoint from lowest to highest, for example points 20, 5, 10 become 5, 10, 20.
     * sortItems uses it for mode 1.
     */
    protected final Comparator<Ad> ascendingComparator = new Comparator<>() {
        @Override
        public int compare(Ad p1, Ad p2) {
            return Integer.compare(p1.getPoint(), p2.getPoint());
        }
    };
    /**
     * Orders by getPoint from highest to lowest, for example 20, 5, 10 become 20, 10, 5. sortItems
     * uses it for every mode other than 1.
     */
    protected final Comparator<Ad> descendingComparator = new Comparator<>() {
        @Override
        public int compare(Ad p1, Ad p2) {
            return Integer.compare(p2.getPoint(), p1.getPoint());
        }
    };
    protected RecyclerView recyclerView;
    /**
     * 0 is the unsorted start, 2 puts high points first and 1 puts low points first. onSortClicked
     * only ever moves it to 1 or 2.
     */
    protected int sortMode;
    protected Context context;
    protected OfferListener listener;
    private OfferListAdapter adapter;
    private LifecycleOwner lifecycleOwner;
    private OfferwallRequestViewModel offerStore;
    private CheckInManager checkInManager;
    private ActivityResultLauncher activityLauncher;
    /**
     * Set by checkVisibleCpcItems. onScrolled skips its own CPC pass while it is true.
     */
    private boolean isLoading = false;
    /**
     * Starts true so the group J tracking reports only changes: the first one is the list
     * scrolling off its top item.
     */
    private boolean isTopReached = true;

    /**
     * Returns null without a fragment. The context and lifecycle owner read here are what every
     * observer, toast and layout manager later uses.
     */
    public View createView() {
        if (getFragment() == null) return null;
        context = getFragment().getContext();
        lifecycleOwner = getFragment().getViewLifecycleOwner();

        View view = createBaseView(context);
        setupViewIfReady(view);
        return view;
    }

    public Intent createDetailIntent() {
        return new Intent(context, EltetecDefaultDetailActivity.class);
    }

    /**
     * Looks for an item whose id equals the stored login key and that is not completed. For the
     * first match it sends a suc request and stops. The suc observer then removes that offer by
     * key.
     */
    public void selectPendingItem() {
        String pendingId = LoginManager.getInstance().getLoginKey(context);
        List<Ad> items = new ArrayList<>();
        if (!isSimpleMode()) items = getOffers();
        else items = getOfferwallData().getAds();

        if (items == null) return;
        for (Ad item : items) {
            if (TextUtils.equals(pendingId, item.getId()) && !item.isCompleted()) {
                trackOfferOpen(pendingId);
                break;
            }
        }
    }

    /**
     * Hands filling of the adapter to the subclass. The adapter passed in is null when createView
     * skipped initialization.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadContent() {
        populateAdapter(context, adapter, listener);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public OfferListAdapter getAdapter() {
        return adapter;
    }

    public abstract Fragment getFragment();

    public abstract View createBaseView(Context context);

    public abstract int getColumnCount();

    public abstract boolean isSimpleMode();

    public abstract List<Ad> getOffers();

    public abstract OfferwallData getOfferwallData();

    public abstract UserInfo getUserInfo();

    public abstract OfferViewFactory getViewFactory();

    public abstract int getSortTitleRes();

    public abstract void updateSortLabel(AppCompatTextView view);

    public abstract void setupListeners();

    public abstract Intent newIntent();

    public abstract void launchOfferDetail(ActivityResultLauncher launcher, Ad offer);

    public abstract View createCustomItemView(ViewGroup parent);

    public abstract View createSortHeaderView(ViewGroup parent);

    public abstract void onItemUpdated(Ad item);

    public abstract void populateAdapter(Context context, OfferListAdapter adapter, OfferListener listener);

    /**
     * Inflated with a null root, so the root view's layout_ params are not applied until a parent
     * adds it.
     */
    public View createListView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.eltetec_list_view, null, false);
    }

    /**
     * View type 3 gives the premium item, 2 the premium bar, and any other type, 0 included, the
     * default item.
     */
    public View createViewForType(ViewGroup parent, int viewType) {
        if (viewType == 3) return createPremiumItemView(parent);
        if (viewType == 2) return createPremiumBarView(parent);
        return createDefaultItemView(parent);
    }

    public View createDefaultItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_default, parent, false);
    }

    public View createPremiumItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_premium, parent, false);
    }

    public View createPremiumBarView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_bar_premium, parent, false);
    }

    public View createHeaderView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_sort, parent, false);
    }

    /**
     * The check-in, text banner and filter callbacks do nothing. Item creation, item clicks, sort
     * clicks and sort header creation go to this class's abstract hooks.
     */
    public OfferViewFactory createListener() {
        return new OfferViewFactory() {

            @Override
            public void onCheckIn(CheckInInfo checkIn) {
            }

            @Override
            public void onTextBannerClicked(TextBanner banner) {

            }

            @Override
            public void onFilterSelected(FilterSelection filter) {

            }

            @Override
            public View createItemView(ViewGroup parent) {
                return createCustomItemView(parent);
            }

            @Override
            public void onItemClick(Ad item) {
                onItemUpdated(item);
            }

            @Override
            public void onSortClick(AppCompatTextView view) {
                updateSortLabel(view);
            }

            @Override
            public View createSortHeaderView(ViewGroup parent) {
                return OfferwallListBase.this.createSortHeaderView(parent);
            }
        };
    }

    /**
     * With no UserInfo it shows the not-found toast and asks the listener to close. If the data
     * source for the current mode is null, initViews is skipped and recyclerView, adapter and
     * offerStore stay null.
     */
    private void setupViewIfReady(View view) {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            finishWithClose();
        } else if (!isSimpleMode()) {
            if (getOffers() != null) initViews(view);
        } else {
            if (getOfferwallData() != null) initViews(view);
        }
    }

    /**
     * sortMode 0 maps to the normal label, 2 to the high label, and anything else, in practice 1,
     * to the low label.
     */
    public int getSortLabelRes() {
        return sortMode == 0 ? R.string.eltetec_offerwall_sort_normal :
                (sortMode == 2 ? R.string.eltetec_offerwall_sort_high :
                        R.string.eltetec_offerwall_sort_low);
    }

    /**
     * The argument is a colour resource id. 0 or below leaves the background unchanged.
     */
    public void setBackgroundColorFor(int color) {
        if (color > 0) {
            recyclerView.setBackgroundColor(ContextCompat.getColor(context, color));
        }
    }

    private void finishWithClose() {
        OfferwallUtils.showNotFoundToast(context);
        closeCallback();
    }

    /**
     * The order matters: views and the view model must exist before the adapter and observers use
     * them. The launcher is registered here because the fragment API accepts registration only
     * before the fragment is started.
     */
    private void initViews(View view) {
        bindViews(view);
        setupListeners();
        setupAdapter();
        registerActivityLauncher();
        observeLiveData();
    }

    private void bindViews(View view) {
        this.recyclerView = view.findViewById(R.id.eltetec_recycler);
        this.offerStore = new OfferwallRequestViewModel(context);
        this.checkInManager = new CheckInManager(context);
    }

    /**
     * When an adapter already exists, only its data is replaced and the method returns. That keeps
     * the layout manager in place and stops a second scroll listener being added. Only the
     * simple-mode adapter gets the listener.
     */
    private void setupAdapter() {
        if (adapter != null) {
            if (!isSimpleMode()) adapter.setItems(getOffers());
            else adapter.setDataSource(getOfferwallData());
            return;
        }

        if (!isSimpleMode())
            adapter = new OfferListAdapter(context, getUserInfo(), OfferwallUtils.isBasicOption(getUserInfo()),
                    getOffers(), getViewFactory(), getColumnCount());
        else {
            adapter = new OfferListAdapter(context, getUserInfo(), OfferwallUtils.isBasicOption(getUserInfo()),
                    getOfferwallData(), getViewFactory(), getColumnCount());
            adapter.setListener(listener);
        }

        // A grid layout is used only when the user info has item data and its view info asks for
        // grid mode. Otherwise a vertical linear manager is used.
        if (isGridLayout()) {
            GridLayoutManager layoutManager = createGridLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
        } else {
            EltetecCateroryWrapContentLinearLayoutManager layoutManager = new EltetecCateroryWrapContentLinearLayoutManager(context, EltetecCateroryWrapContentLinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(adapter);
        attachScrollListener();
    }

    private boolean isGridLayout() {
        return OfferwallUtils.hasItemData(getUserInfo()) && getUserInfo().getViewInfo().isGridMode();
    }

    private void observeLiveData() {
        // attp answers with the page to open, suc with the key of the offer that succeeded.
        offerStore.getAttpResult().observe(lifecycleOwner, data -> handleCpiResult((SuccessResult) data));
        // comp results toast any message and then open the offer's app package.
        offerStore.getCompResult().observe(lifecycleOwner, result -> handleRewardResult((SuccessResult) result));
        offerStore.getErrorResult().observe(lifecycleOwner, error -> handleActionResult((ErrorResult) error));
        offerStore.getSucResult().observe(lifecycleOwner, key -> removeOffer((String) key));
        // Loading flags from the view model and from the check-in manager both show or dismiss the
        // listener's loading dialog.
        offerStore.getLoadingState().observe(lifecycleOwner, result -> applyFlagToCallback((Boolean) result));

        checkInManager.getCheckInResult().observe(lifecycleOwner, checkInResult -> {
            handleCheckInEvent(checkInResult);
        });
        checkInManager.getCheckInError().observe(lifecycleOwner, error -> {
            showActionMessage(error);
        });
        checkInManager.getCheckInLoading().observe(lifecycleOwner, isLoading -> {
            applyFlag(isLoading);
        });
    }

    private void registerActivityLauncher() {
        activityLauncher = getFragment().registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
    }

    /**
     * The request is sent for the given id. Its answer arrives at the suc observer, which removes
     * that offer.
     */
    private void trackOfferOpen(String offerId) {
        offerStore.requestSuc(context, getUserInfo(), offerId);
    }

    private void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    checkVisibleCpcItems(recyclerView);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A threshold of 2 pixels ignores tiny movements. Scrolling down hides the footer
                // and scrolling up shows it.
                if (dy > 2 && listener != null) {
                    listener.hideFooter();
                } else if (dy < -2 && listener != null) {
                    listener.showFooter();
                }

                if (!isLoading) checkVisibleCpcItems(recyclerView);

                if (PackageChecks.hasGroupJ(context)) {
                    // The cast holds for the grid manager too, since GridLayoutManager extends
                    // LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;

                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // Reports only transitions. Moving from position 0 to 3 sends false once, and
                    // returning to 0 sends true once, thanks to isTopReached.
                    if (firstVisiblePosition > 0 && isTopReached) {
                        isTopReached = false;
                        if (listener != null) listener.onFirstItemVisible(false);
                        Logger.verbose("RecyclerView", "첫 번째 아이템이 사라짐");
                    } else if (firstVisiblePosition == 0 && !isTopReached) {
                        isTopReached = true;
                        Logger.verbose("RecyclerView", "첫 번째 아이템이 다시 나타남");
                        if (listener != null) listener.onFirstItemVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Two spans: rows of view type 0 fill the width (span 2), and any other type takes half (span
     * 1). Two premium items therefore sit side by side, while default rows stand alone.
     */
    private GridLayoutManager createGridLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) != 0) return 1;
                return 2;
            }
        });
        return layoutManager;
    }

    /**
     * The key is recorded in the listener's extra strings before the list changes. The backing
     * list and the adapter are then cut at the same index so they stay aligned. An exception is
     * printed and swallowed, which can leave the key recorded while the row is still shown.
     */
    private void removeOffer(String key) {
        if (TextUtils.isEmpty(key)) return;

        int index;
        if (!isSimpleMode()) index = findOfferIndex(key);
        else index = findPremiumIndex(key);

        if (index > -1) {
            try {
                addToCallbackList(key);
                if (!isSimpleMode()) getOffers().remove(index);
                else getOfferwallData().getAds().remove(index);
                if (adapter != null) adapter.removeItem(index);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Linear scan that returns the first index whose id equals the key. It returns -1 for an empty
     * key, a null or empty list, or no match.
     */
    private int findOfferIndex(String key) {
        if (TextUtils.isEmpty(key) || getOffers() == null || getOffers().size() <= 0) return -1;
        for (int i = 0; i < getOffers().size(); i++) {
            if (getOffers().get(i).getId().equals(key)) return i;
        }
        return -1;
    }

    /**
     * Same steps as removeOffer, but always against getOffers, whatever the mode.
     */
    private void removeOfferFromList(String key) {
        if (TextUtils.isEmpty(key)) return;

        int index = findOfferIndex(key);
        if (index > -1) {
            try {
                addToCallbackList(key);

                getOffers().remove(index);
                if (adapter != null) adapter.removeItem(index);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same scan as findOfferIndex over getOfferwallData().getAds().
     */
    private int findPremiumIndex(String key) {
        if (TextUtils.isEmpty(key) || getOfferwallData() == null
                || getOfferwallData().getAds().isEmpty()) return -1;
        for (int i = 0; i < getOfferwallData().getAds().size(); i++) {
            if (getOfferwallData().getAds().get(i).getId().equals(key)) return i;
        }
        return -1;
    }

    /**
     * Sorts getOffers in place and redraws every row. Type 1 gives ascending order and any other
     * type gives descending order.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void sortItems(int type) {
        try {
            if (type == 1) Collections.sort(getOffers(), ascendingComparator);
            else Collections.sort(getOffers(), descendingComparator);
            if (adapter != null) adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first click, from 0, and any click from 1 go to 2, high first; a click from 2 goes to 1.
     * Clicks therefore alternate between descending and ascending. Visible CPC rows are checked
     * again afterwards because sorting changes which items are on screen.
     */
    public void onSortClicked(AppCompatTextView view) {
        if (sortMode == 0 || sortMode == 1) sortMode = 2;
        else sortMode = 1;

        if (getSortTitleRes() > 0) view.setText(getSortTitleRes());

        sortItems(sortMode);
        checkVisibleCpcItems(recyclerView);

        if (listener != null) listener.onAction();
    }

    /**
     * Does nothing in grid layout or before the adapter is attached. For each visible item of type
     * CPC, it fires that item's callback URLs once.
     */
    public void checkVisibleCpcItems(RecyclerView rv) {
        try {
            if (isGridLayout() || rv == null) return;

            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            if (layoutManager == null) return;
            if (rv.getAdapter() == null || adapter == null) return;

            isLoading = true;

            // Both visible positions are shifted back by one and clamped at zero before being used
            // as adapter item indexes. For example, visible rows 0 to 5 check items 0 to 4.
            int firstVisibleItemPosition = Math.max(layoutManager.findFirstVisibleItemPosition() - 1, 0);
            int lastVisibleItemPosition = Math.max(layoutManager.findLastVisibleItemPosition() - 1, 0);

            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                if (adapter.getItem(i) != null) {
                    if (TextUtils.equals(adapter.getItem(i).getType(), "CPC"))
                        unlinkItem(adapter.getItem(i));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void startOffer(Ad item) {
        OfferwallUtils.runAction(offerStore, context, getUserInfo(), item.getId());
    }

    /**
     * Fetches every callback URL, then sets the callbacks to null. A second call on the same item
     * finds nothing to fetch, so each URL fires at most once per item.
     */
    private void unlinkItem(Ad item) {
        if (item.getCallbacks() != null && item.getCallbacks().size() > 0) {
            for (String url : item.getCallbacks()) {
                offerStore.fetch(url);
            }
        }
        item.setCallbacks((List<String>) null);
    }

    private void reportItem(Ad item) {
        OfferwallUtils.runAlternateAction(offerStore, context, getUserInfo(), item.getId());
    }

    /**
     * A message type shows a toast only when its alert text is non-empty.
     */
    public void handleCheckInAction(CheckInInfo checkInData) {
        if (checkInData == null) return;
        Logger.info(TAG, "selectCheckInSimpleOfferwallAction : " + checkInData.toString());

        // 2 requests the check-in, 1, 3 and 4 only show their message
        int checkInType = checkInData.getEventStatus();

        if (checkInType == 2) {
            requestCheckIn(checkInData);
        } else if (checkInType == 1 && !TextUtils.isEmpty(checkInData.getEventAlertReady())) {
            ToastUtil.makeShortToast(context, checkInData.getEventAlertReady()).show();
        } else if (checkInType == 3 && !TextUtils.isEmpty(checkInData.getEventAlertComplete())) {
            ToastUtil.makeShortToast(context, checkInData.getEventAlertComplete()).show();
        } else if (checkInType == 4 && !TextUtils.isEmpty(checkInData.getEventAlertFinish())) {
            ToastUtil.makeShortToast(context, checkInData.getEventAlertFinish()).show();
        }
    }

    private void requestCheckIn(CheckInInfo checkInData) {
        Logger.info(TAG, "requestCheckIn");
        if (checkInManager != null) {
            checkInManager.requestCheckIn(context, getUserInfo(), checkInData);
        }
    }

    /**
     * A found offer has its app package launched. When the offer id is not in the current list,
     * the listener is asked to request the list again.
     */
    private void handleRewardResult(SuccessResult data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getMessage()))
                ToastUtil.makeShortToast(context, data.getMessage()).show();

            int index;
            if (!isSimpleMode()) index = findOfferIndex(data.getOfferId());
            else index = findPremiumIndex(data.getOfferId());

            if (index > -1) {
                Ad item = null;
                if (!isSimpleMode()) {
                    item = getOffers().get(index);
                } else {
                    item = getOfferwallData().getAds().get(index);
                }

                if (item != null) {
                    OfferwallUtils.launchPackage(context, item.getPackageName());
                }

            } else {
                notifyCallbackEnded();
            }
        }
    }

    /**
     * optionCode 2 opens the detail web view. 0 starts the default detail activity with the user
     * info and offer id, but only when the id is non-empty. Any other code opens the URL directly.
     */
    public void handleOfferClick(String offerId, String url, int optionCode, String ageInfo) {
        if (optionCode == 2) {
            OfferwallUtils.openDetailWebView(context, getUserInfo(), offerId, url, ageInfo);
        } else if (optionCode == 0) {
            if (!TextUtils.isEmpty(offerId)) {
                Intent intent = new Intent(context, EltetecDefaultDetailActivity.class);
                intent.putExtra(UserInfo.EXTRA_USER_INFO, getUserInfo());
                intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", offerId);
                context.startActivity(intent);
            }
        } else {
            OfferwallUtils.openUrl(context, url);
        }
    }

    /**
     * CPC items with an http URL fire their callbacks and open the URL, and they are removed from
     * the list whether or not the URL qualifies. Other items under the type-one, non-N option use
     * the confirm dialog when status is 0. When status is not 0, an uninstalled CPI item shows a
     * toast and starts the offer; any other item takes the alternate action. Every other case
     * opens the detail screen. onAction is sent after every non-null item.
     */
    public void onItemClicked(Ad eltetecItem) {
        if (eltetecItem == null) return;
        if (eltetecItem.getType().equals("CPC")) {
            if (OfferwallUtils.isHttpUrl(eltetecItem.getUrl())) {
                unlinkItem(eltetecItem);
                OfferwallUtils.openUrl(context, eltetecItem.getUrl());
            }
            removeOfferFromList(eltetecItem.getId());
        } else if (OfferwallUtils.isTypeOneOrLess(getUserInfo()) && !OfferwallUtils.isOptionN(getUserInfo())) {
            if (eltetecItem.getStatus() == 0) {
                DialogFactory.createConfirmDialog(context, eltetecItem.getTitle(),
                        (dialog, which) -> confirmLaunch(eltetecItem, dialog, which),
                        (dialog, which) -> dismissDialog(dialog, which)
                ).show();
            } else {
                if (eltetecItem.getType().equals("CPI") &&
                        !OfferwallUtils.isPackageInstalled(context, eltetecItem.getPackageName())) {
                    int notInstalledMessageId = R.string.eltetec_offerwall_not_installed;
                    ToastUtil.makeShortToastRes(context, notInstalledMessageId).show();
                    startOffer(eltetecItem);
                } else {
                    reportItem(eltetecItem);
                }
            }
        } else {
            // Passes the launcher registered in initViews, so the detail screen's result returns
            // to handleActivityResult.
            launchOfferDetail(activityLauncher, eltetecItem);
        }

        if (listener != null) listener.onAction();
    }

    /**
     * Takes the intent from newIntent and adds the user info and offer id.
     */
    public void launchDetailFor(ActivityResultLauncher launcher, Ad item) {
        Intent intent = newIntent();
        intent.putExtra(UserInfo.EXTRA_USER_INFO, getUserInfo());
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", item.getId());
        launcher.launch(intent);
    }

    /**
     * Used as the error dialog's button for code 9999. It closes both the dialog and the list.
     */
    private void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        closeCallback();
    }

    private void confirmLaunch(Ad item, DialogInterface dialog, int which) {
        dialog.dismiss();
        startOffer(item);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void applyFlag(Boolean loading) {
        if (listener == null) return;
        if (loading) {
            OfferwallUtils.showDialog(listener.getLoadingDialog());
        } else {
            OfferwallUtils.dismissDialog(listener.getLoadingDialog());
        }
    }

    private void applyFlagToCallback(Boolean loading) {
        if (listener == null) return;
        if (loading) {
            OfferwallUtils.showDialog(listener.getLoadingDialog());
        } else {
            OfferwallUtils.dismissDialog(listener.getLoadingDialog());
        }
    }

    private void showActionMessage(ErrorResult result) {
        if (result != null && !TextUtils.isEmpty(result.getMessage()))
            ToastUtil.makeShortToast(context, result.getMessage()).show();
    }

    /**
     * Lets code outside this class feed a result into the private handler.
     */
    public static void handleActivityResultOf(OfferwallListBase listBase, ActivityResult result) {
        listBase.handleActivityResult(result);
    }

    /**
     * Acts only on RESULT_OK with extras. The force-close flag closes the list; otherwise the
     * returned key's offer is removed.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null
                || result.getData().getExtras() == null) return;

        Bundle bundle = result.getData().getExtras();
        String appKey = bundle.getString("ELTETEC_OFFERWALL_APP_KEY");
        if (result.getData().getBooleanExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", false)) {
            listener.close();
        } else {
            removeOffer(appKey);
        }
    }

    /**
     * Opens the returned URL. A matching CPI item is then set to status 1 and only its row is
     * redrawn, so the next click on it no longer shows the confirm dialog.
     */
    private void handleCpiResult(SuccessResult result) {
        if (result != null) {
            OfferwallUtils.openUrl(context, result.getUrl());

            int index;
            if (!isSimpleMode()) index = findOfferIndex(result.getOfferId());
            else index = findPremiumIndex(result.getOfferId());
            if (index > -1) {
                Ad item = null;
                if (!isSimpleMode()) item = getOffers().get(index);
                else item = getOfferwallData().getAds().get(index);
                if (item != null && item.getType().equals("CPI")) {
                    item.setStatus(1);
                    if (adapter != null) adapter.updateItem(index);
                }
            }
        }
    }

    /**
     * Non-retryable errors only inform: code 9999 shows a dialog that also closes the list, and
     * any other code shows a toast. Retryable errors remove the keyed offer and may store or clear
     * the login key before the toast.
     */
    private void handleActionResult(ErrorResult result) {
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            if (!result.isRetryable(result.getCode())) {
                if (result.getCode() == 9999) {
                    DialogFactory.createErrorDialog(
                            context, result.getMessage(),
                            (dialog, which) -> dismissAndFinish(dialog, which)
                    ).show();
                } else {
                    ToastUtil.makeShortToast(context, result.getMessage()).show();
                }
            } else {
                int index;
                if (!isSimpleMode()) index = findOfferIndex(result.getKey());
                else index = findPremiumIndex(result.getKey());
                if (index > -1) {
                    if (!isSimpleMode()) getOffers().remove(index);
                    else getOfferwallData().getAds().remove(index);
                    if (adapter != null) adapter.removeItem(index);
                }
                if (result.isLoginRequired(result.getCode())) {
                    LoginManager.getInstance().storeLogin(context, result.getKey());
                } else if (result.isLogoutRequired(result.getCode())) {
                    LoginManager.getInstance().clearLogin(context, result.getKey());
                }
                ToastUtil.makeShortToast(context, result.getMessage()).show();
            }
        }
    }

    /**
     * Without a listener nothing happens, and the success toast is skipped too. The toast is also
     * skipped under the group G check.
     */
    private void handleCheckInEvent(CheckInInfo checkInResult) {
        if (listener != null) {
            listener.onCheckIn(checkInResult);
            if ((!PackageChecks.hasGroupG(context)) && !TextUtils.isEmpty(checkInResult.getEventAlertSuccess()))
                ToastUtil.makeShortToast(context, checkInResult.getEventAlertSuccess()).show();
        }
    }

    private void notifyCallbackEnded() {
        if (listener != null) listener.requestList();
    }

    public void setListener(OfferListener listener) {
        this.listener = listener;
    }

    private void closeCallback() {
        if (listener != null) listener.close();
    }

    /**
     * Does nothing without a listener. Otherwise the key is added to the listener's own list,
     * which removeOffer and removeOfferFromList fill before removing a row.
     */
    private void addToCallbackList(String key) {
        if (listener != null) {
            listener.getExtraStrings().add(key);
        }
    }
}
