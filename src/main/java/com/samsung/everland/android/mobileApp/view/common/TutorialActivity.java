/*
 * Runs a three-page swipe tutorial whose variant, marketing or express, comes from the int extra
 * under EXTRA_KEY (-1 when absent). onCreate inflates the bound layout, stores the variant in
 * param and builds the pages. Each page change updates selectedIdx, and the start button and the
 * row of paging dots are then redrawn from it. The finish handler records in Prefs that the
 * variant was shown, sends an Adobe click event and closes the screen. onResume reports the screen
 * to Firebase and, for the express variant, also sends an Adobe page state.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.databinding.ActivityTutorialBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 튜토리얼 화면
 */
public class TutorialActivity extends BaseActivity {
    // 이전 팝업 표기여부 확인용
    public static final String PREFS_MARKETING_SHOWN = "marketingShown";
    /**
     * Prefs keys that onBtnTutorialFinishClick sets to true for the matching variant.
     */
    public static final String PREFS_EXPRESS_SHOWN = "expressShown";

    // 팝업 구분 값
    public static final String EXTRA_KEY = "key";
    /**
     * Values of the EXTRA_KEY extra. Any other value gets no custom button caption, no Prefs flag
     * and no Adobe event.
     */
    public static final int EXTRA_VALUE_MARKETING = 101;
    public static final int EXTRA_VALUE_EXPRESS = 102;

    private ActivityTutorialBinding binding;

    private int selectedIdx;
    private List<Fragment> fragmentList;
    private TutorialAdapter fragAdapter;
    private int fragNum;
    private int param;

    /** 초기화 영역 **/
    private boolean initActivity(int value){

        boolean result = false;

        try{

            fragmentList = new ArrayList<Fragment>();
            // The page count is fixed at three, and setPagingIndex draws one dot per page from
            // fragNum, so fragNum must match the adapter's list size.
            fragNum = 3;
            for(int i=0;i<fragNum;i++){
                fragmentList.add(TutorialFragment.newInstance(i, value));
            }

            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
            // state; the other pages stop at started.
            fragAdapter = new TutorialAdapter(getSupportFragmentManager(),fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            binding.viewPager.setAdapter(fragAdapter);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    selectedIdx = position;
                    // The start button is updated only on page changes, so on the first page it
                    // keeps the layout's initial visibility.
                    resetButton();
                    setPagingIndex();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            result = true;
        }
        catch(Exception e){
            result = false;
        }
        // Draws the initial dots for page 0 (selectedIdx was set in onCreate), whether or not the
        // setup above succeeded.
        setPagingIndex();
        return result;
    }

    // 버튼 초기화
    private void resetButton() {
        binding.btStart.setVisibility(View.INVISIBLE);

        // With three pages the last index is 2, so only the third page shows the button. When
        // param is neither variant, the button keeps the layout's text.
        if (selectedIdx == fragAdapter.getCount() - 1) {
            binding.btStart.setVisibility(View.VISIBLE);

            if (param == EXTRA_VALUE_MARKETING) {
                binding.btStart.setText(R.string.tutorial_btn_start_caption);
            } else if (param == EXTRA_VALUE_EXPRESS) {
                binding.btStart.setText(R.string.tutorial_btn_start_express);
            }
        }
    }

    // 폐이징 초기화.
    private void setPagingIndex(){

        // The dots are rebuilt from scratch on every call, so repeated page changes never stack
        // extra views.
        binding.lyPaging.removeAllViews();
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // Converts a 10dp dot size and a 12dp right gap to pixels; at density 3.0 each dot is 30px
        // wide with a 36px gap.
        int Tenwidth=Math.round(10 * dm.density);
        int Twenwidth=Math.round(12 * dm.density);

        // One LayoutParams instance is shared by every dot, so all dots get the same size and
        // margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Tenwidth, Tenwidth);
        lp.setMargins(0,0,Twenwidth,0);

        for(short i =0;i<fragNum;i++){

            ImageView img = new ImageView(this);
            img.setImageResource((i == selectedIdx ? R.drawable.ic_paging_on : R.drawable.ic_paging_off));
            img.setLayoutParams(lp);

            binding.lyPaging.addView(img);
        }
    }

    public void onBtnTutorialFinishClick(View v){
        int value = param;

        if (value == EXTRA_VALUE_MARKETING) {
            Prefs.putBoolean(PREFS_MARKETING_SHOWN, true);

            AdobeUtils.self(TutorialActivity.this)
                    .adobeClickTracking("intro", "시작하기", getString(R.string.PGNM_INTRO));


        } else if (value == EXTRA_VALUE_EXPRESS) {
            AdobeUtils.self(TutorialActivity.this)
                    .adobeClickTracking("레니찬스intro", "레니찬스이용하기", getString(R.string.PGNM_LENNY_INTRO));

            Prefs.putBoolean(PREFS_EXPRESS_SHOWN, true);
        }

        finish();
    }

    /** 생명주기 영역 **/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        binding.setTutorial(this);

        selectedIdx = 0;

        Intent intent = getIntent();
        int key = -1;
        if(intent != null){
            key = intent.getIntExtra(EXTRA_KEY, -1);
        }
        // param fixes the variant for the activity's lifetime; resetButton, onResume and
        // onBtnTutorialFinishClick all read it.
        this.param = key;
        initActivity(key);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analysis(firebase) appviewcontroller 정보
        fbCurrentScreen(getString(R.string.desc_guide_popup));

        int value = param;
        if(value == EXTRA_VALUE_MARKETING){


        }
        else if(value == EXTRA_VALUE_EXPRESS){

            AdobeUtils.self(TutorialActivity.this).adobeStateTracking(getString(R.string.PGNM_LENNY_INTRO));
        }
    }

    /** 어댑터 영역 **/

    public class TutorialAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public TutorialAdapter(FragmentManager fm, List<Fragment> list, int behavior) {
            super(fm, behavior);

            this.fragmentList = list;
        }

        @Override
        public int getCount() {
            return this.fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments built in initActivity rather than creating new ones, so the
            // list must hold one fragment per page.
            return this.fragmentList.get(position);
        }
    }
}
