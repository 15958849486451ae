/*
 * Shows the user's registered tickets in three tabs, one TicketListRegFragment each, built from
 * the RegTickets passed in the extras paramNormal, paramRegAnnual and paramETC. dataBinding sets
 * up the layout, the view model and the FAB menu before initWidget uses them to build the adapter,
 * choose the first tab and attach the tab listeners. Each tab selection makes a new
 * TicketActivityViewModel request whose outcome comes back through ticketResult and is passed to
 * all three fragments. FAB buttons open add-ticket screens with TERMINATE_AFTER_ADDED, and
 * onActivityResult reads ResultQueue keys to finish, sign the user out, or handle an expired
 * token. Fragments report errors, toasts and data requests through the BaseFragment callback
 * methods.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketListRegBinding;
import com.samsung.everland.android.mobileApp.util.ActivityUtils;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.AdvViewPager;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.FabMenu;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.ticket.adapter.TicketFragAdapter;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TicketListRegActivity extends BaseActivity implements BaseFragment.OnFragmentMessageListener, BaseFragment.OnFragmentListener,
        BaseFragment.OnFragmentExpiredAcntTkn, BaseFragment.OnFragmentDuplicateId, DialogNor.OnDialogNorClickListener, TicketListener {

    /**
     * Intent extra holding the starting tab index; -1 or a missing extra lets initWidget choose
     * the tab from the ticket counts.
     */
    public static final String PARAM_TAP = "paramTab";
    public static final int NORMAL = 0;
    public static final int ANNUAL = 1;
    /**
     * Request code for every screen opened from the FAB menu; onActivityResult handles only this
     * code.
     */
    public static final int TERMINATE_AFTER_ADDED = 100;
    /**
     * Static, so it is shared by all instances; it keeps the member-only toast from repeating
     * within two seconds and is reset in initWidget.
     */
    private static boolean isMemberOnlyToast = false;

    private ActivityTicketListRegBinding binding;
    private TicketListRegActivityViewModel viewModel;
    private TicketFragAdapter fragAdapter;
    /**
     * Index 0, 1 or 2 of the current tab, matching the order in which fragments are added;
     * fragments read it through getSelectedTab.
     */
    private int selectedTab;

    private AdvViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list_reg);

        // dataBinding must run first because initWidget uses binding to toggle the FAB buttons.
        dataBinding();
        initWidget();
    }

    @Override
    public void onResume() {
        super.onResume();
        fbCurrentScreen(getString(R.string.desc_ticket_reg));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked in order: queue data under key 1 or 2 finishes the screen first, then key 4,
        // then key 11.
        if (requestCode == TERMINATE_AFTER_ADDED) {
            if (ResultQueue.isExistQueueData(1) || ResultQueue.isExistQueueData(2)) {
                finish();
            } else if (ResultQueue.popSameKeyRemoveAll(4) != null) {
                // key 4: 로그인 시 중복아이디 발생
                DialogNor.Result result = new DialogNor(this).getDialogResultInstance();
                // Tag 602 is passed straight to onDialogNorBtnClick without showing a dialog, so
                // the user is signed out and sent to login at once.
                result.tag = 602;
                onDialogNorBtnClick(result);
            }else if (ResultQueue.popSameKeyRemoveAll(11) != null) {
                // key 11:만료된 토큰이 있을 때
                expiredAcntTkn();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the FAB menu is open, back only closes it and stays on the screen.
        if (fabMenu != null && fabMenu.isOpen()) {
            closeFabMenu();
        } else {
            super.onBackPressed();
        }
    }

    public void onBtnPhoneVerifyClick() {}

    // Fragment callback
    @Override
    public void fromFragmentToParent(int key, Object object) {
        try {
            if (object != null) {
                // With a non-null object, only key 15 acts, and the object must be a RegTickets;
                // any other key is ignored.
                if (key == 15) {
                    TicketActivityViewModel viewModel = getTicketActivityViewModel();
                    viewModel.getRegTicketRequest((RegTickets) object);
                }
            } else {
                // A null object instead resets the fragment of the current tab with setData(0,
                // null).
                BaseFragment fragment = (BaseFragment) fragAdapter.getItem(selectedTab);
                fragment.setData(0, null);
            }
        } catch (Exception e) {
            // Exceptions such as a failed cast are logged, and the call has no other effect.
            Logger.trace("igl", this.getClass().getSimpleName() + ".java -> fromFragmentToParent() :" + e.toString());
        }
    }

    @Override
    public void fromFragmentToParentDialog(DialogNor.OnDialogNorClickListener listener, String message, int tag) {
        super.showErrorDialog(listener, message, tag);
    }

    @Override
    public void fromFragmentToParentDuplicateId(Object obj) {
        // The activity itself is the dialog listener, so confirming the dialog reaches
        // onDialogNorBtnClick with tag 602 and signs the user out.
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    @Override
    public void fromFragmentToParentExpiredAcntTkn(Object obj) {
        // Clears the stored user, opens login and closes this screen, the same steps used by
        // expiredAcntTkn and tag 602.
        UserInfo.self.clear(this);
        startActivity(new Intent(this, MemberLoginActivity.class));
        finish();
    }

    @Override
    public void fromFragmentToParentToast(String message){
        super.showToast(message);
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        // 602 -> 중복 아이디
        if (result.tag == 602) {
            UserInfo.self.clear(this);
            startActivity(new Intent(this, MemberLoginActivity.class));
            finish();
        }

        return true;
    }

    @Override
    public void ticketResult(boolean success, int key, Object object){
        // A failed result is ignored. On success the object must be an ArrayList with at least
        // three entries; entry 0 goes to the normal fragment, 1 to annual and 2 to the third tab.
        if(success) {
            ArrayList list = (ArrayList) object;
            BaseFragment fragment = (BaseFragment) fragAdapter.getItem(NORMAL);
            fragment.setData(success, key, list.get(NORMAL));

            fragment = (BaseFragment) fragAdapter.getItem(ANNUAL);
            fragment.setData(success, key, list.get(ANNUAL));

            fragment = (BaseFragment) fragAdapter.getItem(2);
            fragment.setData(success, key, list.get(2));
        }
    }

    @Override
    public void expiredAcntTkn() {
        UserInfo.self.clear(this);
        startActivity(new Intent(this, MemberLoginActivity.class));
        finish();
    }

    @Override
    public void duplicateLogin() {
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    private void dataBinding() {
        try {
            initSubActionBar(getString(R.string.ticket_regtickets_title));

            // The activity also passes itself as the TicketListener of the view model made by
            // getTicketActivityViewModel.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_list_reg);
            viewModel = new TicketListRegActivityViewModel(this);
            binding.setViewModel(viewModel);
            binding.incFabMenu.setViewModel(viewModel);

            // The two listeners are field initializers, so they already exist when the menu is
            // built here; if this block throws, fabMenu stays null.
            fabMenu = new FabMenu(this, getWindow().getDecorView().getRootView(), onBtnFabMenuClick, onExpandListener);
        } catch (Exception e) {
            Logger.trace("igl", this.getClass().getSimpleName() + ".java -> dataBinding() :" + e.toString());
        }
    }

    private TicketActivityViewModel getTicketActivityViewModel() {
        // A new view model is made on each call, with this activity as both context and listener,
        // so its results arrive in ticketResult.
        return new TicketActivityViewModel(this, this);
    }

    private void initWidget() {
        Intent intent = getIntent();
        RegTickets regTicketAnnual = intent.getParcelableExtra("paramRegAnnual");
        RegTickets regTicketNormal = intent.getParcelableExtra("paramNormal");
        RegTickets regTicketETC = intent.getParcelableExtra("paramETC");

        // Fragments are added in tab order normal (0), annual (1), third (2); ticketResult and
        // fromFragmentToParent rely on these indexes.
        fragAdapter = new TicketFragAdapter(getSupportFragmentManager(), 1);
        fragAdapter.addFragment(TicketListRegFragment.newInstance(regTicketNormal, NORMAL), getString(R.string.ticket_tab_normal));
        fragAdapter.addFragment(TicketListRegFragment.newInstance(regTicketAnnual, ANNUAL), getString(R.string.ticket_tab_annual));
        fragAdapter.addFragment(TicketListRegFragment.newInstance(regTicketETC, 2), getString(R.string.ticket_tab_etc));

        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(fragAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        ActivityUtils.changeTabLayoutFont(this, tabLayout);

        // True only when the normal extra exists and has more than zero tickets.
        boolean isNormal = regTicketNormal == null ? false : (regTicketNormal.getTicketListSize() > 0) ?  true : false;
        int tab = intent.getIntExtra(PARAM_TAP, -1);
        // An explicit tab wins; for example tab 2 selects the third tab and shows only the Q-Pass
        // FAB button.
        if (tab > -1) {
            selectedTab = tab;
            viewPager.setCurrentItem(tab);
            if (selectedTab == 2) {
                setShowQPassFabMenu(true);
            }
        } else {
            // 일반이용권이 없을때 연간이용권이 있으면 탭을 연간이용권으로 이동
            if (!isNormal && regTicketAnnual != null && regTicketAnnual.getTicketListSize() > 0) {
                viewPager.setCurrentItem(ANNUAL);
                selectedTab = ANNUAL;
            } else {
                viewPager.setCurrentItem(NORMAL);
                selectedTab = NORMAL;
            }
        }
        isMemberOnlyToast = false;

        // Swiping the pager moves the tab indicator, and the tab listener below reacts to the
        // selection.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // View Model 갱신
                TicketActivityViewModel viewModel = getTicketActivityViewModel();
                // Each selection refreshes all tabs from the activity view model's RegTickets,
                // which is an empty object when none was set.
                viewModel.getRegTicketRequest(TicketListRegActivity.this.viewModel.getRegTickets());

                selectedTab = tab.getPosition();
                String adobieState = "";
                String subNm = "";
                if (selectedTab == NORMAL) {
                    adobieState = getString(R.string.PGNM_TICKET_GENERAL);

                    setShowQPassFabMenu(false);
                    subNm = "tab_이용권";
                } else if (selectedTab == ANNUAL) {
                    adobieState = getString(R.string.PGNM_TICKET_ANNUAL);
                    setShowQPassFabMenu(false);

                    subNm = "tab_연간이용권";
                } else if (selectedTab == 2) {
                    adobieState = getString(R.string.PGNM_TICKET_ETC);
                    setShowQPassFabMenu(true);

                    subNm = "tab_기타이용권";
                }

                // The FAB menu is made visible again on every tab change, whichever tab is chosen.
                binding.incFabMenu.getRoot().setVisibility(View.VISIBLE);

                AdobeUtils.self(getParent()).adobeClickTracking("이용권관리", subNm, getString(R.string.PGNM_TICKET));
                AdobeUtils.self(getParent()).adobeStateTracking(adobieState);

                setSelectedTab(tabLayout, true, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setSelectedTab(tabLayout, false, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // In user state 2, swiping is turned off and the tab touches are consumed; the first tab
        // ignores them silently, while the second and third also show the member-only toast.
        if (UserInfo.self.getState() == 2) {
            viewPager.setPagingEnabled(false);
            LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
            tabStrip.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            tabStrip.getChildAt(1).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    showMemberOnlyToast();
                    return true;
                }
            });
            tabStrip.getChildAt(2).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    showMemberOnlyToast();
                    return true;
                }
            });
        }
        // The tab listener is attached after the initial setCurrentItem, so the starting tab's
        // selected state is applied here by hand and no refresh request is made for it.
        setSelectedTab(tabLayout, true, selectedTab);
    }

    private void setShowQPassFabMenu(boolean isQPass) {
        // The Q-Pass button is shown only for the third tab, and the other four buttons are shown
        // only when it is hidden.
        binding.incFabMenu.fabQpass.setVisibility(isQPass ? View.VISIBLE :View.GONE); // Q-Pass 이용권 적용여부에 따라 세팅
        binding.incFabMenu.fabAnnual.setVisibility(isQPass ? View.GONE : View.VISIBLE);
        binding.incFabMenu.fabQrcode.setVisibility(isQPass ? View.GONE : View.VISIBLE);
        binding.incFabMenu.fabRegSmart.setVisibility(isQPass ? View.GONE : View.VISIBLE);
        binding.incFabMenu.fabSms.setVisibility(isQPass ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getSelectedTab() {
        return selectedTab;
    }

    private void closeFabMenu() {
        try {
            // Any exception, including a null fabMenu when dataBinding failed, is logged instead
            // of being thrown.
            fabMenu.close();
        } catch (Exception e) {
            Logger.trace("igl", "TicketListREgActivity : closeFabMenu : " + e.toString());
        }
    }

    /**
     * Assigned in dataBinding; onBackPressed checks it for null before use.
     */
    private FabMenu fabMenu = null;
    private FabMenu.OnFabMenuExpandListener onExpandListener = new FabMenu.OnFabMenuExpandListener() {
        @Override
        public void fabMenuExpand(boolean expand) {
            if (expand) {
                setActionBarOverlay(true);
            } else {
                setActionBarOverlay(false);
            }
        }
    };

    private FabMenu.OnBtnFabMenuClickListener onBtnFabMenuClick = new FabMenu.OnBtnFabMenuClickListener() {
        @Override
        public void onBtnQrcodeClick() {
            AdobeUtils.self(getParent()).adobeClickTracking("이용권관리", "nav_QR코드스캔하기", getString(R.string.PGNM_TICKET));
            moveToActivity(TicketQrCodeActivity.class);
        }

        @Override
        public void onBtnSmsClick() {
            AdobeUtils.self(getParent()).adobeClickTracking("이용권관리", "nav_SMS/MMS예약번호등록하기", getString(R.string.PGNM_TICKET));
            moveToActivity(TicketSmsActivity.class);
        }

        @Override
        public void onBtnRegSmartClick() {
            AdobeUtils.self(getParent()).adobeClickTracking("이용권관리", "nav_스마트예약가져오기", getString(R.string.PGNM_TICKET));
            moveToActivity(TicketListNonRegActivity.class);
        }


        @Override
        public void onBtnAnnualClick() {
            AdobeUtils.self(getParent()).adobeClickTracking("이용권관리", "nav_연간이용권등록하기", getString(R.string.PGNM_TICKET));
            moveToActivity(TicketAnnualRegActivity.class);
        }

        @Override
        public void onBtnQPassClick() {
            moveToActivity(TicketQPassActivity.class);
        }
    };

    private void moveToActivity(Class<?> cls) {
        // The menu closes after launching, and the result returns to onActivityResult under
        // TERMINATE_AFTER_ADDED.
        startActivityForResult(new Intent(this, cls), TERMINATE_AFTER_ADDED);
        closeFabMenu();
    }

    private void showMemberOnlyToast() {
        // The first call shows the toast and sets the flag; further calls within 2000 ms return
        // here until the timer thread clears the flag.
        if (isMemberOnlyToast) {
            return;
        }

        isMemberOnlyToast = true;
        showToast(getString(R.string.ticket_annual_unavailable));
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                isMemberOnlyToast = false;
            }
        };
        timer.schedule(task, 2000);
    }
}
