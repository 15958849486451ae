/*
 * Hosts a two-step certification flow for adding an annual ticket: a birthday page, then a phone
 * page, in a pager the user cannot move by swiping or tapping tabs. Each page reports back through
 * fromFragmentToParent. A birthday success moves the pager to the phone page and hands that page
 * the card number and birthday. A phone success returns an OK result with message, popup and card
 * number extras and finishes. birthStatus and phoneStatus are step values the layout binds to
 * through setViewModel(this); an expired token or a duplicate login ends the activity with a
 * result code that is also pushed onto ResultQueue.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketCertifyBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.common.ResultQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketCertifyActivity extends BaseActivity
        implements BaseFragment.OnFragmentListener, BaseFragment.OnFragmentExpiredAcntTkn, BaseFragment.OnFragmentDuplicateId {
    /**
     * Intent keys: cardNo is read from the launching intent, the certify keys are written into the
     * result intent, and cardNo and birthDay also key the map that goes from the birthday page to
     * the phone page.
     */
    public static final String PARAM_CARD_NO              = "cardNo";
    public static final String PARAM_BIRTH_DAY            = "birthDay";
    public static final String PARAM_CERTIFY              = "certify";
    public static final String PARAM_CERTIFY_MESSAGE      = "certifyMessage";
    public static final String PARAM_CERTIFY_POPUP        = "certifyPopup";
    public static final String PARAM_CERTIFY_CARDNO       = "certifyCardNo";

    /**
     * These values match what the birthday fragment (1) and the phone fragment (2) pass to
     * sendDataToParent; 3 only finishes.
     */
    public static final int CMD_BIRTH_VERIFY_DONE  = 1;
    public static final int CMD_PHONE_VERIFY_DONE  = 2;
    public static final int CMD_ANNUAL_ADD_DONE    = 3;

    private FragMentPagerAdapter       fragMentPagerAdapter;
    private ActivityTicketCertifyBinding binding;
    /**
     * Set on the first birthday success so that a repeated success report is ignored; reset each
     * time dataBinding rebuilds the screen.
     */
    private boolean isBirthDoen;

    /**
     * Step values bound by the layout: dataBinding starts them at 1 and 3, and a birthday success
     * changes them to 2 and 1.
     */
    public final  ObservableInt birthStatus = new ObservableInt();
    public final  ObservableInt phoneStatus = new ObservableInt();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSubActionBar(getString(R.string.ticket_certify_title));
        dataBinding();
    }

    @Override
    protected void localeChanged() {
        // Rebuilds the whole screen, so a locale change restarts the flow on the birthday page
        // with the status values and the flag reset.
        dataBinding();
    }

    private void dataBinding() {
        try {
            // setContentView replaces the current layout, which lets this method run again on a
            // locale change.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_certify);
            binding.setViewModel(this);

            // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page is resumed.
            fragMentPagerAdapter = new FragMentPagerAdapter(getSupportFragmentManager(),1);

            String cardNo = getIntent().getStringExtra(PARAM_CARD_NO);
            // The birthday page gets a one-entry map, so its arguments Bundle is created even when
            // the extra is absent. The phone page gets no arguments and receives its data later
            // through setData.
            HashMap<String, String> argument = new HashMap<>();
            argument.put(PARAM_CARD_NO,cardNo);
            fragMentPagerAdapter.add(TicketCertifyBirthFragment.newInstance(argument),"");
            fragMentPagerAdapter.add(TicketCertifyPhoneFragment.newInstance(null),"");

            binding.regCertifyPager.setAdapter(fragMentPagerAdapter);
            binding.regCertifyPager.setCurrentItem(0);

            // pages are switched only by the certification flow, never by swiping
            binding.regCertifyPager.setOnTouchListener(new View.OnTouchListener(){
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            // Keeps the tab indicator in step with the pager. Taps on tabs do nothing, because
            // touches on the tab views are consumed below.
            binding.regCertifyPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.regCertifyTabs));
            binding.regCertifyTabs.addOnTabSelectedListener(tabSelectedListener);
            binding.regCertifyTabs.setupWithViewPager(binding.regCertifyPager);
            // setupWithViewPager must run before this loop because it creates the tab views. Child
            // 0 of the TabLayout is the strip that holds one view per tab, two here.
            ViewGroup tabStrip = (ViewGroup) binding.regCertifyTabs.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }

            birthStatus.set(1);
            phoneStatus.set(3);

            isBirthDoen = false;
        } catch (Exception e) {
            Logger.trace("igl", "TicketCertifyActivity.java -> dataBinding() :" + e.toString());
        }
    }

    /**
     * All three callbacks are empty; the selected tab follows the pager through the page change
     * listener.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener  = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    public void fromFragmentToParent(int cmd, Object obj) {
        // obj depends on the command: a String map for 1, a String list for 2, and it is unused
        // for 3.
        switch(cmd) {
            case CMD_BIRTH_VERIFY_DONE: {
                if(isBirthDoen)
                    return;

                isBirthDoen = true;
                birthStatus.set(2);
                phoneStatus.set(1);
                // The pager moves first. instantiateItem then returns the phone fragment the
                // adapter holds for page 1, so setData reaches that fragment with the card number
                // and birthday.
                binding.regCertifyPager.setCurrentItem(1);

                if(obj!=null) {
                    HashMap<String, String> map = (HashMap<String, String>)obj;
                    ((BaseFragment) fragMentPagerAdapter.instantiateItem(binding.regCertifyPager, 1)).setData(cmd, map);
                }
            }   break;

            case CMD_PHONE_VERIFY_DONE:  {
                // Expected order is message, popup text, card number.
                ArrayList<String> strings = (ArrayList<String>) obj;

                Intent intent = new Intent();
                intent.putExtra(PARAM_CERTIFY, true);
                // A short or null list leaves the later extras unset, but the certify flag and
                // RESULT_OK are still returned.
                try {
                    intent.putExtra(PARAM_CERTIFY_MESSAGE, strings.get(0));
                    intent.putExtra(PARAM_CERTIFY_POPUP, strings.get(1));
                    intent.putExtra(PARAM_CERTIFY_CARDNO, strings.get(2));
                } catch (Exception ex){

                }

                // No break follows, so control falls into the next case and finishes with this
                // result.
                setResult(RESULT_OK, intent);
            }

            case CMD_ANNUAL_ADD_DONE: {

                // Reached directly for command 3, which sets no result here, and by fall-through
                // for command 2.
                finish();
            }   break;
        }
    }

    @Override
    public void fromFragmentToParentExpiredAcntTkn(Object obj) {
        // Clears the stored user, then reports 11 both through ResultQueue and as the activity
        // result before closing.
        UserInfo.self.clear(this);
        int resultCode = 11;
        ResultQueue.push(resultCode);
        setResult(resultCode);
        finish();
    }

    @Override
    public void fromFragmentToParentDuplicateId(Object obj) {
        String msg = getString(R.string.error_duplicate_id);
        // Tag 602 identifies this dialog when its button is handled in onDialogNorBtnClick.
        showErrorDialog(this, msg, 602);
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {
        switch (result.tag) {
            // Only the duplicate-ID dialog ends the activity, reporting 4 through ResultQueue and
            // setResult. Every tag returns true.
            case 602: {
                int resultCode = 4;
                ResultQueue.push(resultCode);
                setResult(resultCode);
                finish();
            }
        }

        return true;
    }

    /**
     * Keeps fragments and titles in two parallel lists, filled by add in page order, so a position
     * indexes both.
     */
    private class FragMentPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FragMentPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void add(Fragment fragment, String title) {
            fragmentList.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the list yields null.
            if(position<fragmentList.size()) {
                return fragmentList.get(position);
            }
            else
                return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty strings, so the tabs built by setupWithViewPager show no text.
            return titles.get(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics each time the activity comes to the foreground.
        fbCurrentScreen(getString(R.string.desc_amember_check));
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_TICKET_REG_ANNUAL_AUTH));
    }
}
