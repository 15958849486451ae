/*
 * Runs the main screen and its two side drawers. The left drawer holds the account area,
 * quick-menu buttons, an expandable menu list and a banner pager with index dots; the right drawer
 * holds the notice list. onCreate builds both drawers around one HomeViewModel. onStart refreshes
 * the account area and menu states and then handles results queued by notifications. onResume
 * routes any deep-link URI in the launch intent, keeping it in getSchemeUri so it can still be
 * routed after a login screen returns. Every button click goes through one debounced onClick,
 * which also records tracking events.
 */
package com.samsung.everland.android.mobileApp.view.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.adobe.marketing.mobile.MobileCore;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.service.ProviderService;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.AlarmUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.AdvViewPager;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.common.TutorialActivity;
import com.samsung.everland.android.mobileApp.view.coupon.CouponActivity;
import com.samsung.everland.android.mobileApp.view.facility.FacListActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardHomeActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.ILMOBarcodeScanActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.common.IlmoMember;
import com.samsung.everland.android.mobileApp.view.history.RsvHistoryActivity;
import com.samsung.everland.android.mobileApp.view.home.adapter.BannerPagerAdapter;
import com.samsung.everland.android.mobileApp.view.home.adapter.MenuListAdapter;
import com.samsung.everland.android.mobileApp.view.home.adapter.NoticeListAdapter;
import com.samsung.everland.android.mobileApp.view.home.common.MenuButtonView;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.mobileorder.MobileOrderActivity;
import com.samsung.everland.android.mobileApp.view.setting.SettingActivity;
import com.samsung.everland.android.mobileApp.view.ticket.TicketActivity;
import com.samsung.everland.android.mobileApp.view.ticket.TicketRegActivity;

import java.util.Calendar;

/**
 * Receives home data from HomeFragment through onDataReceived and handles every drawer and menu
 * click itself. Both drawers are locked closed, so they open only from their header buttons.
 */
public class HomeActivity extends BaseActivity implements HomeFragment.OnFragmentInteractionListener, View.OnClickListener {

    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Milliseconds, compared with the elapsedRealtime difference in onClick. A click that comes
     * less than 300 ms after the last handled click is dropped.
     */
    private static final int CLICK_THRESHOLD = 300;

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult. REQ_LOGIN
     * resumes the stored deep link, REQ_REGETC returns from ticket registration, and the other two
     * open mobile order or the gift card home after a successful login.
     */
    private static final int REQ_LOGIN = 101;
    private static final int REQ_REGETC = 102;
    private static final int REQ_SMARTORDER_LOGIN = 103;
    private static final int REQ_GIFT_CARD_LOGIN = 104;

    /**
     * Set when the activity object is constructed, so clicks in the first 300 ms are ignored as
     * well.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();
    /**
     * Set by localeChanged just before refreshActivity. While it is true, onStart skips refreshing
     * the account area, the menus and the queued notification results. onCreate resets it to
     * false.
     */
    private boolean langChange;
    private HomeViewModel viewModel;

    /**
     * Released and cleared in onDestroy when it is non-null.
     */
    private ProviderService mProviderService = null;


    private View acntArea;
    private View bpArea;
    private View btnArea;
    private View mobileOrderArea;
    private DrawerLayout drawer;
    private RecyclerView menuList;
    private RecyclerView noticeList;
    private AdvViewPager bannerPager;
    private LinearLayout bannerIndex;

    /**
     * Deep-link URI taken from the intent's "scheme" extra. It is kept here so that
     * onActivityResult can route it once login returns RESULT_OK. moveTargetActivity clears it, so
     * each link is routed only once.
     */
    private Uri getSchemeUri;

    /**
     * Registers a listener that runs whenever either drawer closes. It collapses the menu list and
     * redraws it. The cast assumes the adapter set in initLeftMenu, so initMenus calls this after
     * initLeftMenu.
     */
    private void addDrawerEvent(){
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Guards against a close event arriving before the menu list exists.
                if(menuList != null) {
                    ((MenuListAdapter) (menuList.getAdapter())).collapse();
                    (menuList.getAdapter()).notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens the barcode scanner. showIlmoIcon sets this as the account icon's click handler.
     */
    private void startIlmoBarcodeScan(View v)
    {
        Intent intent = new Intent(this, ILMOBarcodeScanActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds one dot per banner. Old dots are removed first, so repeated data loads do not add
     * up. For count 3, dot 0 starts enabled; dots 1 and 2 start disabled and each gets a start
     * margin, which puts a gap before every dot except the first.
     */
    private void createBannerIndex(int count){
        if(bannerIndex == null) return;
        bannerIndex.removeAllViews();

        // Dots are square: the same dimension is used for both width and height.
        final int width = (int)getResources().getDimension(R.dimen.menu_banner_index_size);
        final int height = (int)getResources().getDimension(R.dimen.menu_banner_index_size);
        final int margin = (int)getResources().getDimension(R.dimen.menu_banner_index_gap);

        for(int i = 0; i < count; i++) {
            View view = createIndexView();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

            if(i == 0) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
                params.setMarginStart(margin);
            }

            bannerIndex.addView(view, params);
        }
    }

    /**
     * Builds one dot drawn from a selector drawable. switchBannerIndex toggles its enabled state
     * to mark the current page.
     */
    private View createIndexView() {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(R.drawable.banner_index_selector);
        imageView.setElevation((int)getResources().getDimension(R.dimen.layout_mplr_02));
        return imageView;
    }

    /**
     * Disabled-user flags last only for the day stored in "disabledDate". When that value equals
     * the current date string, the flag is restored into UserInfo.self, and the code is restored
     * only if "disabledCode" exists. Any other date clears the stored info. If there is no
     * "disabledDate" key, nothing changes.
     */
    private void disabledUserCheck() {
        if (Prefs.contains("disabledDate")) {
            String curnentDate = DateTime.getCurrentDateSub();
            String preferencesDate = Prefs.getString("disabledDate", "");
            if (curnentDate.equals(preferencesDate)) {
                if (Prefs.contains("disabledCode")) {
                    UserInfo.self.setIsDisabledOn(true);
                    UserInfo.self.setDisabledCd(Prefs.getString("disabledCode", ""));
                }
            } else {
                clearDisabledInfo();
            }
        }
    }

    /**
     * Makes the button open the given drawer child. This is the only way in, because initMenus
     * locks the drawers closed, and DrawerLayout still opens a locked drawer when asked to in
     * code. The same helper serves both drawers.
     */
    private void initHamburger(int contId, int btnId) {
        View cont = findViewById(contId);
        View btn = findViewById(btnId);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(cont);

                // Only the notice button does this extra work: it records the click, resets the
                // unread count and redraws the badge right away.
                if(v.getId() == R.id.subNotice) {
                    String adobeTitle = getString(R.string.PGNM_MAIN);
                    AdobeUtils.self(getParent()).adobeClickTracking("main", "알림", adobeTitle);
                    viewModel.clearUnreadCount();
                    updateNoticeBadge();
                }
            }
        });
    }

    /**
     * Needs viewModel already set, because the menu list adapter and the banner adapter both take
     * it. The banner pager starts with an adapter that has no data; onDataReceived replaces it
     * once home data arrives.
     */
    private void initLeftMenu() {
        initHamburger(R.id.menuCont, R.id.subMenu);

        findViewById(R.id.menuClose).setOnClickListener(this);
        findViewById(R.id.menuSetting).setOnClickListener(this);

        acntArea = findViewById(R.id.menuAcntArea);
        acntArea.findViewById(R.id.menuAcntNeedLoginCont).setOnClickListener(this);

        bpArea = findViewById(R.id.menuBpCont);
        bpArea.setOnClickListener(this);

        btnArea = findViewById(R.id.menuBtnAreaCont);
        btnArea.findViewById(R.id.menuSmart).setOnClickListener(this);
        btnArea.findViewById(R.id.menuTicket).setOnClickListener(this);
        btnArea.findViewById(R.id.menuHistory).setOnClickListener(this);
        btnArea.findViewById(R.id.menuRoulette).setOnClickListener(this);
        btnArea.findViewById(R.id.menuCoupon).setOnClickListener(this);
        btnArea.findViewById(R.id.menuNews).setOnClickListener(this);

        mobileOrderArea = findViewById(R.id.menuSmartOrderly);
        mobileOrderArea.setOnClickListener(this);

        menuList = (RecyclerView)findViewById(R.id.menuExpListView);
        menuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        menuList.setItemAnimator(new DefaultItemAnimator());
        // The drawer-close listener in addDrawerEvent casts this adapter to MenuListAdapter.
        menuList.setAdapter(new MenuListAdapter(this, viewModel));

        bannerPager = (AdvViewPager)findViewById(R.id.menuBannerPager);
        // The same constructor arguments are used again in onDataReceived when the pager gets real
        // data.
        bannerPager.setAdapter(new BannerPagerAdapter(2, viewModel, null, this));
        bannerPager.setCurrentItem(0);
        bannerPager.setPagingEnabled(true);
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index dots in step with the page, whether the user swipes or taps an
                // arrow.
                switchBannerIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Assigned after the listener is added, but the listener can only fire on a later page
        // change. Both dot helpers also return early while this is null.
        bannerIndex = (LinearLayout)findViewById(R.id.menuBannerIndexCont);

        findViewById(R.id.testToggleView).setVisibility(View.GONE);
    }

    /**
     * Assigns drawer first, because the hamburger listeners, the drawer-close listener and
     * onBackPressed all use it. The locked-closed mode turns off edge-swipe opening.
     */
    private void initMenus() {
        drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer.setFocusableInTouchMode(false);

        initLeftMenu();
        initRightNotice();
        addDrawerEvent();
        // The gift card button lives outside the drawers but shares the same debounced onClick.
        findViewById(R.id.gift_card).setOnClickListener(this);
    }

    /**
     * Sets up the right drawer and asks the view model for notices.
     */
    private void initRightNotice() {
        initHamburger(R.id.noticeCont, R.id.subNotice);

        findViewById(R.id.noticeClose).setOnClickListener(this);

        noticeList = (RecyclerView)findViewById(R.id.noticeList);
        noticeList.setHasFixedSize(true);
        noticeList.setLayoutManager(new LinearLayoutManager(this));
        noticeList.setItemAnimator(new DefaultItemAnimator());
        noticeList.setAdapter(new NoticeListAdapter(this, viewModel));

        // The list arrives through the listener below, which calls updateNoticeList.
        // updateNoticeList moves its work onto the UI thread, so the callback may come from any
        // thread.
        viewModel.requestNoticeList();
        viewModel.setNoticeListener(new HomeViewModel.NoticeListListener() {
            @Override
            public void onNoticeUpdated() {
                updateNoticeList();
            }
        });
    }

    /**
     * A null or empty index opens the full notice page with code 104. Any other index opens that
     * notice's detail page with code 105.
     */
    private void jumpToNotice(String noticeIdx) {
        if(TextUtils.isEmpty(noticeIdx)) {
            AdobeUtils.self(this).adobeLoadWebpage(Constants.URL_NOTICE, getString(R.string.web_title_news), true, true, 104, viewModel.getWebParam());
        } else {
            AdobeUtils.self(this).adobeLoadWebpage(Constants.URL_NOTICE_DETAIL, getString(R.string.web_title_news), true, true, 105, viewModel.getWebParamNoticeDetail(noticeIdx));
        }
    }
    /**
     * Picks the target screen from the URI's "page" query parameter, matched case-insensitively;
     * "code" may be null. The URI must be non-null. Unknown pages and a missing page only clear
     * the stored link. For example, page=ticket_mng&code=etcticket opens TicketActivity with
     * paramTab 2, while page=ticket_mng&code=ABC opens TicketRegActivity for a result, passing
     * both extras.
     */
    private void moveTargetActivity(Uri uri) {

        String pagePath = uri.getQueryParameter("page");
        String code = uri.getQueryParameter("code");
        // Cleared before any routing, so the same link is never routed twice, even when the page
        // turns out to be unknown.
        getSchemeUri = null;
        if(pagePath == null) {
            return;
        }

        Intent intent = null;

        // These pages all open ticket registration. The shared tail at the end adds the page and
        // code extras so that screen can tell them apart.
        if(pagePath.equalsIgnoreCase("reg_annual")
                || pagePath.equalsIgnoreCase("reg_sms")
                || pagePath.equalsIgnoreCase("ticket_rsvlist")
                || pagePath.equalsIgnoreCase("reg_qr")
                || pagePath.equalsIgnoreCase("reg_ticket")) {
            intent = new Intent(this, TicketRegActivity.class);
        } else if(pagePath.equalsIgnoreCase("coupon")
                || pagePath.equalsIgnoreCase("reg_coupon")) {
            intent = new Intent(this, CouponActivity.class);
        } else if(pagePath.equalsIgnoreCase("newsevent")) {
            // Opens a web page here instead of an activity; code, when present, is used as the
            // notice index.
            if(code != null) {
                AdobeUtils.self(this).adobeLoadWebpage(Constants.URL_NOTICE_DETAIL, getString(R.string.web_title_news), true, true, 104, viewModel.getWebParamNoticeDetail(code));
            } else {
                AdobeUtils.self(this).adobeLoadWebpage(Constants.URL_NOTICE, getString(R.string.web_title_news), true, true, 104, viewModel.getWebParam());
            }
            return;
        } else if(pagePath.equalsIgnoreCase("ticket_mng")) {
            // With code "etcticket", or with no code, TicketActivity opens on paramTab 2. Any
            // other code goes to registration for a result instead.
            if(code != null) {
                if(code.equalsIgnoreCase("etcticket")) {
                    intent = new Intent(this, TicketActivity.class);
                } else {
                    intent = new Intent(this, TicketRegActivity.class);

                    intent.putExtra("page", pagePath);
                    intent.putExtra("code", code);

                    // onActivityResult handles REQ_REGETC by checking the registration value and
                    // then opening TicketActivity.
                    startActivityForResult(intent, REQ_REGETC);

                    return;
                }
            } else {
                intent = new Intent(this, TicketActivity.class);
            }

            // This branch returns before the shared tail, so TicketActivity gets only paramTab and
            // no page or code extras.
            intent.putExtra("paramTab", 2);
            startActivity(intent);
            return;
        } else if(pagePath.equalsIgnoreCase("facil_list")) {
            // Code is added only when present, and the shared tail is skipped.
            intent = new Intent(this, FacListActivity.class);
            if(code != null) {
                intent.putExtra("code", code);
            }
            startActivity(intent);

            return;
        } else if(pagePath.equalsIgnoreCase("reg_qpass")) {
            intent = new Intent(this, TicketActivity.class);
            intent.putExtra("paramTab", 2);
        } else if (pagePath.equalsIgnoreCase("giftcard_reg")
                || pagePath.equalsIgnoreCase("giftcard_mycard")
                || pagePath.equalsIgnoreCase("giftcard_sent")) {
            intent = new Intent(this,GiftCardHomeActivity.class);
        } else {
            return;
        }

        // Reached by registration, coupon, reg_qpass and gift card pages. Code is put even when it
        // is null.
        intent.putExtra("page", pagePath);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    // Handles results that notifications left in the result queue, checked in a fixed order
    private void runFromNotiBypass() {
        // Each pop removes every entry for its key, but the else-if chain handles only the first
        // key found, in the order shown. Other keys stay queued until the next onStart. The toast
        // branches return without touching the unread count.
        if(ResultQueue.popSameKeyRemoveAll(1) != null) {
            showToast(getString(R.string.ticket_reg_complete));
            return;

        } else if(ResultQueue.popSameKeyRemoveAll(2) != null) {
            showToast(getString(R.string.ticket_annual_reg_complete));
            return;

        } else if(ResultQueue.popSameKeyRemoveAll(6) != null) {

            // The key was already popped, so with the coupon menu disabled this result is dropped
            // and the unread count is left alone.
            if(!((MenuButtonView)findViewById(R.id.menuCoupon)).isMenuEnabled()) {
                return;
            }

            Intent intent = new Intent(this, CouponActivity.class);
            startActivity(intent);

            // The coupon is treated as seen here, so updateCouponBadge will hide the badge later.
            viewModel.decreaseUnreadCount();
            viewModel.setNewCoupon(false);

        } else if(ResultQueue.isExistQueueData(8)) {
            // Checked with isExistQueueData so the count drops and the badge is redrawn before the
            // pop. A null pop then just returns.
            viewModel.decreaseUnreadCount();
            updateNoticeBadge();

            ResultQueue.QueueData qd = ResultQueue.popSameKeyRemoveAll(8);
            if(qd == null) {
                return;
            }

            // A null or empty value takes jumpToNotice to the notice list instead of a detail
            // page.
            String noticeIdx = (String)qd.value;

            jumpToNotice(noticeIdx);
            return;

            //히스토리 갱신
        } else if(ResultQueue.popSameKeyRemoveAll(10) != null) {
            // As with coupons, the entry is already removed if the history menu is disabled.
            if(!((MenuButtonView)findViewById(R.id.menuHistory)).isMenuEnabled()) {
                return;
            }

            Intent intent = new Intent(this, RsvHistoryActivity.class);
            startActivity(intent);

            viewModel.decreaseUnreadCount();

        } else if(ResultQueue.popSameKeyRemoveAll(5) != null
                || ResultQueue.popSameKeyRemoveAll(9) != null) {

            // The || short-circuits: when key 5 is found, key 9 is not popped in this pass.
            viewModel.decreaseUnreadCount();

        } else if(ResultQueue.isExistQueueData(7)) {

            // Same order as key 8: decrement, redraw, then pop and open the notice.
            viewModel.decreaseUnreadCount();
            updateNoticeBadge();

            ResultQueue.QueueData qd = ResultQueue.popSameKeyRemoveAll(7);
            if(qd == null) {
                return;
            }

            String noticeIdx = (String)qd.value;

            jumpToNotice(noticeIdx);
            return;

        } else {
            return;
        }

        // Reached only by the key 6, key 10 and key 5/9 branches that did not return early. It
        // shows the lowered unread count.
        updateNoticeBadge();
    }

    /**
     * Shows an arrow only where paging that way is possible. With 3 banners: index 0 shows only
     * the right arrow; index 1 shows both; index 2 shows left, then falls through and hides right.
     * With 1 or 0 banners, lastIdx is 0 or -1 and both arrows are hidden. The pager must already
     * have an adapter.
     */
    private void showHideBannerArrow() {
        View leftBtn = findViewById(R.id.menuBannerLeft);
        View leftArea = findViewById(R.id.menuBannerLeftArea);
        View rightBtn = findViewById(R.id.menuBannerRight);
        View rightArea = findViewById(R.id.menuBannerRightArea);

        int idx = bannerPager.getCurrentItem();
        int lastIdx = bannerPager.getAdapter().getCount() - 1;

        if(lastIdx > 0) {
            if(idx == 0) {
                leftBtn.setVisibility(View.GONE);
                leftArea.setVisibility(View.GONE);
                rightBtn.setVisibility(View.VISIBLE);
                rightArea.setVisibility(View.VISIBLE);

                return;
            } else {
                leftBtn.setVisibility(View.VISIBLE);
                leftArea.setVisibility(View.VISIBLE);

                if(idx != lastIdx) {
                    rightBtn.setVisibility(View.VISIBLE);
                    rightArea.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } else {
            leftBtn.setVisibility(View.GONE);
            leftArea.setVisibility(View.GONE);
        }

        rightBtn.setVisibility(View.GONE);
        rightArea.setVisibility(View.GONE);
    }

    /**
     * With true, sets the member icon background and makes the icon open the scanner. With false,
     * only the click handler is removed and the background is left as updateUserInfo set it.
     */
    private void showIlmoIcon(boolean state){
        ImageView ilmoIconView = acntArea.findViewById(R.id.menuAcntType);
        View.OnClickListener onClickListener = null;
        if(state){
            ilmoIconView.setBackgroundResource(R.drawable.ic_drawer_ilmo);
            onClickListener = v -> startIlmoBarcodeScan(v);
        }
        ilmoIconView.setOnClickListener(onClickListener);
    }

    /**
     * Opens the tutorial only when the launch intent carries "tutorial" true and the
     * "marketingShown" preference is still false. This method only reads the preference and never
     * writes it.
     */
    private void showTutorialIfNeeded() {

        Intent intent = getIntent();
        if(intent == null) {
            return;
        }

        final String KEY_NAME = "marketingShown";
        boolean isShown = Prefs.getBoolean(KEY_NAME, false);
        boolean newVersion = intent.getBooleanExtra("tutorial", false);

        if(!isShown && newVersion) {
            Intent i = new Intent(this, TutorialActivity.class);
            i.putExtra("key", 101);
            startActivity(i);
        }
    }

    /**
     * Enables only the dot at idx and disables the rest. An idx past the last dot leaves them all
     * disabled.
     */
    private void switchBannerIndex(int idx) {
        if(bannerIndex == null) return;

        int count = bannerIndex.getChildCount();
        for(int i=0; i< count; i++) {
            View c =  bannerIndex.getChildAt(i);
            if(c == null) continue;

            if(i == idx) {
                c.setEnabled(true);
            } else {
                c.setEnabled(false);
            }

        }
    }

    /**
     * onResume calls this with getIntent(). The "scheme" extra is removed once read, so later
     * resumes do not route the same link again; the URI itself stays in getSchemeUri. A logged-in
     * user is routed right away. A "login" page link for a logged-out user just opens login. Any
     * other page for a logged-out user shows a toast and opens login for a result, and REQ_LOGIN
     * later routes the stored URI.
     */
    private void translate_scheme(Intent intent)
    {
        if(intent.hasExtra("scheme"))
        {
            getSchemeUri = intent.getParcelableExtra("scheme");
            intent.removeExtra("scheme");


            if(null != getSchemeUri) {
                String portalScheme = getSchemeUri.getQueryParameter("page");
                getIntent().removeExtra("page");

                if(portalScheme == null) return;

                // viewModel is null only after onDestroy.
                if(viewModel != null) {

                    // This login screen is not opened for a result, so nothing is routed
                    // afterwards. getSchemeUri stays set.
                    if(portalScheme.equalsIgnoreCase("login") && !viewModel.isLogin()) {
                        Intent di = new Intent(this, MemberLoginActivity.class);
                        startActivity(di);
                        return;
                    }

                    if (viewModel.isLogin()) {
                        moveTargetActivity(getSchemeUri);
                        return;
                    }

                    if(viewModel.isLogin()) {
                        return;
                    }

                    // Reached only when logged out with a page other than "login".
                    Toast.makeText(this, getString(R.string.need_login_msg), Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(this, MemberLoginActivity.class);
                    startActivityForResult(loginIntent, REQ_LOGIN);
                }
            }
        }
        else if(intent.hasExtra("page"))
        {
            // This branch reads getSchemeUri, which was stored by an earlier "scheme" intent;
            // without one it does nothing.
            if(getSchemeUri == null) return;
            // Same routing as the "scheme" branch, but applied to the stored URI.
            String portalScheme = getSchemeUri.getQueryParameter("page");
            getIntent().removeExtra("page");

            if(portalScheme == null) return;

            if(viewModel != null) {
                if(portalScheme.equalsIgnoreCase("login") && !viewModel.isLogin()) {
                    Intent di = new Intent(this, MemberLoginActivity.class);
                    startActivity(di);
                    return;
                }

                if (viewModel.isLogin()) {
                    moveTargetActivity(getSchemeUri);
                    return;
                }

                if(viewModel.isLogin()) {
                    return;
                }
                Toast.makeText(this, getString(R.string.need_login_msg), Toast.LENGTH_SHORT).show();
                Intent loginIntent = new Intent(this, MemberLoginActivity.class);
                startActivityForResult(loginIntent, REQ_LOGIN);
            }
        }
    }

    /**
     * Shows the badge only when a new coupon exists and the coupon menu is enabled. Hides it when
     * there is no new coupon. When a new coupon exists but the menu is disabled, the badge is left
     * as it was.
     */
    private void updateCouponBadge() {
        if(viewModel.isNewCoupon()) {
            MenuButtonView menuCoupon = (MenuButtonView)btnArea.findViewById(R.id.menuCoupon);
            if(menuCoupon.isMenuEnabled()) {
                menuCoupon.showBadge();
            }
        } else {
            ((MenuButtonView) btnArea.findViewById(R.id.menuCoupon)).hideBadge();
        }
    }

    /**
     * Logged-in members in the KR locale get smart reservation, roulette and coupons. Any
     * logged-in user gets tickets and history. News is always enabled, and a logged-out user gets
     * nothing else. onStart runs this before runFromNotiBypass, which checks the coupon and
     * history enabled states.
     */
    private void updateMenu() {
        if(viewModel.isLogin()) {
            if(viewModel.isMember() && "KR".equals(LocaleUtils.getLocale())) {
                ((MenuButtonView)findViewById(R.id.menuSmart)).enable();
                ((MenuButtonView)findViewById(R.id.menuRoulette)).enable();
                ((MenuButtonView)findViewById(R.id.menuCoupon)).enable();
            } else {
                ((MenuButtonView)findViewById(R.id.menuSmart)).disable();
                ((MenuButtonView)findViewById(R.id.menuRoulette)).disable();
                ((MenuButtonView)findViewById(R.id.menuCoupon)).disable();
            }

            ((MenuButtonView)findViewById(R.id.menuTicket)).enable();
            ((MenuButtonView)findViewById(R.id.menuHistory)).enable();
        } else {
            ((MenuButtonView)findViewById(R.id.menuSmart)).disable();
            ((MenuButtonView)findViewById(R.id.menuTicket)).disable();
            ((MenuButtonView)findViewById(R.id.menuHistory)).disable();
            ((MenuButtonView)findViewById(R.id.menuRoulette)).disable();
            ((MenuButtonView)findViewById(R.id.menuCoupon)).disable();
        }

        ((MenuButtonView)findViewById(R.id.menuNews)).enable();
    }

    /**
     * Caps the text and picks the background by digit count. 7 shows "7" on alarm1, 42 shows "42"
     * on alarm2, and 1500 shows "999" on alarm3. A count of zero or below makes the badge
     * INVISIBLE, so it keeps its layout space.
     */
    private void updateNoticeBadge() {
        int count = viewModel.getNoticeUnreadCount();

        if(count > 0) {
            TextView tv = (TextView)findViewById(R.id.subNoticeBadge);
            tv.setVisibility(View.VISIBLE);

            if(count >= 1000) {
                tv.setText("999");
            } else {
                tv.setText(String.valueOf(count));
            }

            if(count < 10) {
                tv.setBackgroundResource(R.drawable.ic_badge_alarm1);
            } else if(count < 100) {
                tv.setBackgroundResource(R.drawable.ic_badge_alarm2);
            } else {
                tv.setBackgroundResource(R.drawable.ic_badge_alarm3);
            }
        } else {
            findViewById(R.id.subNoticeBadge).setVisibility(View.INVISIBLE);
        }

        findViewById(R.id.subNoticeBadge).invalidate();
    }

    /**
     * Posted to the UI thread because the notice listener can call it from elsewhere. The null
     * check covers a runnable that runs after onDestroy. An empty list shows the empty-state
     * container and hides the list without removing its space.
     */
    private void updateNoticeList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(viewModel != null) {

                    if (viewModel.getNoticeListSize() == 0) {
                        findViewById(R.id.noticeEmptyCont).setVisibility(View.VISIBLE);
                        noticeList.setVisibility(View.INVISIBLE);
                    } else {
                        findViewById(R.id.noticeEmptyCont).setVisibility(View.INVISIBLE);
                        noticeList.setVisibility(View.VISIBLE);
                        noticeList.getAdapter().notifyDataSetChanged();
                    }

                    updateNoticeBadge();
                }
            }
        });
    }

    /**
     * When logged in, shows the account name, shows the gift-card area only when UserInfo.self
     * state is 1 in the KR locale, and picks the logo from the account type code. An unrecognised
     * code returns and leaves the previous logo. When logged out, shows the login prompt and
     * clears the disabled-user info.
     */
    private void updateUserInfo() {
        if(viewModel.isLogin()) {
            //로그인 상태 처리
            acntArea.findViewById(R.id.menuAcntNeedLoginCont).setVisibility(View.GONE);
            ((TextView)acntArea.findViewById(R.id.menuAcntName)).setText(viewModel.getAcntName());
            acntArea.findViewById(R.id.menuAcntCont).setVisibility(View.VISIBLE);

            if(UserInfo.self.getState() == 1 && "KR".equals(LocaleUtils.getLocale())) {
                bpArea.setVisibility(View.VISIBLE);
            } else {
                bpArea.setVisibility(View.GONE);
            }

            int bgResId;
            ImageView acntType = acntArea.findViewById(R.id.menuAcntType);
            if("HPGE".equals(viewModel.getAcntType())) {
                bgResId = R.drawable.ic_drawer_logo_everland;
            } else if("KT##".equals(viewModel.getAcntType())) {
                bgResId = R.drawable.ic_drawer_logo_kakao;
            } else if("FB##".equals(viewModel.getAcntType())) {
                bgResId = R.drawable.ic_drawer_logo_facebook;
            } else if("NONE".equals(viewModel.getAcntType())) {
                bgResId = R.drawable.ic_drawer_logo_nonmember;
            } else {
                return;
            }
            // onStart sets this before onResume's membership check, and showIlmoIcon may then
            // replace the background.
            acntType.setBackgroundResource(bgResId);
        } else {
            //비로그인 상태 처리
            acntArea.findViewById(R.id.menuAcntNeedLoginCont).setVisibility(View.VISIBLE);
            acntArea.findViewById(R.id.menuAcntCont).setVisibility(View.GONE);

            bpArea.setVisibility(View.GONE);

            clearDisabledInfo();
        }
    }

    /**
     * Returns null once onDestroy has run.
     */
    HomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void localeChanged() {
        // Set before refreshActivity, so the onStart that follows skips its refresh work.
        langChange = true;
        refreshActivity();
    }

    /**
     * Passes every result to super first. REQ_LOGIN routes the stored link only on RESULT_OK.
     * REQ_REGETC ignores resultCode and opens TicketActivity only when the registration value is
     * 1000; it then resets that value to 0, so a later result does not open the screen again. The
     * smart order and gift card codes open their screens after a successful login.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQ_LOGIN) {
            if(resultCode != RESULT_OK) {
                return;
            }

            moveTargetActivity(getSchemeUri);

        } else if(requestCode == REQ_REGETC) {
            if(getRegEtcTicketValue() != 1000) {
                return;
            }

            setRegEtcTicketValue(0);

            Intent intent = new Intent(this, TicketActivity.class);
            startActivity(intent);
        } else if(requestCode == REQ_SMARTORDER_LOGIN) {
            if(resultCode != RESULT_OK) {
                return;
            }
            Intent intent = new Intent(this, MobileOrderActivity.class);
            startActivity(intent);
        } else if(requestCode == REQ_GIFT_CARD_LOGIN) {
            if(resultCode != RESULT_OK) {
                return;
            }

            Intent intent = new Intent(this, GiftCardHomeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The left drawer is checked before the right one. Back leaves the screen only when
        // neither drawer is open.
        if(drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if(drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Dropped clicks do not update lastClickTm, so the 300 ms window counts from the last
        // click that was handled.
        if(SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
            return;
        }

        // Set only by branches that should be tracked. A null value means no tracking event after
        // the chain.
        String adobeId = null;

        int id = v.getId();
        if(id == R.id.menuClose) {
            Logger.d(TAG, "menuClose");
            drawer.closeDrawer(Gravity.START);
        }
        else if(id == R.id.menuSetting) {
            Logger.d(TAG, "menuSetting");

            adobeId = getString(R.string.PGNM_SETTING);
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        }
        else if(id == R.id.menuAcntNeedLoginCont) {
            Logger.d(TAG, "menuAcntNeedLoginCont");

            adobeId = getString(R.string.PGNM_LOGIN);
            Intent loginIntent = null;
            // Only the KR locale gets the member login screen; every other locale gets the
            // non-member login.
            if ("KR".equals(LocaleUtils.getLocale()))
                loginIntent = new Intent(this, MemberLoginActivity.class);
            else
                loginIntent = new Intent(this, NonMemberLoginActivity.class);
            startActivity(loginIntent);
        } else if(id == R.id.menuBpCont) {
            Logger.d(TAG, "menuBpCont");

            Intent intent = new Intent(this, GiftCardHomeActivity.class);
            startActivity(intent);

            adobeId = "기프트카드 홈";
        }
        else if(id == R.id.gift_card)
        {
            if(viewModel.isLogin()) {
                Intent intent = new Intent(this, GiftCardHomeActivity.class);
                startActivity(intent);
            }
            else
            {
                Toast.makeText(this, getString(R.string.need_login_msg), Toast.LENGTH_SHORT).show();
                Intent loginIntent = new Intent(this, MemberLoginActivity.class);
                startActivityForResult(loginIntent, REQ_GIFT_CARD_LOGIN);
            }
        }
        else if(id == R.id.menuSmart) {
            Logger.d(TAG, "menuSmart");

            // Runs only when the tapped view is an enabled MenuButtonView and the first fragment
            // is a HomeFragment.
            if(v instanceof MenuButtonView && ((MenuButtonView) v).isMenuEnabled()) {
                Fragment f = getFragment(0);
                if(f instanceof HomeFragment) {
                    ((HomeFragment)f).requestSmartRsv(false);
                }
                adobeId = "퀵메뉴_스마트예약";
            }
        }
        else if(id == R.id.menuTicket) {
            Logger.d(TAG, "menuTicket");

            if(v instanceof MenuButtonView && ((MenuButtonView) v).isMenuEnabled()) {
                // A user with state 0 is sent to member login, and that path is not tracked.
                if(UserInfo.self.getState() == 0) {
                    Intent intent = new Intent(this, MemberLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, TicketActivity.class);
                    startActivity(intent);
                    adobeId = "퀵메뉴_이용권관리";
                }
            }
        }
        else if(id == R.id.menuHistory) {
            Logger.d(TAG, "menuHistory");

            if(v instanceof MenuButtonView && ((MenuButtonView) v).isMenuEnabled()) {
                Intent intent = new Intent(this, RsvHistoryActivity.class);
                intent.putExtra("enter", viewModel.isEnter());
                startActivity(intent);
                adobeId = "퀵메뉴_레니찬스내역";
            }
        }
        else if(id == R.id.menuRoulette) {
            Logger.d(TAG, "menuRoulette");

            if(v instanceof MenuButtonView && ((MenuButtonView) v).isMenuEnabled()) {
                // Builds the web parameters from a new HomeViewModel on the base context rather
                // than from the field.
                AdobeUtils.self(getBaseContext()).adobeLoadWebpage(Constants.URL_ROULETTE, getString(R.string.web_title_roulette), true, true, 104, new HomeViewModel(getBaseContext()).getWebParam());
                adobeId = "퀵메뉴_룰렛돌리기";
            }
        }
        else if(id == R.id.menuCoupon) {
            Logger.d(TAG, "menuCoupon");

            if (v instanceof MenuButtonView && ((MenuButtonView) v).isMenuEnabled()) {
                Intent intent = new Intent(this, CouponActivity.class);
                startActivity(intent);
                ((MenuButtonView) v).hideBadge();
                // Clears the flag so onResume's updateCouponBadge keeps the badge hidden.
                viewModel.setNewCoupon(false);
                adobeId = "퀵메뉴_쿠폰";
            }
        }
        else if(id == R.id.menuNews) {
            Logger.d(TAG, "menuNews");

            if(v instanceof MenuButtonView && ((MenuButtonView) v).isMenuEnabled()) {
                AdobeUtils.self(this).adobeLoadWebpage(Constants.URL_NOTICE, getString(R.string.web_title_news), true, true, 104, viewModel.getWebParam());
                adobeId = "퀵메뉴_뉴스&이벤트";
            }
        }
        else if(id == R.id.menuBannerLeftArea) {
            Logger.d(TAG, "menuBannerLeftArea");

            int idx = bannerPager.getCurrentItem();
            // Stays on page 0 instead of going below it.
            bannerPager.setCurrentItem(idx == 0 ? idx : idx - 1, true);
            showHideBannerArrow();
        }
        else if(id == R.id.menuBannerRightArea) {
            Logger.d(TAG, "menuBannerRightArea");

            int idx = bannerPager.getCurrentItem();
            int lastIdx = bannerPager.getAdapter().getCount() - 1;

            // Stays on the last page. With 3 pages, index 2 stays at 2.
            bannerPager.setCurrentItem(idx == lastIdx ? idx : idx + 1, true);
            showHideBannerArrow();
        }
        else if(id == R.id.noticeClose) {
            drawer.closeDrawer(Gravity.END);

        } else if(id == R.id.testToggleView) { //TEST CODE
            // Flips the test container between visible and gone. initLeftMenu hides this toggle.
            if (findViewById(R.id.testCont).getVisibility() == View.VISIBLE) {
                findViewById(R.id.testCont).setVisibility(View.GONE);
            } else {
                findViewById(R.id.testCont).setVisibility(View.VISIBLE);
            }
        }
        else if(id == R.id.menuSmartOrderly) {
            // A logged-out user is sent to login for a result, and REQ_SMARTORDER_LOGIN then opens
            // mobile order.
            if (viewModel.isLogin())
            {
                Intent intent = new Intent(this, MobileOrderActivity.class);
                startActivity(intent);
            }
            else {
                Toast.makeText(this, getString(R.string.need_login_msg), Toast.LENGTH_SHORT).show();
                Intent loginIntent = new Intent(this, MemberLoginActivity.class);
                startActivityForResult(loginIntent, REQ_SMARTORDER_LOGIN);
            }
        }

        // Every tracked click is recorded with the main page name as context.
        if(adobeId != null) {
            AdobeUtils.self(this).adobeClickTracking("menu", adobeId, getString(R.string.PGNM_MAIN));
        }

        // Updated after every click that passes the threshold, tracked or not.
        lastClickTm = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setLanguage runs before the layout is inflated.
        super.onCreate(savedInstanceState);

        setLanguage();

        setContentView(R.layout.activity_home);

        // Must exist before initMenus, because the adapters, the notice request and the listener
        // setup all use it.
        viewModel = new HomeViewModel(this);


        langChange = false;

        showTutorialIfNeeded();

        initMenus();
    }

    /**
     * Creates a new banner adapter on each call instead of reusing the old one, then loads the
     * list into it. Index dots are rebuilt only for two or more banners. With one or none,
     * createBannerIndex is not called and bannerIndex keeps whatever it held.
     */
    @Override
    public void onDataReceived(Home home) {

        if(bannerPager != null) {
            BannerPagerAdapter adapter = new BannerPagerAdapter(2, viewModel, null, this);
            bannerPager.setAdapter(adapter);
            adapter.setData(home.getBannerList());
            adapter.notifyDataSetChanged();

            if(home.getBannerList() != null && home.getBannerList().size() > 1) {
                createBannerIndex(home.getBannerList().size());
            }
        }

        // Also redraws the notice list and coupon badge, because the new data may change both.
        updateNoticeList();
        updateCouponBadge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(mProviderService !=null) {
            mProviderService.releaseAgent();
            mProviderService = null;
        }

        // Nulling this makes the later null checks in updateNoticeList and translate_scheme stop
        // their work.
        viewModel = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The result arrives in a callback that updates the member icon. onStart clears IlmoMember
        // before this check.
        IlmoMember.getInstance().
                checkIlmoMember((result) -> {
                    showIlmoIcon(result);
                });

        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_MAIN));
        updateCouponBadge();

        MobileCore.lifecycleStart(null);

        fbCurrentScreen(getString(R.string.desc_home));

        // Deep-link routing runs on every resume, but each link is routed once because its extra
        // is removed.
        translate_scheme(getIntent());
        disabledUserCheck();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared even when a locale change makes the rest of onStart return early.
        IlmoMember.getInstance().clear();
        if(langChange) return;

        // Runs in this order so the menu enabled states are set before queued notification results
        // check them.
        updateUserInfo();
        updateMenu();
        runFromNotiBypass();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Schedules a sample notification one minute ahead for the current member, with a fixed type
     * and key per button. testHmYesPass cancels all of the member's alarms instead. Every other id
     * returns without scheduling anything.
     */
    public void onTestButtonClick(View v) {
        int id = v.getId();

        int hh = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int mm = Calendar.getInstance().get(Calendar.MINUTE);
        Logger.d(TAG, "now? " + hh + ":" + mm);

        AlarmUtils au = null;
        String title;
        String body;

        if(id == R.id.testNtcEnter) {

            au = AlarmUtils.with(this).type("ONBOARD").memberUid(UserInfo.self.getMemberUid()).time(hh, mm+1).key("H100V05010", "1","1220");
            title = "예약된 어트랙션 탑승시작 20분 전 입니다";
            body = "12:20~12:40, T익스프레스, 예약인원4명";

        } else if(id == R.id.testNtcEnterAnnual){

            au = AlarmUtils.with(this).time(hh, mm+1).memberUid(UserInfo.self.getMemberUid()).type("ENTR").key("H100V05010", "2","1230");
            title = "환영합니다 홍길동님";
            body = "오늘도 해피파크에서 즐겁고 행복한 시간 보내세요";

        } else if(id == R.id.testNtcCoupon) {

            au = AlarmUtils.with(this).time(hh, mm+1).type("CPN").memberUid(UserInfo.self.getMemberUid()).key("H100V05010", "3","1240");;
            title = "쿠폰이 도착했어요!";
            body = "아메리카노 구매 시 츄러스 50% 할인";

        } else if(id == R.id.testNtcBulletin) {

            au = AlarmUtils.with(this).time(hh, mm+1).type("NTC").memberUid(UserInfo.self.getMemberUid()).key("H100V05010", "4","1250");;
            title = "어트랙션 정기 안전 점검 계획";
            body = "09/22~10/15까지 어트랙션 별 일정을 확인하세요";

        } else if(id == R.id.testNtcEtc) {

            au = AlarmUtils.with(this).time(hh, mm+1).type("ETC").memberUid(UserInfo.self.getMemberUid()).key("H100V05010", "5", "1320");
            title = "기타 안내";
            body = "기타 안내.. blah blah";

        } else if(id == R.id.testNtcCancel) {

            au = AlarmUtils.with(this).time(hh, mm+1).type("DROP").memberUid(UserInfo.self.getMemberUid()).key("H100V05010", "6", "1330");;
            title = "어트랙션 예약 취소 안내";
            body = "사정이 있어서... ";

        } else if(id == R.id.testHmNoTicket) {
            // These three test buttons do nothing.
            return;
        } else if(id == R.id.testHmYesTicket) {
            return;
        } else if(id == R.id.testHmNoPass) {
            return;
        } else if(id == R.id.testHmYesPass) {
            AlarmUtils.with(this).cancelAll(UserInfo.self.getMemberUid());
            return;
        } else {
            return;
        }
        // Only the six notification branches reach this line, so au, title and body are always set
        // here.
        au.contents(title, body).ring(1);
    }
}
