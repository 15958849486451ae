/*
 * Builds and runs a tabbed offerwall screen inside a host activity that a subclass supplies.
 * createView binds the views and observes an OfferViewModel. It then runs OfferwallLoader at once
 * if LoginManager reports a prior agreement, or requests init data first. The init result decides
 * between starting the loader and showing a permission dialog. After the loader succeeds, the flow
 * requests banner and list data. Their LiveData results fill extraItems, pendingItems and
 * simpleData, and the pages are rebuilt once both have arrived. Fragments report back through one
 * shared OfferListener to toggle the footer, request lists, report actions and close, and close
 * and action events go to the EltetecCloseImpl given to createView.
 */
package com.eltetec.offerwall.ui.base;

import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.material.tabs.TabLayout;



import androidx.viewpager2.widget.ViewPager2;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.Ad;
import com.eltetec.offerwall.core.AgreeState;
import com.eltetec.offerwall.core.CheckInInfo;
import com.eltetec.offerwall.core.ClickListener;
import com.eltetec.offerwall.core.ContactPagerAdapter;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.ErrorResult;
import com.eltetec.offerwall.core.LoadCallback;
import com.eltetec.offerwall.core.LoginManager;
import com.eltetec.offerwall.core.Logger;
import com.eltetec.offerwall.core.OfferListener;
import com.eltetec.offerwall.core.OfferViewModel;
import com.eltetec.offerwall.core.OfferwallCallback;
import com.eltetec.offerwall.core.OfferwallData;
import com.eltetec.offerwall.core.OfferwallFragment;
import com.eltetec.offerwall.core.OfferwallLoader;
import com.eltetec.offerwall.core.OfferList;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.PackageChecks;
import com.eltetec.offerwall.core.PendingTask;
import com.eltetec.offerwall.core.PermissionListener;
import com.eltetec.offerwall.core.OfferwallTabFragment;
import com.eltetec.offerwall.core.ToastUtil;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public abstract class OfferwallTabbedBase {

    /**
     * Set in createView to the activity returned by getFragmentManager(). The checks, dialogs and
     * view-model requests read it, so createView must run before any other entry point.
     */
    protected Context context;

    private AppCompatTextView footerLogo;
    private AppCompatTextView footerContact;
    private FrameLayout contactButton;
    protected RelativeLayout footerContainer;
    private RelativeLayout footer;
    private RelativeLayout scrollTopContainer;
    private AppCompatImageButton scrollTopButton;

    private ViewPager2 pager;
    private TabLayout tabLayout;
    private LinearLayoutCompat tabDummyLayout;
    private View tabUnderline;
    private ContactPagerAdapter adapter;
    /**
     * Ad list from the latest list response. It stays null until the first result;
     * startOfferwallFlow treats null or empty as "request the list", and mergeExtraItems inserts
     * into it in place.
     */
    private ArrayList<Ad> pendingItems;
    /**
     * Null until the banner result arrives, and loadBanner only sends its request while it is
     * null. mergeExtraItems replaces it with an empty list, so extra ads are merged only once.
     */
    private ArrayList<Ad> extraItems;
    /**
     * Offerwall data from the list response. It is pushed into the first tab fragment and sent
     * back with every later list request.
     */
    private OfferwallData simpleData;
    /**
     * Fragments backing the pager, shared with ContactPagerAdapter, so an index into this list
     * equals the pager position.
     */
    protected ArrayList<Fragment> pages;

    private EltetecCloseImpl closeListener;
    private OfferwallCallback callback;
    private Dialog permissionDialog;
    private Dialog loadingDialog;
    private AgreeState agreement;
    private OfferViewModel viewModel;

    protected final String logTag = "a";

    /**
     * Footer slide duration in milliseconds, used for both the in and out animations.
     */
    private static final long ANIMATION_DURATION = 170;
    private static final Interpolator interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    /**
     * Task a fragment registers through the listener; releaseResources cancels it.
     */
    private PendingTask pendingTask;
    /**
     * Set once the init result arrives or the loader finishes either way; releaseResources
     * reapplies the night-mode setting only after that.
     */
    private boolean loaded = false;
    /**
     * Mirror the two checkboxes of the permission dialog; onAgree proceeds only when both are
     * true. agreeServiceChecked is preset in initView when hasGroupL is false.
     */
    private boolean agreeChecked = false;
    private boolean agreeServiceChecked = false;
    /**
     * Guards that keep a footer slide from being started again while the same direction is still
     * running.
     */
    private boolean showAnimating;
    private boolean hideAnimating;
    /**
     * Time of the last reported action. notifyActionThrottled drops reports that come within 5000
     * ms of it.
     */
    private long lastActionTime = System.currentTimeMillis();
    /**
     * Handed to fragments through the listener's getExtraStrings; this class only returns it, so
     * every fragment shares the same instance.
     */
    private final ArrayList<String> extraStrings = new ArrayList<>();

    /**
     * Subclass hooks. getFragmentManager must return the host activity, which also becomes context
     * and the LiveData lifecycle owner. getPageTitles sets both the page count in createPages and
     * the tab text in setTabTitleAt.
     */
    public abstract List<Integer> getPageTitles();
    public abstract boolean isTabUnderlineEnabled();
    public abstract int getAccentColor();
    public abstract FragmentActivity getFragmentManager();
    public abstract UserInfo getOfferwallData();
    public abstract int getStartPageIndex();
    public abstract void onFirstItemVisibility(boolean wasItemVisible);
    public abstract View createRootView(Context context);
    public abstract View createHeaderView(LayoutInflater inflater);
    /**
     * Called with pendingItems and a page index while pages are built. filterPages and
     * filterByCategory below have the same parameter shape.
     */
    public abstract ArrayList<Ad> filterItemsForPage(ArrayList<Ad> items, int page);
    public abstract boolean isSpecialPageEnabled();
    public abstract Intent createSupportIntent(Context context);

    /**
     * 리소스 정리
     */
    public void releaseResources() {
        // Skipped until loading has finished, so a screen closed during init does not reapply the
        // setting.
        if(loaded) {
            OfferwallUtils.applyNightModeSetting(getOfferwallData());
        }
        if (pendingItems != null) {
            pendingItems.clear();
        }
        if (extraItems != null) {
            extraItems.clear();
        }
        // Stops any task a fragment left running, so it cannot touch views after release.
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    private void loadInit() {
        if (viewModel != null) {
            viewModel.requestInit(context, getOfferwallData());
        }
    }

    private void loadAgree() {
        if (viewModel != null) {
            viewModel.requestAgree(context, getOfferwallData());
        }
    }

    private void loadBanner() {
        // The banner request goes out at most once. Any banner result leaves extraItems non-null,
        // so later passes through startOfferwallFlow skip it.
        if (viewModel != null && extraItems == null) {
            viewModel.requestBanner(context, getOfferwallData());
        }
    }

    private void loadList() {
        if (viewModel != null) {
            // simpleData is null on the first request and afterwards holds the data from the last
            // list response.
            viewModel.requestList(context, getOfferwallData(), simpleData);
        }
    }

    /**
     * ViewModel 관찰자 패턴을 사용하여 데이터 변화에 대한 UI 업데이트 설정
     */
    private void observeViewModel() {
        // Needs viewModel, so it must follow bindViews. Results are routed as follows: list to
        // applyOfferwallData, agree to dismissAndShowNotice, error to showServerMessage, banner to
        // setExtraItems, init to setAgreement and loading to handleLoadingToggle. Because the
        // activity is the lifecycle owner, results are delivered only while it is active.
        viewModel.getListLiveData().observe(getFragmentManager(), this::applyOfferwallData);
        viewModel.getAgreeLiveData().observe(getFragmentManager(), this::dismissAndShowNotice);
        viewModel.getErrorLiveData().observe(getFragmentManager(), this::showServerMessage);
        viewModel.getCpcLiveData().observe(getFragmentManager(), this::setExtraItems);
        viewModel.getInitLiveData().observe(getFragmentManager(), this::setAgreement);
        viewModel.getLoadingLiveData().observe(getFragmentManager(), this::handleLoadingToggle);
    }

    /**
     * 액션 콜백 호출
     */
    private void notifyAction() {
        // Shares lastActionTime with the throttled variant, so a direct action also restarts the
        // 5-second throttle window.
        if (closeListener != null) {
            lastActionTime = System.currentTimeMillis();
            closeListener.onAction();
        }
    }

    /**
     * 스로틀링을 적용하여 액션 콜백 호출
     */
    private void notifyActionThrottled() {
        // Example: an action at t=0 is reported, a footer toggle at t=3000 is dropped, and one at
        // t=6000 is reported and moves the window to 6000.
        if (closeListener != null && System.currentTimeMillis() - lastActionTime > 5000) {
            lastActionTime = System.currentTimeMillis();
            closeListener.onAction();
        }
    }

    /**
     * ViewPager의 overscroll 모드를 비활성화
     */
    private void disableOverScroll() {
        // Child 0 of a ViewPager2 is its internal RecyclerView. Overscroll must be turned off
        // there, since the ViewPager2 itself does not scroll.
        if (pager != null && pager.getChildAt(0) != null) {
            pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * 탭의 롱클릭 이벤트를 비활성화
     */
    private void setupTabLongClick() {
        // Runs after TabLayoutMediator has created the tabs. A long-click listener that returns
        // true consumes the event, so a long press on a tab does nothing.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                try {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    Objects.requireNonNull(tab);
                    tab.view.setOnLongClickListener(v -> true);
                } catch (Exception e) {}
            }
        }
    }

    /**
     * 푸터 콘택트 텍스트 설정
     */
    private void setFooterContactText() {
        // Group L is checked first and wins if both match. When neither matches, the layout's own
        // text and colour stay.
        if (PackageChecks.hasGroupL(context)) {
            footerContact.setText(R.string.eltetec_offerwall_contact_spc);
        } else if (PackageChecks.hasGroupJ(context)) {
            footerContact.setText(R.string.eltetec_offerwall_contact_naverpay);
            footerContact.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.eltetec_offerwall_naver_color));
        }
    }

    /**
     * 권한 동의 다이얼로그를 보여줌
     */
    private void showPermissionDialog() {
        // Closes any earlier dialog before the field is overwritten, so at most one permission
        // dialog is referenced and showing.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        // Reads agreement, which setAgreement fills from the init result. The tall-layout flag
        // from the view info is passed on to the dialog.
        permissionDialog = DialogFactory.createPermissionDialog(context,
                getOfferwallData().getViewInfo().hasTallLayout(),
                agreement.getAgreementText(),
                new PermissionListener() {
                    @Override
                    public void onServiceAgreeChecked(boolean isChecked) {
                        agreeServiceChecked = isChecked;
                    }

                    @Override
                    public void onAgreeChecked(boolean isChecked) {
                        agreeChecked = isChecked;
                    }

                    @Override
                    public void onAgree() {
                        Logger.info(logTag, "[ELTETEC] isAgreeChecked=" + agreeChecked + ", isAgreeCheckdService=" + agreeServiceChecked);
                        // When either box is unticked, nothing happens and the dialog stays open.
                        // Otherwise the user key is saved for group L only, permission is
                        // recorded, and the agree request is sent; its result reaches
                        // dismissAndShowNotice, which restarts the loader.
                        if (agreeChecked && agreeServiceChecked) {
                            permissionDialog.dismiss();
                            if (PackageChecks.hasGroupL(context)) {
                                LoginManager.getInstance().saveUserKey(context, getOfferwallData().getUserKey());
                            }
                            LoginManager.getInstance().setPermissionGranted(context,true);
                            loadAgree();
                        }
                    }

                    @Override
                    public void onDisagree() {
                        // Records the denial so that later runs of startOfferwallFlow report it
                        // again through onPermissionDenied.
                        permissionDialog.dismiss();
                        LoginManager.getInstance().setPermissionGranted(context,false);
                        if(closeListener != null) {
                            closeListener.onPermissionDenied();
                        }
                    }
                });
        permissionDialog.show();
    }

    /**
     * 오퍼월 로더 실행
     */
    private void startLoader() {
        // Both outcomes mark loading finished. Success continues into startOfferwallFlow, and
        // failure closes the offerwall.
        new OfferwallLoader().loadInBackground(context, getOfferwallData(), new LoadCallback() {
            @Override
            public void onSuccess() {
                loaded = true;
                startOfferwallFlow();
            }

            @Override
            public void onFailure() {
                loaded = true;
                closeOffer();
            }
        });
    }

    /**
     * 페이지 생성 및 ViewPager 어댑터 설정
     */
    private void createPages() {
        // Adds one fragment per title, in order, so pages.get(i) is always the fragment just
        // added. When eligible, page 0 is an OfferwallTabFragment fed simpleData. Every other page
        // is an OfferwallFragment given filterItemsForPage(pendingItems, i).
        for (int i = 0; i < getPageTitles().size(); i++) {
            if (PackageChecks.isEligible(context, getOfferwallData().getViewInfo()) && i == 0) {
                pages.add(OfferwallTabFragment.newInstance(i, getOfferwallData(), listener));
                if (pages.get(i) instanceof OfferwallTabFragment) {
                    ((OfferwallTabFragment) pages.get(i)).setOfferwallData(simpleData);
                }
            }
            else {
                pages.add(OfferwallFragment.newInstance(i, getOfferwallData(), listener));
                if (pages.get(i) instanceof OfferwallFragment) {
                    ((OfferwallFragment) pages.get(i)).setItems(filterItemsForPage(pendingItems, i));
                }
            }
        }

        // Creates one tab per adapter item and labels each through setTabTitleAt. It must attach
        // after the pages exist and before setupTabs and setupTabLongClick, which walk the
        // existing tabs.
        new TabLayoutMediator(tabLayout, pager, this::setTabTitleAt).attach();
    }

    /**
     * 콘텐츠 초기화
     */
    private void initContent() {
        // The null check makes page building run once. reloadContent can fire from both the list
        // and the banner result, and later calls only refresh the footer title and tab colours.
        if (adapter == null) {
            disableOverScroll();

            pages = new ArrayList<>();

            adapter = new ContactPagerAdapter(getFragmentManager(), pages);
            pager.setAdapter(adapter);

            // Tabbed mode needs item data plus the view info's service-agree flag; otherwise a
            // single untabbed page is shown.
            if (isServiceAgreeRequired()) {
                tabLayout.setVisibility(View.VISIBLE);
                createPages();
                if (isTabUnderlineEnabled()) {
                    setupTabs(tabLayout);
                }
                // The selection listeners are added after this call, so this first page change
                // does not reach them.
                pager.setCurrentItem(getStartPageIndex());
                // Keeps one neighbouring page on each side alive.
                pager.setOffscreenPageLimit(1);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        pager.setCurrentItem(tab.getPosition());
                        // Selecting the tab at index 1 hides the footer when the subclass enables
                        // the special page.
                        if (isSpecialPageEnabled() && tab.getPosition() == 1) {
                            listener.hideFooter();
                        }
                        if (isTabUnderlineEnabled()) {
                            setTabTitle(tab, Typeface.BOLD);
                        }
                        onPageVisible(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (isTabUnderlineEnabled()) {
                            setTabTitle(tab, Typeface.NORMAL);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                // Fires on every actual page change, from swipes as well as from tab taps, so
                // handlePageSelected runs once per change.
                pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        handlePageSelected(position);
                    }
                });
            }
            else {
                if (tabDummyLayout != null) {
                    tabDummyLayout.setVisibility(View.GONE);
                }
                tabLayout.setVisibility(View.GONE);

                // Single-page mode uses the factory overload without a page index.
                pages.add(OfferwallFragment.newInstance(getOfferwallData(), listener));

                if (pages.size() - 1 >= 0 && pages.get(pages.size() - 1) instanceof OfferwallFragment) {
                    // For group J with menu category 5, the page shows simpleData's ads instead of
                    // the list response's ads.
                    if (PackageChecks.hasGroupJ(context) && getOfferwallData().getMenuCategory() == 5) {
                        pendingItems.clear();
                        pendingItems = simpleData.getAds();
                    }
                    ((OfferwallFragment) pages.get(pages.size() - 1)).setItems(filterItemsForPage(pendingItems, 0));
                }
            }
            // Example: 3 pages stays under the threshold of 4, so the tabs are fixed and fill the
            // width.
            updateTabMode(pages.size());
            setupTabLongClick();
            // Shows the footer once content has been built for the first time.
            if (footer.getVisibility() == View.GONE) {
                footer.setVisibility(View.VISIBLE);
            }
        }
        updateFooterLogo();

        if (OfferwallUtils.getItemKind(getOfferwallData()) != 0) {
            if (PackageChecks.hasGroupG(context) || PackageChecks.hasGroupI(context)) {
                tabLayout.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(context, R.color.eltetec_offerwall_kb_point_color));
                tabLayout.setTabTextColors(
                        androidx.core.content.ContextCompat.getColor(context, R.color.eltetec_offerwall_gray_04),
                        androidx.core.content.ContextCompat.getColor(context, R.color.eltetec_offerwall_kb_point_color)
                );
            } else {
                tabLayout.setSelectedTabIndicatorColor(getAccentColor());
                tabLayout.setTabTextColors(
                        androidx.core.content.ContextCompat.getColor(context, R.color.eltetec_offerwall_gray_04),
                        getAccentColor()
                );
            }
        }
    }

    /**
     * UI 컴포넌트 바인딩
     */
    private void bindViews(View view) {
        pager = view.findViewById(R.id.eltetec_pager);
        tabLayout = view.findViewById(R.id.eltetec_tab);
        tabDummyLayout = view.findViewById(R.id.layout_tab_dummy);
        tabUnderline = view.findViewById(R.id.eltetec_tab_underline);
        scrollTopContainer = view.findViewById(R.id.eltetec_scroll_top_container);
        scrollTopButton = view.findViewById(R.id.eltetec_scroll_top);
        footer = view.findViewById(R.id.eltetec_footer);
        // Must follow the footer lookup, since it adds a view into footer.
        addFooterView();
        footerContainer = view.findViewById(R.id.eltetec_footer_container);
        contactButton = view.findViewById(R.id.eltetec_contact);
        footerContact = view.findViewById(R.id.eltetec_footer_contact);
        footerLogo = view.findViewById(R.id.eltetec_footer_logo);
        setFooterContactText();

        // Created here, so observeViewModel and every load call depend on bindViews having run;
        // the load helpers skip when it is still null.
        viewModel = new OfferViewModel(context);
        loadingDialog = DialogFactory.createLoadingDialog(context);

        // Writes an empty agreement value each time the views are bound, before any init or agree
        // request is sent.
        LoginManager.getInstance().storeAgreement(context, "");
    }

    /**
     * 클릭 리스너 설정
     */
    private void setupClickListeners() {
        // The scroll-top button scrolls the current page to the top through onPageHidden, then
        // hides its own container.
        scrollTopButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (pager != null) {
                    onPageHidden(pager.getCurrentItem());
                    scrollTopContainer.setVisibility(View.GONE);
                }
            }
        });

        contactButton.setOnClickListener(new ClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Opens whatever intent the subclass builds, then reports an action.
                context.startActivity(createSupportIntent(context));
                notifyAction();
            }
        });

        if (footerContainer != null) {
            // Removes any click listener from the footer container.
            footerContainer.setOnClickListener(null);
        }

        if (footerLogo != null) {
            footerLogo.setOnClickListener(new ClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    // Opens the link only when item data exists and the view info's link URL
                    // passes isHttpUrl.
                    if (OfferwallUtils.hasItemData(getOfferwallData()) && OfferwallUtils.isHttpUrl(getOfferwallData().getViewInfo().getLinkUrl())) {
                        OfferwallUtils.openUrl(context, getOfferwallData().getViewInfo().getLinkUrl());
                        notifyAction();
                    }
                }
            });
        }
    }

    /**
     * Eltetec 오퍼월 뷰를 생성
     *
     * @param closeImpl    닫기 동작을 정의한 EltetecCloseImpl 객체
     * @return 생성된 Eltetec 오퍼월 뷰
     */
    public View createView(EltetecCloseImpl closeImpl) {
        // Returns null when there is no host activity, so callers must handle a missing view.
        if (getFragmentManager() == null) {
            return null;
        }
        this.closeListener = closeImpl;
        // The host activity doubles as the context for every later call.
        context = getFragmentManager();
        View view = createRootView(context);

        initView(view);

        return view;
    }

    /**
     * 뷰 초기화
     *
     * @param view 루트 뷰
     */
    private void initView(View view) {

        // With no user data, a toast is shown and the screen closes before any views are bound.
        if (getOfferwallData() == null) {
            handleMissingData();
            return;
        }

        // Without group L there is no service agreement, so that checkbox counts as already
        // ticked.
        if (!PackageChecks.hasGroupL(context)) {
            agreeServiceChecked = true; // 동의사항이 없으면 true로 기본설정
        }

        // The order matters: views must be bound before click listeners are set and before the
        // view model exists to observe.
        markViewed();
        bindViews(view);
        setupClickListeners();
        observeViewModel();

        // When an agreement already exists, init is skipped and the loader runs directly.
        // Otherwise the init result leads to setAgreement and then checkAgreementPage.
        if (LoginManager.getInstance().isAgreed(context)) {
            startLoader();
        } else {
            loadInit();
        }
    }

    /**
     * 오퍼월 시작 플로우 진행
     */
    public void startOfferwallFlow() {
        // Does nothing while the permission dialog is still showing.
        if(permissionDialog != null && (permissionDialog.isShowing() || context == null)) {
            return;
        }
        // A stored denial is reported to the close listener instead of loading anything.
        if(LoginManager.getInstance().isPermissionDenied(context)) {
            closeListener.onPermissionDenied();
        }
        else if (isAgreementStored()) {
            loadBanner();
            if (pendingItems == null || pendingItems.size() == 0) {
                loadList();
            } else {
                onPageHidden(pager.getCurrentItem());
                notifyAction();
            }
            OfferwallUtils.applyNightModeForContext(context, getOfferwallData());
        } else if (!agreement.isAgreementPageOpen() || LoginManager.getInstance().isAgreed(context)) {
            closeOffer();
        } else {
            showPermissionDialog();
        }
    }

    private void markViewed() {
        OfferwallUtils.applyNightModeForContext(context, getOfferwallData());
    }

    private boolean isAgreementStored() {
        return LoginManager.getInstance().hasStoredAgreement(context);
    }

    private void showServerMessage(ErrorResult result) {
        if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            // Codes 9999 and 71 show a dialog whose button closes the offerwall. Any other message
            // becomes a short toast, and empty messages are ignored.
            if (result.getCode() == 9999 || result.getCode() == 71) {
                showErrorDialog(result.getMessage());
            } else {
                ToastUtil.makeShortToast(context, result.getMessage()).show();
            }
        }
    }

    private void showErrorDialog(String message) {
        try {
            Dialog dialog = DialogFactory.createErrorDialog(context, message, (dialog1, which) -> {
                dialog1.dismiss();
                closeOffer();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleLoadingToggle(Boolean isShow) {
        // Driven by the view model's loading stream, which shows or hides the shared loading
        // dialog.
        if(isShow) {
            OfferwallUtils.showDialog(loadingDialog);
        }
        else {
            dismissLoadingDialog();
        }
    }

    private void handleMissingData() {
        OfferwallUtils.showNotFoundToast(context);
        closeOffer();
    }

    private boolean isServiceAgreeRequired() {
        return OfferwallUtils.hasItemData(getOfferwallData()) && getOfferwallData().getViewInfo().hasServiceAgree();
    }

    // 페이지 선택 시 호출되는 메서드
    public void handlePageSelected(int i) {

        // An index past the built pages is skipped, but an action is still reported. Page 0 in
        // eligible mode holds an OfferwallTabFragment, and every other page holds an
        // OfferwallFragment.
        if(pages.size() > i) {
            if (PackageChecks.isEligible(context, getOfferwallData().getViewInfo()) && i == 0) {
                if (pages.get(i) instanceof OfferwallTabFragment) {
                    ((OfferwallTabFragment) pages.get(i)).showPendingItem();
                }
            } else {
                ((OfferwallFragment) pages.get(i)).selectPendingItem();
            }
        }

        notifyAction();
    }

    // 페이지 표시 시 호출되는 메서드
    public void onPageVisible(int i) {
        // Called from onTabSelected to load content for the newly visible page. It guards against
        // pages not being built yet.
        if (pages != null && pages.size() > i) {
            if (PackageChecks.isEligible(context, getOfferwallData().getViewInfo()) && i == 0) {
                if (pages.get(i) instanceof OfferwallTabFragment) {
                    ((OfferwallTabFragment) pages.get(i)).reloadContent();
                }
            } else {
                ((OfferwallFragment) pages.get(i)).loadContent();
            }
        }
    }

    // 페이지 숨김 시 호출되는 메서드
    public void onPageHidden(int i) {
        // Used by the scroll-top button and by startOfferwallFlow to bring the page's list back to
        // the top.
        if(pages.size() > i) {
            if (PackageChecks.isEligible(context, getOfferwallData().getViewInfo()) && i == 0) {
                if (pages.get(i) instanceof OfferwallTabFragment) {
                    ((OfferwallTabFragment) pages.get(i)).scrollListToTop();
                }
            } else {
                ((OfferwallFragment) pages.get(i)).scrollToTop();
            }
        }
    }

    /**
     * 탭 설정
     *
     * @param tabLayout 설정할 TabLayout
     */
    private void setupTabs(TabLayout tabLayout) {
        // Gives each tab a custom view from a default layout. The first tab starts bold and the
        // others normal, matching setTabTitle's selected and unselected looks.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                int layoutResId = R.layout.eltetec_tab_view_default_item;
                tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(layoutResId, tab.view, false));
                setTabTitle(tab, i == 0 ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

    /**
     * Slides the view back to translationY 0 in 170 ms and makes it visible when the animation
     * starts. If the slide is cancelled, the view is slid out again.
     */
    private void animateInView(View view) {
        // Check that this view isn't currently animating, or is already visible
        if (showAnimating || view.getVisibility() == View.VISIBLE) {
            return;
        }
        ViewPropertyAnimator animator = view.animate()
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(ANIMATION_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                showAnimating = false;
                animateOutView(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                showAnimating = true;
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showAnimating = false;
            }
        });
        animator.start();
    }

    /**
     * Slides the view down by its own height. At the end it becomes INVISIBLE, so it keeps its
     * layout space; a cancelled slide reverses into animateInView.
     */
    private void animateOutView(View view) {
        // Check that this view isn't currently animating,
        // or is already hidden
        if (hideAnimating || view.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight())
                .setInterpolator(interpolator)
                .setDuration(ANIMATION_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                hideAnimating = false;
                animateInView(view);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                hideAnimating = false;
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                hideAnimating = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // Ignore
            }
        });
        animator.start();
    }

    /**
     * Category 1 and any unlisted value fall to the default list: the "all" title plus three
     * titles, or only two for group G. Category 2 gives 3 titles, category 3 gives 4, and category
     * 4 gives 7.
     */
    public List<Integer> getCategoryTitles() {
        List<Integer> items = new ArrayList<>();
        switch (getOfferwallData().getMenuCategory()) {
            default:
                items.add(R.string.eltetec_offerwall_category_main_all);
                items.add(R.string.eltetec_offerwall_category_main1_1);
                items.add(R.string.eltetec_offerwall_category_main1_2);
                if (!PackageChecks.hasGroupG(context)) {
                    items.add(R.string.eltetec_offerwall_category_main1_3);
                };
                break;
            case 2:
                items.add(R.string.eltetec_offerwall_category_main_all);
                items.add(R.string.eltetec_offerwall_category_main2_1);
                items.add(R.string.eltetec_offerwall_category_main2_2);
                break;
            case 3:
                items.add(R.string.eltetec_offerwall_category_main_all);
                items.add(R.string.eltetec_offerwall_category_main3_1);
                items.add(R.string.eltetec_offerwall_category_main3_2);
                items.add(R.string.eltetec_offerwall_category_main3_3);
                break;
            case 4:
                items.add(R.string.eltetec_offerwall_category_main_all);
                items.add(R.string.eltetec_offerwall_category_main4_1);
                items.add(R.string.eltetec_offerwall_category_main4_2);
                items.add(R.string.eltetec_offerwall_category_main4_3);
                items.add(R.string.eltetec_offerwall_category_main4_4);
                items.add(R.string.eltetec_offerwall_category_main4_5);
                items.add(R.string.eltetec_offerwall_category_main4_6);
                break;

        }

        return items;
    }

    public Intent createContactIntent(Context context) {
        Intent intent;
        // Type-three data opens the landscape contact activity, and the user info travels along as
        // an extra.
        if (OfferwallUtils.isTypeThree(getOfferwallData())) {
            intent = new Intent(context, EltetecContactLandscapeActivity.class);
        } else {
            intent = new Intent(context, EltetecContactActivity.class);
        }
        intent.putExtra(UserInfo.EXTRA_USER_INFO, getOfferwallData());

        return intent;
    }

    public View createDefaultTabView(Context context) {
        // Inflated without a parent, so the caller is responsible for attaching the view.
        return LayoutInflater.from(context).inflate(R.layout.eltetec_tab_view_default, null, false);
    }

    public View createBaseView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.eltetec_tab_view_base_custom, null, false);
    }

    public View createFooterView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.eltetec_footer_default, null, false);
    }

    /**
     * Adds the view returned by createHeaderView into the footer layout; footer must already be
     * bound.
     */
    private void addFooterView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = createHeaderView(inflater);
        footer.addView(headerView);
    }

    /**
     * 푸터 로고 텍스트를 업데이트
     */
    private void updateFooterLogo() {
        // Keeps the layout's text unless the view info has a non-empty title.
        if (footerLogo != null && OfferwallUtils.hasItemData(getOfferwallData()) && !TextUtils.isEmpty(getOfferwallData().getViewInfo().getTitle())) {
            footerLogo.setText(getOfferwallData().getViewInfo().getTitle());
        }
    }

    /**
     * Works only on tabs that carry the custom view from setupTabs and reads its
     * android.R.id.text1. Bold text gets the accent colour and normal text gets gray.
     */
    private void setTabTitle(TabLayout.Tab tab, int style) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
            if (tabTextView != null) {
                tabTextView.setTypeface(null, style);
                if (style == Typeface.NORMAL) {
                    tabTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.eltetec_offerwall_gray_04));
                } else {
                    tabTextView.setTextColor(getAccentColor());
                }
            }
        }
    }

    // 탭 모드를 업데이트하는 메서드
    private void updateTabMode(int pageCount) {
        // The scroll threshold is more than 4 pages, or more than 8 with the tall layout flag.
        // Example: 5 pages in normal layout can scroll; if isTallScreen holds and the count is
        // under 7, the tabs stay fixed and filling, otherwise they scroll and are centred.
        boolean isScrollable = pageCount > 4;
        if (OfferwallUtils.hasItemData(getOfferwallData()) && getOfferwallData().getViewInfo().hasTallLayout()) {
            isScrollable = pageCount > 8;
        }
        if (isScrollable) {
            if (isTallScreen() && pageCount < 7) {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            }
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    // 화면의 세로/가로 비율이 1.2 미만인지 확인하는 메서드
    private boolean isTallScreen() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        // Height divided by width. Example: 1080x1920 gives 1.78, which is false, and 1920x1080
        // gives 0.56, which is true.
        return ((float) size.y / (float) size.x) < 1.2F;
    }

    /**
     * The scroll-top container appears together with the footer when the view info enables it.
     * Footer toggles report actions only through the throttled path.
     */
    private void onShowFooter() {
        animateInView(footerContainer);
        if (isScrollTopEnabled()) {
            scrollTopContainer.setVisibility(View.VISIBLE);
        }
        notifyActionThrottled();
    }

    /**
     * Slides out only a visible footer, so a repeated hide request does nothing.
     */
    private void onHideFooter() {
        if (footerContainer.getVisibility() == View.VISIBLE) {
            animateOutView(footerContainer);
        }
        if (isScrollTopEnabled() && scrollTopContainer.getVisibility() == View.VISIBLE) {
            scrollTopContainer.setVisibility(View.GONE);
        }
        notifyActionThrottled();
    }

    /**
     * One listener instance is passed to every page fragment, and all fragment-to-host calls go
     * through it.
     */
    private final OfferListener listener = new OfferListener() {

        @Override
        public void onCheckIn(CheckInInfo checkInInfo) {
            if (checkInInfo == null) {
                return;
            }
            // Check-in data is kept only in eligible mode, where page 0 is refreshed with the
            // updated simpleData.
            if (PackageChecks.isEligible(context, getOfferwallData().getViewInfo())) {
                simpleData.setCheckIn(checkInInfo);
                if (pages != null && pages.get(0) != null && pages.get(0) instanceof OfferwallTabFragment) {
                    OfferwallTabFragment fragment = (OfferwallTabFragment) pages.get(0);
                    fragment.setOfferwallData(simpleData);
                    fragment.reloadContent();
                }
            }
        }

        @Override
        public void setPendingTask(PendingTask task) {
            pendingTask = task;
        }

        @Override
        public void onFirstItemVisible(boolean wasFirstItemVisible) {
            Logger.debug(logTag, ">>>>>>>> wasFirstItemVisible : " + wasFirstItemVisible);
            onFirstItemVisibility(wasFirstItemVisible);
        }

        @Override
        public ArrayList<String> getExtraStrings() {
            return extraStrings;
        }

        @Override
        public Dialog getLoadingDialog() {
            return loadingDialog;
        }

        @Override
        public void requestList() {
            loadList();
        }

        @Override
        public void hideFooter() {
            onHideFooter();
        }

        @Override
        public void showFooter() {
            onShowFooter();
        }

        @Override
        public void close() {
            closeOffer();
        }

        @Override
        public void onAction() {
            notifyAction();
        }
    };

    private void closeOffer() {
        if(closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Dismisses loading, notifies the callback, then rebuilds; initContent's guard keeps a second
     * call from duplicating pages.
     */
    private void reloadContent() {
        dismissLoadingDialog();
        if(callback != null) {
            callback.onContentReset();
        }
        initContent();
    }


   public List<Integer> getTabTitles() {
        List<Integer> items = new ArrayList<>();
        if (PackageChecks.hasGroupI(context) || PackageChecks.hasGroupN(context)) {
            items.add(R.string.eltetec_offerwall_lpoint_tab_1);
            items.add(isExtendedTabs() ? R.string.eltetec_offerwall_lpoint_tab_3 : R.string.eltetec_offerwall_lpoint_tab_2);
        } else {
            if (PackageChecks.isEligible(context, getOfferwallData().getViewInfo())) {
                items.add(PackageChecks.hasGroupM(context) ? R.string.eltetec_offerwall_tab_checkin : R.string.eltetec_offerwall_tab_simple);
            }
            items.add(R.string.eltetec_offerwall_tab_1);
            items.add(isExtendedTabs() ? R.string.eltetec_offerwall_tab_3 : R.string.eltetec_offerwall_tab_2);
        }
        return items;
    }

    private boolean isExtendedTabs() {
        return OfferwallUtils.hasItemData(getOfferwallData()) && getOfferwallData().getViewInfo().hasExtendedTabs();
    }

    private boolean isScrollTopEnabled() {
        return OfferwallUtils.hasItemData(getOfferwallData()) && getOfferwallData().getViewInfo().hasScrollTop();
    }

    public void mergeExtraItems(boolean isExtraSpc) {
        // The first extra ad goes to index 0, and each later one goes to a random index from 1 to
        // size-1. Example: with 6 items, nextInt(5)+1 picks 1..5, so the ad is never placed first
        // or last. extraItems is then emptied, so later calls add nothing.
        if (isExtraSpc) {
            if (extraItems != null && extraItems.size() > 0) {
                for (int i = 0; i < extraItems.size(); i++) {
                    if (i == 0) {
                        pendingItems.add(0, extraItems.get(0));
                    } else {
                        int randomIndexM = new Random().nextInt(pendingItems.size() - 1) + 1;
                        pendingItems.add(randomIndexM, extraItems.get(i));
                    }
                }
            }
            extraItems = new ArrayList<>();
        }
    }

    public void setCallback(OfferwallCallback callback) {
        this.callback = callback;
    }

    private void setTabTitleAt(TabLayout.Tab tab, int index) {
        tab.setText(getPageTitles().get(index));
    }

    public ArrayList<Ad> filterPages(ArrayList<Ad> items, int position) {
        // In eligible mode page 0 is the tab fragment and gets no list items, and the list pages
        // start at index 1 instead of 0.
        if (PackageChecks.isEligible(context, getOfferwallData().getViewInfo()) && position == 0) {
            return new ArrayList<>();
        }
        int index = 0;
        if (PackageChecks.isEligible(context, getOfferwallData().getViewInfo())) {
            index = 1;
        }
        ArrayList<Ad> filteredItems = new ArrayList<>();
        if (items != null && items.size() > 0) {
            // Merges extras into pendingItems before filtering. Outside tabbed mode, the input
            // list is returned unfiltered.
            mergeExtraItems(OfferwallUtils.isExtraMergeEnabled(getOfferwallData()));
            if (!isServiceAgreeRequired()) {
                return items;
            }
            // In extended mode the first list page gets ads whose kind is not 1, and the others
            // get kind 1. Otherwise the first list page gets non-optional ads and the others
            // optional ones. Example: eligible with position 1 gives the non-optional ads. Null or
            // empty input gives an empty list.
            if (isExtendedTabs()) {
                for (Ad ad : items) {
                    if (position == index) {
                        if (ad.getKind() != 1) {
                            filteredItems.add(ad);
                        }
                    } else {
                        if (ad.getKind() == 1) {
                            filteredItems.add(ad);
                        }
                    }
                }
            } else {
                for (Ad ad : items) {
                    if (position == index) {
                        if (!ad.isOptional()) {
                            filteredItems.add(ad);
                        }
                    } else {
                        if (ad.isOptional()) {
                            filteredItems.add(ad);
                        }
                    }
                }
            }
        }
        return filteredItems;
    }

    public int getItemCount() {
        return OfferwallUtils.getPriority(getOfferwallData().getViewInfo());
    }

    public ArrayList<Ad> filterByCategory(ArrayList<Ad> items, int category) {
        ArrayList<Ad> filteredItems = new ArrayList<>();
        if (items != null && items.size() > 0) {
            // Extras are merged only for menu category 2. Category 0 returns the input list
            // itself, while any other category returns the ads whose category matches.
            mergeExtraItems(getOfferwallData() != null && getOfferwallData().getMenuCategory() == 2);
            if (category == 0) {
                return items;
            }
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getCategory() == category) {
                    filteredItems.add(items.get(i));
                }
            }
        }
        return filteredItems;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    private void dismissLoadingDialog() {
        OfferwallUtils.dismissDialog(loadingDialog);
    }

    private void setAgreement(AgreeState config) {
        // A null init result becomes a default AgreeState, so checkAgreementPage can always read
        // it.
        if(config != null) {
            agreement = config;
        } else {
            agreement = new AgreeState();
        }
        checkAgreementPage();
    }

    private void setExtraItems(ArrayList items) {
        // extraItems is always non-null afterwards, which marks the banner as received and stops
        // further banner requests. Content is rebuilt only if the list has already arrived.
        extraItems = new ArrayList<>();
        if (items != null && items.size() > 0) {
            extraItems = items;
        }
        if (pendingItems != null) {
            reloadContent();
        }
    }

    private void applyOfferwallData(OfferList data) {
        // A null response still yields a non-null list and OfferwallData, so later steps never see
        // null. Content is rebuilt only once the banner result has also arrived.
        if (data == null) {
            pendingItems = new ArrayList<>();
            simpleData = new OfferwallData();
        } else {
            pendingItems = data.getAdList();
            simpleData = data.getOfferwallData();
        }
        if (extraItems != null) {
            reloadContent();
        }

        if (simpleData != null) {
            Logger.info(logTag, "offerwall simple : " + simpleData.toString());
        }
    }

    private void checkAgreementPage() {
        Logger.info(logTag, "[ELTETEC] isAgreePageOpen=" + agreement.isAgreementPageOpen() + ", isAgreed=" + LoginManager.getInstance().isAgreed(context));
        // Marks loading finished. The loader starts when no agreement page is required or the user
        // already agreed; otherwise the permission dialog is shown again.
        loaded = true;
        if (!agreement.isAgreementPageOpen() || LoginManager.getInstance().isAgreed(context)) {
            startLoader();
        } else {
            reopenAgreementDialog();
        }
    }

    private void reopenAgreementDialog() {
        try {
            if(permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showPermissionDialog();
    }

    /**
     * Agree result handler: it closes the permission dialog and restarts the loader, whose success
     * re-enters startOfferwallFlow.
     */
    private void dismissAndShowNotice(Boolean isLpoint) {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        startLoader();
    }
}
