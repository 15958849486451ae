/*
 * Shows a swipeable pager of facility images, built from a string array passed in the ARG_KEY
 * extra, with close, previous and next buttons. Arrow visibility is recomputed after every page
 * change, whether it comes from a swipe through onPageSelected or from the arrow buttons. Clicks
 * closer together than CLICK_THRESHOLD are dropped.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailPicBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.facility.adapter.FacImageAdapter;

public class FacDetailPicActivity extends BaseActivity implements View.OnClickListener {

    public static final String ARG_KEY = "arg_key";

    private ActivityFacDetailPicBinding binding;

    /**
     * Set at construction, so clicks within the threshold of the activity being created are also
     * ignored. For example, a click 150 ms later gives a delta of 150, which is below 200 and is
     * dropped.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();
    /**
     * Milliseconds, matching SystemClock.elapsedRealtime.
     */
    private static final int CLICK_THRESHOLD = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fac_detail_pic);
        setUpStyle();
        setUpEvent();
        setUpPager();
    }

    private void setUpStyle() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_000000));
    }

    private void setUpEvent() {
        binding.facDetailImgClose.setOnClickListener(this);
        binding.facDetailImgLeft.setOnClickListener(this);
        binding.facDetailImgRight.setOnClickListener(this);
    }

    private void setUpPager() {
        FacImageAdapter adapter = new FacImageAdapter(this, 2);

        Intent intent = getIntent();
        // With no intent the adapter gets no data, and the page count is whatever the adapter
        // reports without it.
        if (intent != null) {
            adapter.setData(intent.getStringArrayExtra(ARG_KEY));
        }
        binding.dtlImgPager.setAdapter(adapter);
        binding.dtlImgPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showHidePagerArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.notifyDataSetChanged();
        // The initial arrow state is set here because onPageSelected does not fire for the
        // starting page.
        showHidePagerArrow();
    }

    private void showHidePagerArrow() {
        int pageIndx = binding.dtlImgPager.getCurrentItem();
        int lastIndx = binding.dtlImgPager.getAdapter().getCount() - 1;

        // Arrows appear only with two or more pages. For example, with 3 images lastIndx is 2:
        // page 0 shows only right, page 1 shows both and page 2 shows only left. With 0 or 1 pages
        // both are hidden.
        if (lastIndx > 0) {
            if (pageIndx == 0) {
                binding.facDetailImgLeft.setVisibility(View.GONE);
                binding.facDetailImgRight.setVisibility(View.VISIBLE);
            } else if (pageIndx == lastIndx) {
                binding.facDetailImgLeft.setVisibility(View.VISIBLE);
                binding.facDetailImgRight.setVisibility(View.GONE);
            } else {
                binding.facDetailImgLeft.setVisibility(View.VISIBLE);
                binding.facDetailImgRight.setVisibility(View.VISIBLE);
            }
        } else {
            binding.facDetailImgLeft.setVisibility(View.GONE);
            binding.facDetailImgRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        long currClick = SystemClock.elapsedRealtime();
        long deltaClick = currClick - lastClickTm;
        // Debounce: a rapid second tap cannot skip two pages or run finish twice.
        if (deltaClick < CLICK_THRESHOLD) {
            return;
        }

        int id = v.getId();
        if (id == R.id.facDetailImgClose) {
            finish();
        } else if (id == R.id.facDetailImgLeft) {
            int currIndx = binding.dtlImgPager.getCurrentItem();
            // Clamped at 0, so a tap on the first page stays there.
            currIndx = currIndx == 0 ? 0 : --currIndx;
            binding.dtlImgPager.setCurrentItem(currIndx, true);
            showHidePagerArrow();
        } else if (id == R.id.facDetailImgRight) {
            int currIndx = binding.dtlImgPager.getCurrentItem();
            int lastIdx = binding.dtlImgPager.getAdapter().getCount() -1;
            // Clamped at the last index, so a tap on the final page stays there.
            currIndx = currIndx == lastIdx ? currIndx : ++currIndx;
            binding.dtlImgPager.setCurrentItem(currIndx, true);
            showHidePagerArrow();
        }

        // Updated only for accepted clicks, so ignored taps do not extend the debounce window.
        lastClickTm = SystemClock.elapsedRealtime();
    }

    @Override
    public void onResume() {
        super.onResume();
        fbCurrentScreen(getString(R.string.desc_fac_pic_detail));
    }
}
