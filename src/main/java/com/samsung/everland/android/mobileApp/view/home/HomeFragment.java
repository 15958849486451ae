/*
 * Drives the home screen: it fetches data through the HomeViewModel owned by HomeActivity and
 * shows one of four page layouts, each filled with ticket, pass or banner pagers. onResume takes
 * the view model, registers this fragment as its HomeDataListener once per created view, and asks
 * for main data when logged in or for banners otherwise. Results come back through the listener
 * callbacks, which choose a layout and rebuild the pagers. Page-change listeners write each
 * pager's position back to the view model, so rebuilt pagers return to the same page. Clicks share
 * one debounce timestamp and either open other activities or start view model requests whose
 * results arrive through the same callbacks. viewModel stays null until the first onResume, so the
 * handlers and pager listeners rely on it having run.
 */
package com.samsung.everland.android.mobileApp.view.home;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.adobe.marketing.mobile.MobileCore;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Banner;
import com.samsung.everland.android.mobileApp.data.dto.home.Home;
import com.samsung.everland.android.mobileApp.data.dto.home.Reservation;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.facility.FacListActivity;
import com.samsung.everland.android.mobileApp.view.facility.FacQListActivity;
import com.samsung.everland.android.mobileApp.view.home.adapter.BannerPagerAdapter;
import com.samsung.everland.android.mobileApp.view.home.adapter.PassPagerAdapter;
import com.samsung.everland.android.mobileApp.view.home.adapter.TicketPagerAdapter;
import com.samsung.everland.android.mobileApp.view.home.common.HomeDataListener;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.ticket.TicketActivity;
import com.samsung.everland.android.mobileApp.view.ticket.TicketRegActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends Fragment
        implements View.OnClickListener,
        TicketPagerAdapter.OnTicketClickListener,
        PassPagerAdapter.OnPassClickListener,
        BannerPagerAdapter.OnBannerClickListener,
        DialogNor.OnDialogNorClickListener,
        ViewTreeObserver.OnPreDrawListener,
        HomeDataListener
{
    /**
     * Receives each Home payload from onMainSuccess and onBannerSuccess before the screen is
     * rebuilt. onAttach throws if the host context does not implement it.
     */
    public interface OnFragmentInteractionListener {
        void onDataReceived(Home data);
    }

    /**
     * Request codes for startActivityForResult. When login returns RESULT_OK, onActivityResult
     * uses them to resume either the smart reservation or ticket registration.
     */
    private static final int REQ_SMART          = 101;
    private static final int REQ_REG_TICKET     = 102;

    /**
     * Tags passed to showErrorDialog and read back in onDialogNorBtnClick to pick a follow-up.
     * DLG_ERROR has no branch there, so its button click just returns true.
     */
    private static final int DLG_TAG_LENNY_GUIDE = 1;
    private static final int DLG_ERROR = -10;
    private static final int DLG_INVALID = -11;
    private static final int DLG_DUPLICATED = -12;

    /**
     * Minimum gap in milliseconds between accepted taps. For example, a tap 400 ms after an
     * accepted one gives gap 400, which is below 1000, so it is ignored.
     */
    private static final int CLICK_THRESHOLD = 1000;

    public static final String TAG = HomeFragment.class.getSimpleName();

    private OnFragmentInteractionListener listener;

    private HomeViewModel viewModel;

    /**
     * Shared by onClick, onPassClick, onTicketPageClick, onTicketViewEpClick, onEtcMyPageClick and
     * onEtcRegTicketClick. An accepted tap on any of them blocks all the others for
     * CLICK_THRESHOLD.
     */
    private long lastClickTm;

    /**
     * Four page layouts. hideAllPageType hides every one, and the caller then makes a single one
     * visible.
     */
    private View layoutNoTicket;
    private View layoutYesTicket;
    private View layoutNoPass;
    private View layoutYesPass;
    private View regSmart;

    /**
     * Set true in onCreateView and cleared by the next onResume, so viewModel.addListener runs
     * once per created view rather than on every resume.
     */
    private boolean initLoad;

    /**
     * One-shot flag consumed by onPreDraw, so the fade-in of showAnimLayout runs only on the first
     * draw after onCreateView.
     */
    private boolean showAnim;
    private View showAnimLayout;

    /**
     * Today's date as an eight-digit yyyyMMdd string, set in onCreateView. It is stored under the
     * "lennyGuide" preference when the guide dialog's left button is pressed.
     */
    private String currentDate;

    public HomeFragment()
    {
        // Starting the debounce clock at construction means taps within the first CLICK_THRESHOLD
        // ms after the fragment is created are dropped.
        lastClickTm = SystemClock.elapsedRealtime();
        currentDate = null;
    }

    /**
     * Needs the layout fields from onCreateView; calling it before that would dereference null
     * views.
     */
    private void hideAllPageType() {
        layoutNoTicket.setVisibility(View.GONE);
        layoutYesTicket.setVisibility(View.GONE);
        layoutNoPass.setVisibility(View.GONE);
        layoutYesPass.setVisibility(View.GONE);
    }

    /**
     * One ticket listener is shared by three ticket pagers and one banner listener by three banner
     * pagers. Each kind of pager therefore keeps a single saved position in the view model,
     * whichever layout is showing.
     */
    private void initPagers(View v) {
        ViewPager yesPassTicketPager = v.findViewById(R.id.yesPassTicketPager);
        yesPassTicketPager.addOnPageChangeListener(ticketPagerListener);

        ViewPager yesPassPager = v.findViewById(R.id.yesPassPager);
        yesPassPager.addOnPageChangeListener(passPagerListener);

        ViewPager noPassTicketPager = v.findViewById(R.id.noPassTicketPager);
        noPassTicketPager.addOnPageChangeListener(ticketPagerListener);

        ViewPager yesTicketPager = v.findViewById(R.id.yesTicketPager);
        yesTicketPager.addOnPageChangeListener(ticketPagerListener);

        ViewPager yesTicketBannerPager = v.findViewById(R.id.yesTicketBannerPager);
        yesTicketBannerPager.addOnPageChangeListener(bannerPagerListener);

        ViewPager noTicketBannerPager = v.findViewById(R.id.noTicketBannerPager);
        noTicketBannerPager.addOnPageChangeListener(bannerPagerListener);

        ViewPager noPassBannerPager = v.findViewById(R.id.noPassBannerPager);
        noPassBannerPager.addOnPageChangeListener(bannerPagerListener);
    }

    private void jumpToFacQList() {
        Intent i = new Intent(getContext(), FacQListActivity.class);
        i.putExtra("tutorial", Prefs.getBoolean("expressShown", false) == false);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_to_top, 0);
    }

    private void jumpToLogin() {
        Intent i;

        if ("KR".equals(LocaleUtils.getLocale())) {
            i = new Intent(getActivity(), MemberLoginActivity.class);
        } else {
            i = new Intent(getActivity(), NonMemberLoginActivity.class);
        }

        startActivity(i);
    }

    /**
     * Saves the selected ticket page. setUpTicketPager restores it after a reload, and
     * ShowTicketFragment.newInstance reads it when a ticket is opened.
     */
    private ViewPager.OnPageChangeListener ticketPagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) { }

        @Override
        public void onPageScrolled(int pos, float arg1, int arg2) { }

        @Override
        public void onPageSelected(int pos) {
            viewModel.setTicketPosition(pos);
        }
    };

    /**
     * Saves the selected pass page. setUpPassPager restores it, and onCheckAndGetPassSuccess
     * passes it to ShowPassFragment.
     */
    private ViewPager.OnPageChangeListener passPagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) { }

        @Override
        public void onPageScrolled(int pos, float arg1, int arg2) { }

        @Override
        public void onPageSelected(int pos) {
            viewModel.setPassPosition(pos);
        }
    };

    /**
     * Saves the selected banner page so setUpBannerPager can restore it when the banners are
     * rebuilt.
     */
    private ViewPager.OnPageChangeListener bannerPagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) { }

        @Override
        public void onPageScrolled(int pos, float arg1, int arg2) { }

        @Override
        public void onPageSelected(int pos) {
            viewModel.setBannerPosition(pos);
        }
    };

    /**
     * Restores the saved page and falls back to the first page when the saved index is past the
     * end. For example, a saved 3 with a new count of 2 gives item 0. The pager must already have
     * an adapter, so callers invoke this only after setAdapter.
     */
    private void recoverPos(int pos, ViewPager viewPager) {
        if(pos >= viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(pos);
        }
    }

    /**
     * Returns quietly when the fragment has no view, for example when a callback arrives after the
     * view is destroyed. With a null bannerList the margin is still applied, but no new adapter is
     * set.
     */
    private void setUpBannerPager(int id, List<Banner> bannerList) {
        View v = getView();
        if (v == null) { return; }

        ViewPager viewPager = v.findViewById(id);
        setUpPager(viewPager);
        if(bannerList != null) {
            BannerPagerAdapter adapter = new BannerPagerAdapter(1, viewModel, this, getContext());
            viewPager.setAdapter(adapter);
            adapter.setData(bannerList);
            adapter.notifyDataSetChanged();

            // Runs after notifyDataSetChanged, so getCount in recoverPos already reflects the new
            // list.
            int pos = viewModel.getBannerPosition();
            recoverPos(pos, viewPager);
        }
    }

    /**
     * Chooses the layout. No tickets gives the no-ticket page with banners. With tickets and
     * isEnter, reservations with a type give the pass page, and none gives the no-pass page. With
     * tickets but not isEnter, the yes-ticket page is shown. For example, 2 tickets, isEnter true
     * and 3 reservations, one with a null type, give size 2 and the pass layout.
     */
    private void setUpMain(Home data) {
        hideAllPageType();

        int size = 0;
        // A null list and an empty list both lead to the no-ticket page.
        if (data.getTicketQrList() == null || data.getTicketQrList().size() <= 0) {
            hideAllPageType();
            showNoTicketPage();
            setUpBannerPager(R.id.noTicketBannerPager, data.getBannerList());
        }
        else {
            if (viewModel.isEnter()) {
                // Reservations without an rsvType are dropped. A null rsvQrList leaves the list
                // empty, which leads to the no-pass layout.
                List<Reservation> reservationList = new ArrayList<>();
                if (data.getRsvQrList() != null) {
                    for (Reservation reservation : data.getRsvQrList()) {
                        if (reservation.getRsvType() != null) {
                            reservationList.add(reservation);
                        }
                    }
                }

                size = reservationList.size();

                hideAllPageType();
                if (size > 0) {
                    layoutYesPass.setVisibility(View.VISIBLE);
                    setUpTicketPager(R.id.yesPassTicketPager, data.getTicketQrList());
                    setUpPassPager(R.id.yesPassPager, reservationList);
                } else {
                    layoutNoPass.setVisibility(View.VISIBLE);
                    setUpTicketPager(R.id.noPassTicketPager, data.getTicketQrList());
                    setUpBannerPager(R.id.noPassBannerPager, data.getBannerList());
                }
            } else {
                hideAllPageType();
                layoutYesTicket.setVisibility(View.VISIBLE);
                setUpTicketPager(R.id.yesTicketPager, data.getTicketQrList());
                setUpBannerPager(R.id.yesTicketBannerPager, data.getBannerList());
            }
        }

        // Login-success tracking is sent with the ticket list only when the AdobeUtils flag is set
        // and UserInfo also reports a login.
        if (AdobeUtils.self(getContext()).getSuccessLogin() == true){
            if(UserInfo.self.isLogin()){
                AdobeUtils.self(getContext()).adobeStateTracking_LoginSuccess(data.getTicketQrList());
            }
        }
        // The web coupon count is stored statically on HomeViewModel on every main load, whichever
        // layout was chosen.
        HomeViewModel.setWebCpnCnt(data.getWebCpnCnt());
    }

    /**
     * Unlike the ticket and banner setups, an empty pass list is treated like null here: no
     * adapter is created and no position is restored.
     */
    private void setUpPassPager(int id, List<Reservation> passList) {
        View v = getView();
        if (v == null) { return; }

        ViewPager viewPager = v.findViewById(id);
        setUpPager(viewPager);

        if (passList != null && passList.isEmpty() == false) {
            PassPagerAdapter adapter = new PassPagerAdapter(this);
            viewPager.setAdapter(adapter);
            adapter.setData(passList);
            adapter.notifyDataSetChanged();

            int pos = viewModel.getPassPosition();
            recoverPos(pos, viewPager);
        }
    }

    /**
     * A null ticket list leaves the pager with only its margin set. An empty but non-null list
     * still gets a new adapter, and recoverPos then falls back to item 0.
     */
    private void setUpTicketPager(int id, List<Ticket> ticket) {
        View v = getView();
        if (v == null) { return; }

        ViewPager viewPager = v.findViewById(id);
        setUpPager(viewPager);

        if (ticket != null) {
            TicketPagerAdapter adapter = new TicketPagerAdapter(this);
            viewPager.setAdapter(adapter);
            adapter.setData(ticket);
            adapter.notifyDataSetChanged();

            int pos = viewModel.getTicketPosition();
            recoverPos(pos, viewPager);
        }
    }

    /**
     * The margin spaces the pages apart. Turning off padding clipping lets pages draw into the
     * pager's padding area.
     */
    private void setUpPager(ViewPager viewPager) {
        viewPager.setPageMargin((int) getResources().getDimension(R.dimen.home_pager_margin));
        viewPager.setClipToPadding(false);
    }

    /**
     * regSmart is visible only for the KR locale, and then only when the user is not logged in or
     * has state 1. Every other case makes it INVISIBLE, which keeps its layout space. For example,
     * KR with a logged-in user of state 2 gives INVISIBLE.
     */
    private void showNoTicketPage() {
        layoutNoTicket.setVisibility(View.VISIBLE);

        if ("KR".equals(LocaleUtils.getLocale())) {
            regSmart.setVisibility(View.VISIBLE);

            if(UserInfo.self.isLogin()) {
                if(UserInfo.self.getState() != 1) {
                    regSmart.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            regSmart.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only RESULT_OK together with a view model login continues the pending action. A cancelled
     * login or one that did not stick does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_SMART && viewModel.isLogin()) {
                requestSmartRsv(false);
            } else if (requestCode == REQ_REG_TICKET && viewModel.isLogin()) {
                Intent i = new Intent(getActivity(), TicketRegActivity.class);
                startActivity(i);
            }
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onBannerClick(int bannerId) {

    }

    /**
     * The logged-out path started from onResume. Null data is ignored; otherwise the host is
     * notified and the no-ticket page is shown with the received banners.
     */
    @Override
    public void onBannerSuccess(Home data)
    {
        if (data != null) {
            if (listener != null) {
                listener.onDataReceived(data);
            }

            hideAllPageType();
            showNoTicketPage();

            setUpBannerPager(R.id.noTicketBannerPager, data.getBannerList());
        }
    }

    /**
     * Reloads main data so the cancelled waiting entry disappears, then confirms with a toast.
     */
    @Override
    public void onCancelSWSuccess()
    {
        viewModel.requestMain();
        Toast.makeText(getContext(), getString(R.string.home_smartwaiting_canceled), Toast.LENGTH_SHORT).show();
    }

    /**
     * A validYn of "Y" opens the ticket overlay in annual mode, using the position and the Y
     * offsets recorded in onTicketPageClick. Any other value, including null, shows the invalid
     * dialog, whose button reloads main data.
     */
    @Override
    public void onCheckAndGetAnnualSuccess(Home data)
    {
        if (data != null) {
            if ("Y".equals(data.getValidYn())) {
                ShowTicketFragment fragment = ShowTicketFragment.newInstance(viewModel.getTicketPosition(), viewModel.getTicketUpperY(), viewModel.getTicketDownY(), true);
                ((BaseActivity) getActivity()).addFragment(fragment);
            } else {
                String error = getString(R.string.home_ticket_exp_invalid);
                ((BaseActivity) getActivity()).showErrorDialog(this, error, DLG_INVALID);
            }
        }
    }

    /**
     * Decides from the view model's reservation list, not from data, which only needs to be
     * non-null. The facility name comes from the earlier onPassClick.
     */
    @Override
    public void onCheckAndGetPassSuccess(Home data)
    {
        if (data != null) {
            int passPos = viewModel.getPassPosition();
            String facilityName = viewModel.getPassFacilityName();

            if(viewModel.getRsvExpList().size() > 0) {
                ShowPassFragment fragment = ShowPassFragment.newInstance(passPos, facilityName);
                ((BaseActivity) getActivity()).addFragment(fragment);
            } else {
                String error = getString(R.string.home_pass_exp_invalid);
                ((BaseActivity) getActivity()).showErrorDialog(this, error, DLG_INVALID);
            }
        }
    }

    /**
     * Same check as the annual path, but it opens ShowTicketFragment with the annual flag set to
     * false.
     */
    @Override
    public void onCheckNormalSuccess(Home data)
    {
        if (data != null) {
            if ("Y".equals(data.getValidYn())) {
                ShowTicketFragment fragment = ShowTicketFragment.newInstance(viewModel.getTicketPosition(), viewModel.getTicketUpperY(), viewModel.getTicketDownY(), false);
                ((BaseActivity) getActivity()).addFragment(fragment);
            } else {
                String error = getString(R.string.home_ticket_exp_invalid);
                ((BaseActivity) getActivity()).showErrorDialog(this, error, DLG_INVALID);
            }
        }
    }

    /**
     * Debounced handler for the four screen buttons. An unknown id returns before lastClickTm is
     * updated, so it does not restart the debounce window.
     */
    @Override
    public void onClick(View v)
    {
        long clickTm = SystemClock.elapsedRealtime();
        long gap = clickTm - lastClickTm;

        if (gap < CLICK_THRESHOLD) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_HomeMap) {
            AdobeUtils.self(getContext()).adobeClickTracking("main", "지도보기", getString(R.string.PGNM_MAIN));
            Intent intentMap = new Intent(v.getContext(), FacListActivity.class);
            startActivity(intentMap);
        } else if (id == R.id.btn_HomeList) {
            AdobeUtils.self(getContext()).adobeClickTracking("main", "리스트뷰보기", getString(R.string.PGNM_MAIN));
            Intent intentList = new Intent(v.getContext(), FacListActivity.class);
            intentList.putExtra("list", true);
            startActivity(intentList);
        } else if (id == R.id.regTicket) {
            AdobeUtils.self(getContext()).adobeClickTracking("main", "이용권등록하기", getString(R.string.PGNM_MAIN));
            Intent iTicketReg;

            // State 0 sends the user to a login screen chosen by locale first. REQ_REG_TICKET
            // makes onActivityResult open TicketRegActivity after a successful login.
            if (UserInfo.self.getState() == 0) {
                if("KR".equals(LocaleUtils.getLocale())) {
                    iTicketReg = new Intent(v.getContext(), MemberLoginActivity.class);
                } else {
                    iTicketReg = new Intent(v.getContext(), NonMemberLoginActivity.class);
                }
                startActivityForResult(iTicketReg, REQ_REG_TICKET);
            } else {
                iTicketReg = new Intent(v.getContext(), TicketRegActivity.class);
                startActivity(iTicketReg);
            }
        } else if (id == R.id.regSmart) {
            AdobeUtils.self(getContext()).adobeClickTracking("main", "스마트예약하기", getString(R.string.PGNM_MAIN));
            // Unlike regTicket, this path always uses MemberLoginActivity and passes a "navi"
            // extra. A successful result continues with requestSmartRsv(false).
            if (UserInfo.self.getState() == 0) {
                Intent i = new Intent(getActivity(), MemberLoginActivity.class);
                i.putExtra("navi", "smartRsv");
                startActivityForResult(i, REQ_SMART);
            } else {
                requestSmartRsv(false);
            }
        } else {
            return;
        }

        // The debounce clock is restarted only after a recognised button has been handled.
        lastClickTm = SystemClock.elapsedRealtime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        v.findViewById(R.id.btn_HomeList).setOnClickListener(this);
        v.findViewById(R.id.btn_HomeMap).setOnClickListener(this);
        layoutNoTicket = v.findViewById(R.id.page_type_no_ticket);
        layoutYesTicket = v.findViewById(R.id.page_type_yes_ticket);
        layoutNoPass = v.findViewById(R.id.page_type_no_pass);
        layoutYesPass = v.findViewById(R.id.page_type_yes_pass);
        regSmart = v.findViewById(R.id.regSmart);
        regSmart.setOnClickListener(this);
        v.findViewById(R.id.regTicket).setOnClickListener(this);

        // onPreDraw keeps being called for later frames. showAnim limits the fade-in to the first
        // frame.
        v.getViewTreeObserver().addOnPreDrawListener(this);
        showAnim = true;
        showAnimLayout = v;

        initLoad = true;
        initPagers(v);
        long unix = System.currentTimeMillis();
        Date timestampDate = new Date(unix);
        // Locale.KOREA fixes the digit format only; the date is computed in the device's default
        // time zone.
        SimpleDateFormat fullDateFormatParser = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        currentDate = fullDateFormatParser.format(timestampDate);
        return v;
    }

    /**
     * Clearing the listener makes callbacks that arrive after detach skip the host notification.
     */
    @Override
    public void onDetach()
    {
        super.onDetach();

        listener = null;
    }

    /**
     * A null result returns false. Every other result returns true, even when the tag matches no
     * branch. On the guide dialog, both buttons open the quick list, and only LEFT also saves
     * today's date under "lennyGuide".
     */
    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        if (result == null) { return false; }

        if(result.tag == DLG_INVALID) {
            viewModel.requestMain();
        } else if(result.tag == DLG_DUPLICATED) {
            jumpToLogin();
        } else if(result.tag == DLG_TAG_LENNY_GUIDE) {
            if (result.clickedBtn == DialogNor.Button.LEFT) {
                Prefs.putString("lennyGuide", currentDate);
                AdobeUtils.self(getContext()).adobeClickTracking("main", "레니찬스이용안내_오늘그만보기", getString(R.string.PGNM_MAIN));
                jumpToFacQList();
            } else if (result.clickedBtn == DialogNor.Button.RIGHT) {
                AdobeUtils.self(getContext()).adobeClickTracking("main", "레니찬스이용안내_확인", getString(R.string.PGNM_MAIN));
                jumpToFacQList();
            }
        }

        return true;
    }

    /**
     * Clears the disabled info first. If the login is still valid, a dialog is shown whose button
     * leads to jumpToLogin through DLG_DUPLICATED; otherwise the login screen opens right away.
     */
    @Override
    public void onDuplicateLogin(boolean isLoginOk)
    {
        ((BaseActivity) getActivity()).clearDisabledInfo();
        if(isLoginOk) {
            String error = getString(R.string.error_duplicate_id);
            ((BaseActivity) getActivity()).showErrorDialog(this, error, DLG_DUPLICATED);
        } else {
            jumpToLogin();
        }
    }

    /**
     * Requests a list-type smart token, so onSmartTokenSuccess(String, Boolean) opens the
     * reservation list URL rather than the booking URL.
     */
    @Override
    public void onEtcMyPageClick()
    {
        long clickTm = SystemClock.elapsedRealtime();
        long gap = clickTm - lastClickTm;

        if (gap < CLICK_THRESHOLD) {
            return;
        }

        requestSmartRsv(true);
        lastClickTm = SystemClock.elapsedRealtime();
        AdobeUtils.self(getContext()).adobeClickTracking("main", "스마트예약확인", getString(R.string.PGNM_MAIN));
    }

    /**
     * Opens ticket registration directly without the login check that onClick applies for
     * regTicket.
     */
    @Override
    public void onEtcRegTicketClick()
    {
        long clickTm = SystemClock.elapsedRealtime();
        long gap = clickTm - lastClickTm;

        if (gap < CLICK_THRESHOLD) {
            return;
        }

        AdobeUtils.self(getContext()).adobeClickTracking("main", "이용권등록", getString(R.string.PGNM_MAIN));
        Intent intent = new Intent(getActivity(), TicketRegActivity.class);
        startActivity(intent);

        lastClickTm = SystemClock.elapsedRealtime();
    }

    /**
     * The four listed codes only show a toast with their status text. Any other code shows the
     * generic response in a DLG_ERROR dialog. Codes -1 and -2 also fall back to the no-ticket
     * page, built from the view model's local banner list.
     */
    @Override
    public void onFailure(int errorCode)
    {
        String error = ErrorStrUtils.self().getResponse();

        if(errorCode == 642 ||
                errorCode == 643 ||
                errorCode == 628 ||
                errorCode == 636)
        {
            String toastTxt = ErrorStrUtils.self().getStatusError(errorCode);
            Toast.makeText(getContext(), toastTxt, Toast.LENGTH_SHORT).show();
        } else {
            ((BaseActivity) getActivity()).showErrorDialog(this, error, DLG_ERROR);
            if (errorCode == -1 || errorCode == -2) {
                hideAllPageType();
                showNoTicketPage();
                setUpBannerPager(R.id.noTicketBannerPager, viewModel.getLocalBannerList());
            }
        }
    }

    /**
     * The logged-in path: null data is ignored; otherwise the host is notified and setUpMain picks
     * the layout.
     */
    @Override
    public void onMainSuccess(Home data)
    {
        if (data != null) {
            if (listener != null) {
                listener.onDataReceived(data);
            }

            setUpMain(data);
        }
    }

    /**
     * Stores the facility name so onCheckAndGetPassSuccess can pass it on once the server check
     * returns.
     */
    @Override
    public void onPassClick(String facCode, String facilityName, String prodCd, int pos, String startDate)
    {
        long clickTm = SystemClock.elapsedRealtime();
        long gap = clickTm - lastClickTm;

        if (gap < CLICK_THRESHOLD) {
            return;
        }

        AdobeUtils.self(getContext()).adobeClickTracking("main", "레니찬스이용하기_" + facilityName, getString(R.string.PGNM_MAIN));
        viewModel.setPassFacilityName(facilityName);
        viewModel.requestCheckAndGetPass(facCode, prodCd, pos, startDate);

        lastClickTm = SystemClock.elapsedRealtime();
    }

    /**
     * Pending requests are disposed of so that no results arrive while paused. onResume requests
     * fresh data each time.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
        viewModel.disposeRequest();
    }

    @Override
    public void onPhotoDataSuccess(String picPath, String prodCd) { }

    /**
     * Always returns true, so drawing is never cancelled. The first call fades the root view from
     * alpha 0 to 1 over the ticket_open_bg_time duration.
     */
    @Override
    public boolean onPreDraw()
    {
        boolean doDraw = true;

        if (showAnim) {
            showAnim = false;

            ObjectAnimator alpha = ObjectAnimator.ofFloat(showAnimLayout, "alpha", 0f, 1f);
            alpha.setDuration(getResources().getInteger(R.integer.ticket_open_bg_time));
            alpha.start();
        }

        return doDraw;
    }

    /**
     * The cast requires the host to be HomeActivity. The view model is fetched again on every
     * resume, but the listener is added only while initLoad is set.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        viewModel = ((HomeActivity) getActivity()).getViewModel();

        if (initLoad) {
            initLoad = false;
            viewModel.addListener(this);
        }

        if(viewModel.isLogin()) {
            viewModel.requestMain();
        } else {
            hideAllPageType();
            showNoTicketPage();
            viewModel.requestBanners();
        }
    }

    /**
     * Puts the token in place of the "{1}" placeholder in the annual list URL and opens it through
     * AdobeUtils with mode 103.
     */
    @Override
    public void onSmartTokenSuccess(String token)
    {
        String URL_ANNUAL_LIST = Constants.URL_MY_ANNUAL_LIST.replace("{1}", token);
        AdobeUtils.self(getActivity()).adobeLoadWebWithMode(URL_ANNUAL_LIST, getString(R.string.fac_rsv_ticket_annual), 103);
    }

    @Override
    public void onSmartTokenSuccess(String token, String prodCd) { }

    /**
     * isListType picks the list URL or the booking URL, both with the token in place of "{1}". The
     * "UseOutLink" preference opens an external browser; otherwise the page loads in-app with mode
     * 102.
     */
    @Override
    public void onSmartTokenSuccess(String token, Boolean isListType){
        String title = getString(R.string.web_title_smart_rsv);
        String URL_SMART_RSV = Constants.URL_SMART_RSV.replace("{1}", token);
        String URL_SMART_LIST = Constants.URL_SMART_LIST.replace("{1}", token);

        String strURL = isListType ? URL_SMART_LIST : URL_SMART_RSV;

        if(Prefs.getBoolean("UseOutLink", false)){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strURL));
            startActivity(browserIntent);
        }else{
            AdobeUtils.self(getActivity()).adobeLoadWebWithMode(strURL, title, 102);
        }
    }

    /**
     * Records the ticket and its Y offsets for the overlay. useDay 0 takes the annual check; any
     * other value takes the normal check with the QR code. The results return through
     * onCheckAndGetAnnualSuccess or onCheckNormalSuccess. The debounce clock is restarted even
     * when ticket is null.
     */
    @Override
    public void onTicketPageClick(Ticket ticket, int upperY, int downY)
    {
        long clickTm = SystemClock.elapsedRealtime();
        long gap = clickTm - lastClickTm;

        if (gap < CLICK_THRESHOLD) {
            return;
        }

        if (ticket != null) {
            viewModel.setSelectedTicket(ticket);
            viewModel.setTicketUpperPartY(upperY);
            viewModel.setTicketDownPartY(downY);

            if (ticket.getUseDay() == 0) {
                viewModel.requestCheckAndGetAnnualTicket();
            } else {
                viewModel.requestCheckNormalTicket(ticket.getQrCd());
            }
        }

        lastClickTm = SystemClock.elapsedRealtime();
    }

    /**
     * showEp selects the opening tab of TicketActivity: 1 when true, 0 when false.
     */
    @Override
    public void onTicketViewEpClick(boolean showEp)
    {
        long clickTm = SystemClock.elapsedRealtime();
        long gap = clickTm - lastClickTm;

        if (gap < CLICK_THRESHOLD) {
            return;
        }

        AdobeUtils.self(getContext()).adobeClickTracking("main_이용권", "에버파워보기", getString(R.string.PGNM_MAIN));
        Intent intent = new Intent(getActivity(), TicketActivity.class);
        intent.putExtra("paramTab", showEp? 1:0);
        getActivity().startActivity(intent);

        lastClickTm = SystemClock.elapsedRealtime();
    }

    /**
     * Reloads main data so the used reservation is refreshed, then confirms with a toast.
     */
    @Override
    public void onUseReservationSuccess()
    {
        viewModel.requestMain();
        Toast.makeText(getContext(), getString(R.string.home_pass_exp_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called with false from the regSmart paths and with true from onEtcMyPageClick. The token
     * comes back through onSmartTokenSuccess(String, Boolean).
     */
    public void requestSmartRsv(boolean isListType){
        viewModel.requestSmartToken(isListType);
    }
}
