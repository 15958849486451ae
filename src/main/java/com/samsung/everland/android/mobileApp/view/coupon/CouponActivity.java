/*
 * Hosts a two-tab pager: page 0 is the coupon list and page 1 is coupon registration, which runs a
 * reader that needs camera permission. onCreate sets the action bar, binds the layout, builds the
 * pager and, if the intent carries a "page" extra, passes a coupon code to the registration page.
 * Switching tabs starts or stops the reader and sends analytics. Fragments report back through the
 * listener methods: message 402 forwards a map to the list page, 1002 asks for storage permission,
 * and both duplicate-id and expired-token reports end with the user cleared and the login screen
 * opened. Dialog tags 602, 1000 and 1002 are routed in onDialogNorBtnClick.
 */
package com.samsung.everland.android.mobileApp.view.coupon;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.databinding.ActivityCouponBinding;
import com.samsung.everland.android.mobileApp.util.ActivityUtils;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.coupon.adapter.CouponFragAdapter;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;

import java.util.HashMap;

/**
 * Coupon List / Reg Page Activity
 */
public class CouponActivity extends BaseActivity implements BaseFragment.OnFragmentMessageListener, BaseFragment.OnFragmentListener,
        BaseFragment.OnFragmentDuplicateId, BaseFragment.OnFragmentExpiredAcntTkn, DialogNor.OnDialogNorClickListener {

    private ActivityCouponBinding pActCouponBinding;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CouponFragAdapter couponFragAdapter;
    /**
     * Kept so the tab listener, onResume and moveWithScheme can start or stop its reader and pass
     * it a code; initWidget replaces it on every call.
     */
    private CouponRegFragment couponRegFragment;

    /**
     * 0 is the list tab and 1 is the registration tab; onResume and setTabTextStyle read it.
     */
    private int iSelectedTab = 0;

    // couponList 쿠폰리스트용 코드
    public static final String COUPON_CR = "CR";
    public static final String COUPON_DC = "DC";
    public static final String COUPON_BP = "BP";
    public static final String COUPON_EP = "EP";
    public static final String COUPON_KT = "KT";
    public static final String COUPON_EX = "EX";
    public static final String COUPON_QP = "QP";
    public static final String COUPON_QPT = "QPT";

    /**
     * dataBinding Init
     *
     */
    private void dataBinding() {
        try {
            // Exceptions are only logged, which can leave the previous binding in place.
            pActCouponBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
            pActCouponBinding.setViewModel(this);
        } catch (Exception e) { Logger.v("igl", e.toString());}
    }

    /**
     * 위젯 생성
     *
     */
    private void initWidget() {
        // Tab Menu Setting
        iSelectedTab = 0;

        // With this behavior, only the visible page reaches the resumed state; the other page
        // stays started.
        couponFragAdapter = new CouponFragAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The order of addFragment fixes the positions (list 0, registration 1), which getItem(0)
        // and the tab-index checks depend on.
        couponFragAdapter.addFragment(new CouponListFragment(), getString(R.string.coupon_title_list));
        couponRegFragment = new CouponRegFragment();
        couponFragAdapter.addFragment(couponRegFragment, getString(R.string.coupon_title_reg));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(couponFragAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        ActivityUtils.changeTabLayoutFont(this, tabLayout);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Updated before the permission check, so it already reflects the new tab even
                // when the method returns early.
                iSelectedTab = tab.getPosition();

                if (iSelectedTab == 1) {
                    // A true result means a permission dialog was shown, so the reader is not
                    // started, and the tracking and tab styling are skipped for this selection;
                    // tag 1000 later leads to the app settings.
                    if (showPermissionDialog(Manifest.permission.CAMERA, getString(R.string.need_read_storage_permission),
                            1000, CouponActivity.this))
                        return;
                    couponRegFragment.readerStart();
                    // The escaped literals are the category and label sent with the click event.
                    AdobeUtils.self(getParent()).adobeClickTracking("\ucfe0\ud3f0", "tab_\ucfe0\ud3f0\ub4f1\ub85d", getString(R.string.PGNM_CPN));
                } else {
                    AdobeUtils.self(getParent()).adobeClickTracking("\ucfe0\ud3f0", "tab_\ub098\uc758\ucfe0\ud3f0\ud568", getString(R.string.PGNM_CPN));
                    // Any tab other than registration stops the reader.
                    couponRegFragment.readerStop();
                }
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
        // Styles the starting tab explicitly, since iSelectedTab was just reset to 0.
        setSelectedTab(tabLayout, true, iSelectedTab);

        ConstraintLayout rel = findViewById(R.id.MvOnlineCpnPage);
        rel.setVisibility(View.VISIBLE);
    }

    @Override
    public void fromFragmentToParent(int nMessageType, Object vObj) {
        // vObj must be a HashMap<String, String>, otherwise the cast throws; the map goes to page
        // 0, the list.
        if (nMessageType == 402){
            HashMap<String, String> map = (HashMap<String, String>)vObj;
            BaseFragment baseFragment = (BaseFragment) couponFragAdapter.getItem(0);
            baseFragment.setData(402, map);
        } else if (nMessageType == 1002){
            // The dialog shown here is tagged 1002, which onDialogNorBtnClick routes to the app
            // settings.
            showPermissionDialog(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.need_read_storage_permission),
                    1002, this);
        }

    }

    @Override
    public void fromFragmentToParentToast(String txtMsg) {

    }

    @Override
    public void fromFragmentToParentDialog(DialogNor.OnDialogNorClickListener listener, String message, int requestCode) {
        super.showErrorDialog(listener, message, requestCode);
    }

    @Override
    public void fromFragmentToParentDuplicateId(Object resultCode) {
        // Tag 602 makes the dialog's button clear the user and open the login screen.
        showErrorDialog(this, getString(R.string.error_duplicate_id), 602);
    }

    @Override
    public void fromFragmentToParentExpiredAcntTkn(Object resultCode) {
        // Takes the same path as tag 602, but at once and without a dialog; resultCode is ignored.
        UserInfo.self.clear(this);
        Intent pIntent = new Intent(this, MemberLoginActivity.class);
        startActivity(pIntent);
        finish();
    }

    @Override
    protected void localeChanged() {
        // Re-inflating after a locale change replaces the binding, so the pages of the old pager
        // are removed and the widgets are set up again here with new pages.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                transaction.remove(fragment);
            }
        }
        // Runs the removal immediately, so the old pages are gone before initWidget adds new ones,
        // and it still works after state has been saved.
        transaction.commitNowAllowingStateLoss();
        dataBinding();
        initWidget();
    }

    /**
     * Called when the activity is first created.
     * If the activity has never run before, the initialization is done here.
     *
     * @param savedInstanceState previously saved state, or null
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSubActionBar(getString(R.string.coupon_title));
        dataBinding();
        initWidget();
        // Only intents that carry a "page" extra are routed.
        if (getIntent().hasExtra("page")) {
            moveWithScheme(getIntent());
        }
    }

    // scheme 사용하여 해당 페이지 이동 후 값 체크
    private void moveWithScheme(Intent pIntent) {
        if ("reg_coupon".equals(pIntent.getStringExtra("page"))) {

            //  code 가 null 일때 스킵한다.
            String couponNo = pIntent.getStringExtra("code");
            if (couponNo != null) {
                // Codes of 17 or more characters go to the registration page, codes of 1 to 16
                // characters show a toast, and empty or null codes are ignored; for example, a
                // 16-character code gets the toast.
                if (couponNo.length() >= 17) {
                    couponRegFragment.setSchemeCode(couponNo);
                } else if (couponNo.length() > 0) {
                    Toast.makeText(this, getString(R.string.coupon_error_invalid_number), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // User 정의 TextStyle Setting
    private void setTabTextStyle(TabLayout tabLayout, TabLayout.Tab tab) {
        try {
            // Walks the tab strip (first child), then the tab's LinearLayout, then its first two
            // TextViews; the left one is bold on tab 0 and the right one is bold on tab 1. Any
            // failure is only logged.
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            LinearLayout tabViewGroup = (LinearLayout)vg.getChildAt(tab.getPosition());
            TextView txtLeft = (TextView)tabViewGroup.getChildAt(0);
            TextView txtRight = (TextView)tabViewGroup.getChildAt(1);
            txtLeft.setTypeface(txtLeft.getTypeface(), iSelectedTab == 1? Typeface.NORMAL: Typeface.BOLD);
            txtRight.setTypeface(txtRight.getTypeface(), iSelectedTab == 1? Typeface.BOLD: Typeface.NORMAL);
        } catch (Exception e){
            Logger.trace("igl", e.toString());
        }
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        if (result.tag == 602) {
            UserInfo.self.clear(this);
            Intent pIntent = new Intent(this, MemberLoginActivity.class);
            startActivity(pIntent);
            finish();
        }

        // 시스템 설정으로 이동
        if (result.tag == 1000
            || result.tag == 1002) {
            // Tags 1000 (camera) and 1002 (storage) send the user to the app's system settings.
            moveToAppSetting(result);
        }
        // Returns true for every tag.
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Records the screen on every resume, including returns from the settings screen.
        fbCurrentScreen(getString(R.string.desc_coupon_main));

        // Back on the registration tab, the reader restarts only if no permission dialog is needed
        // now, for example after the user granted camera access in settings.
        if (iSelectedTab == 1 ) {
            AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_CPN_REG));
            if (showPermissionDialog(Manifest.permission.CAMERA, getString(R.string.need_read_storage_permission),
                    1000, CouponActivity.this) == false)
                couponRegFragment.readerStart();
       } else {
            AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_CPN_MY));
        }
    }

}
