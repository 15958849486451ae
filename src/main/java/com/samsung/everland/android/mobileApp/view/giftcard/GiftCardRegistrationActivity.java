/*
 * Hosts gift card registration as two tabs, personal and company, each a
 * GiftCardRegistrationFragment built with true or false. The optional "code" extra decides the
 * starting tab: when its second character is '2', the company tab is selected shortly after setup,
 * and otherwise the personal tab stays current. TabLayoutMediator links the tab strip to the
 * ViewPager2 and names each tab by its position.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardRegistrationBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.fragment.GiftCardRegistrationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 기프트카드 등록페이지
 * - 개인과 기업 탭 중 선택한다.
 * - code의 2번째 자리가 2인 경우 기업 탭이 선택된 상태로 진입한다.
 */
public class GiftCardRegistrationActivity extends BaseActivity {

    private static final String TAG = GiftCardRegistrationActivity.class.getSimpleName();

    private ActivityGiftCardRegistrationBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        _binding =
                DataBindingUtil.setContentView(this, R.layout.activity_gift_card_registration);

        // action bar setup
        _binding.giftCardRegToolbar.actionBarTitle.setText(R.string.gift_card_action_bar_title_reg);
        _binding.giftCardRegToolbar.actionBarBack.setOnClickListener(this::onBackClick);

        String code = getIntent().getStringExtra("code");

        // viewpager settings
        GPageAdapter pageAdapter = new GPageAdapter(this, code);
        _binding.viewpager.setAdapter(pageAdapter);

        // Titles come from an array indexed by page position, so it needs one string per page: 0
        // is personal, 1 is company.
        new TabLayoutMediator(_binding.tabs, _binding.viewpager,
                (tab, pos) -> tab.setText(new int[] {R.string.gift_card_tabs_personal,
                        R.string.gift_card_tabs_company }[pos])).attach();

        Log.d(TAG, "member id: " + UserInfo.self.getMemberUid());
        Log.d(TAG, "member name: " + UserInfo.self.getMemberNm());

        // code check - 법인카드인 경우 바로 법인 탭으로 이동
        if(code != null) {
            Log.d(TAG, "code: " + code);
            // A non-null code must have at least two characters, or charAt throws; for "12345" the
            // character at index 1 is '2' and the company tab opens, while "11345" stays on
            // personal.
            char cardType = code.charAt(1);
            // The switch to page 1 is posted on the pager with a 100 ms delay instead of running
            // now, so it happens after onCreate has finished setting up the pager.
            if(String.valueOf(cardType).equals("2")) {
                // navigate second page - tab
                _binding.viewpager.postDelayed(this::selectSecondPage, 100);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 두번재 탭을 선택한다.
     */
    private void selectSecondPage() {
        // Moves to page 1, the company tab, with a smooth scroll.
        _binding.viewpager.setCurrentItem(1, true);
    }

    private static class GPageAdapter extends FragmentStateAdapter {

        /**
         * Both fragments are created once, up front, and createFragment returns these same
         * instances by position.
         */
        protected final List<GiftCardRegistrationFragment> mFragments = new ArrayList<>();

        public GPageAdapter(FragmentActivity activity, String code) {
            super(activity);

            // 개인 탭
            GiftCardRegistrationFragment personal = new GiftCardRegistrationFragment(true);
            // 기업 탭
            GiftCardRegistrationFragment company = new GiftCardRegistrationFragment(false);

            mFragments.add(personal);
            mFragments.add(company);


        }

        @Override
        public Fragment createFragment(int position) {
            // position is 0 or 1, matching the order in which the personal and company fragments
            // were added.
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Always 2, matching the two tab titles.
            return mFragments.size();
        }
    }
}
