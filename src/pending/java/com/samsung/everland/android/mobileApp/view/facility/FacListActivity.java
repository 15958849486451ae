package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacList;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacListBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.Progress;
import com.samsung.everland.android.mobileApp.view.facility.common.CategoryMainView;
import com.samsung.everland.android.mobileApp.view.facility.common.FacOnActivityListener;
import com.samsung.everland.android.mobileApp.view.facility.common.FacOnFragmentListener;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.mobileorder.MobileOrderActivity;

import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Facility screen that switches between a map and a list of facilities, with category tabs, a
 * radio sub-filter and a height filter. It receives the view model's results and the fragments'
 * filter events, and forwards category and filter changes to the fragments it hosts.
 */
public class FacListActivity extends BaseActivity implements View.OnClickListener, FacListViewModel.FacListListener, FacOnFragmentListener {
    private static final String TAG = FacListActivity.class.getSimpleName();

    public static final int REQ_SEARCH = 101;
    public static final int RES_OK = 200;

    public static final String RES_KEY = "res_key";

    public static final String TOGGLE_LIST = "list";
    private static final String TOGGLE_MAP = "map";

    public static final int RADIO_ALL = 11;
    public static final int RADIO_SMART = 12;
    public static final int RADIO_LENNY = 13;

    /**
     * The first height the seek bar reports. Any progress above 0 maps to this plus progress times
     * FILTER_INTERVAL.
     */
    private static final int FILTER_CLEAR_VALUE = 79;
    private static final int FILTER_INTERVAL = 1;

    /**
     * Static, so it is shared by every instance of this screen. It holds the current mode and
     * picks which page name the tracking calls use. onResume sets it again from the toggle
     * button's tag.
     */
    public static String pSelectedMode;

    private static final int REQ_LOGIN_MORDER = 104;
    private Animation hideFilterAnim;
    private boolean needPopFrag;
    /**
     * Number of fragments counted as being on screen. It starts at 1, and showList and hideList
     * change it. The notify loops index the fragment list up to this count, so the list must hold
     * at least this many entries.
     */
    private int fragmentSize = 1;

    private static final int CLICK_THRESHOLD = 200;
    /**
     * The debounce clock starts at creation, so taps in the first CLICK_THRESHOLD ms are dropped.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();

    /**
     * Stays false until the static facility list arrives. requestData does nothing until then.
     */
    private boolean staticFacilRecv;

    private String selectedCategory;
    private CategoryMainView selectedView;
    private ActivityFacListBinding binding;
    private Animation showFilterAnim;
    FacListViewModel getViewModel() {
        return viewModel;
    }

    private FacListViewModel viewModel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_SEARCH && resultCode == RES_OK) {
            // popFragment is true here, so any list fragment is removed later in onStateNotSaved
            // rather than during result delivery.
            onAmenitySelected(data.getStringExtra(RES_KEY), true);
        } else if(requestCode == REQ_LOGIN_MORDER && resultCode == RESULT_OK){
            startActivity(new Intent(this, MobileOrderActivity.class));
        }
    }

    @Override
    public void onAmenitySelected(String amenity, boolean popFragment) {
        toggleSwitchButton(TOGGLE_LIST, popFragment);
        categorySelect(binding.facCategoryMainCont.facCategoryAmenities, true);
        notifyCategory("CT00407");
        notifyShowAmenityOnMap(amenity);
    }

    private Animation subDownAnim;
    private Animation subUpAnim;

    @Override
    public void onClick(View v) {
        // Taps within CLICK_THRESHOLD ms of the last recorded tap are ignored. The time is
        // recorded only at the end of the category block below.
        if(SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) return;

        String menuName = null;
        String drillDown = null;

        int viewId = v.getId();

        switch (viewId) {
            case R.id.actionBarBack:
                menuName = null;
                drillDown = null;
                finish();
                break;

            case R.id.actionBarSub1:
                menuName = "\uac80\uc0c9";
                drillDown = null;
                Intent intent = new Intent(this, FacSearchActivity.class);
                startActivityForResult(intent, REQ_SEARCH);
                break;

            // The tag holds the current mode. After toggleSwitchButton the opposite mode becomes
            // current.
            case R.id.actionBarSub2:
                String pActionBarSub2Tag = (String) v.getTag();
                drillDown = null;
                // Resetting the seek bar on every mode switch keeps the height filter from
                // carrying over to the other view.
                resetFilterValue();
                toggleSwitchButton(pActionBarSub2Tag, false);
                if (pActionBarSub2Tag.equals(TOGGLE_MAP)) {
                    pSelectedMode = TOGGLE_LIST;
                    menuName = "\ub9ac\uc2a4\ud2b8\ubdf0\ubcf4\uae30";
                } else {
                    pSelectedMode = TOGGLE_MAP;
                    menuName = "\uc9c0\ub3c4\ubcf4\uae30";
                }
                subCategorySelector(binding.facCategoryChooserCont.facCategoryRadioGrouply.getCheckedRadioButtonId());
                requestData();
                hideFilterIfOpened();
                break;
        }

        // Runs only when a category is already selected and the tapped view is not that category.
        // Toolbar taps also fall through here, and this block alone sends their tracking. Tapping
        // the selected tab again does nothing.
        if (selectedView != null && viewId != selectedView.getId()) {
            switch (viewId) {
                case R.id.facCategoryAttr:
                    menuName = null;
                    drillDown = "\uc5b4\ud2b8\ub799\uc158";
                    Logger.d(TAG, "attraction selected");
                    categorySelectAndNotify("CT00401", v);
                    requestData();
                    break;

                case R.id.facCategoryEnt:
                    menuName = null;
                    drillDown = "\uc5d4\ud130\ud14c\uc778\uba3c\ud2b8";
                    Logger.d(TAG, "entertainment selected");
                    categorySelectAndNotify("CT00402", v);
                    requestData();
                    hideFilterIfOpened();
                    break;

                case R.id.facCategoryZoo:
                    menuName = null;
                    drillDown = "\uc8fc\ud1a0\ud53c\uc544";
                    Logger.d(TAG, "zootopia selected");
                    categorySelectAndNotify("CT00404", v);
                    requestData();
                    hideFilterIfOpened();
                    break;

                case R.id.facCategoryPlantopia:
                    menuName = null;
                    drillDown = "\ud50c\ub79c\ud1a0\ud53c\uc544";
                    Logger.d(TAG, "plantopia selected");
                    categorySelectAndNotify("CT00403", v);
                    requestData();
                    hideFilterIfOpened();
                    break;

                case R.id.facCategoryRestaurant:
                    menuName = null;
                    drillDown = "\ub808\uc2a4\ud1a0\ub791";
                    Logger.d(TAG, "restaurant selected");
                    categorySelectAndNotify("CT00405", v);
                    requestData();
                    hideFilterIfOpened();
                    break;

                case R.id.facCategoryGift:
                    menuName = null;
                    drillDown = "\uc120\ubb3c\uc0f5";
                    Logger.d(TAG, "gift selected");
                    categorySelectAndNotify("CT00406", v);
                    requestData();
                    hideFilterIfOpened();
                    break;

                case R.id.facCategoryAmenities:
                    menuName = null;
                    drillDown = "\ud3b8\uc758\uc2dc\uc124";
                    Logger.d(TAG, "amenities selected");
                    categorySelectAndNotify("CT00407", v);
                    requestData();
                    hideFilterIfOpened();
                    break;

                case R.id.facFilterApply:
                    DiscreteSeekBar seek = binding.facFilterCont.seekBar;
                    int progress = seek.getProgress();
                    // Progress 0 means no height limit, so the filter is cleared instead of
                    // applied with 0.
                    if (progress == 0) {
                        notifyFilterCleared(false);
                        viewModel.setHeightFilterApplied(false);
                    } else {
                        // Goes through the same transformer the seek bar displays. For example,
                        // progress 41 gives 79 + 41 = 120, tracked as "120cm".
                        int transform = seek.getNumericTransformer().transform(progress);
                        notifyFilterHeight(transform);
                        viewModel.setHeightFilterApplied(true);
                        //Adobe Tracking
                        String pageName = pSelectedMode.equalsIgnoreCase(TOGGLE_MAP) ? getString(R.string.PGNM_FACIL_MAP) : getString(R.string.PGNM_FACIL_LIST);
                        AdobeUtils.self(this).adobeClickTracking_filter(
                                "\uc5b4\ud2b8\ub799\uc158",
                                transform + "cm",
                                pageName);
                    }
                    break;

                case R.id.facFilterClose:
                    hideFilter();
                    break;
                case R.id.mobileOrderBtn:
                    menuName = null;
                    drillDown = null;
                    if(UserInfo.self.isLogin()){
                        startActivity(new Intent(this, MobileOrderActivity.class));
                    }else{
                        Toast.makeText(this, getString(R.string.need_login_msg), Toast.LENGTH_SHORT).show();
                        startActivityForResult(new Intent(this,MemberLoginActivity.class), REQ_LOGIN_MORDER);
                    }
                    break;
            }

            // When a menu name is set, it wins over the drill-down label, and only one tracking
            // call is sent per tap.
            if (menuName != null) {
                //Adobe Tracking
                String pageName = pSelectedMode.equalsIgnoreCase(TOGGLE_MAP) ? getString(R.string.PGNM_FACIL_MAP) : getString(R.string.PGNM_FACIL_LIST);
                AdobeUtils.self(this).adobeClickTracking("\uc2dc\uc124\uc815\ubcf4", menuName, pageName);
            }else if(drillDown != null){
                //Adobe Tracking
                String pageName = pSelectedMode.equalsIgnoreCase(TOGGLE_MAP) ? getString(R.string.PGNM_FACIL_MAP) : getString(R.string.PGNM_FACIL_LIST);
                AdobeUtils.self(this).adobeClickTracking_filter(
                        "\uc2dc\uc124\uc815\ubcf4",
                        String.valueOf(drillDown),
                        pageName);
            }

            // Updated only on this path, so taps handled only by the first switch do not restart
            // the debounce window.
            lastClickTm = SystemClock.elapsedRealtime();
        }
    }

    private void translate_customscheme() {

    }

    /**
     * Sets the chooser, disabled-info and mobile-order panels for the category, then marks the tab
     * and notifies the fragments. CT00401 and CT00402 show the radio chooser, but the disabled
     * panel replaces it when the disabled flag is on. With that flag on, CT00402 also hides the
     * whole chooser area. CT00405 shows the mobile-order panel. All other categories hide the
     * chooser area.
     */
    private void categorySelectAndNotify(String category, View viewId) {

        if (category.equalsIgnoreCase("CT00401") ||
                category.equalsIgnoreCase("CT00402")) {
            binding.facCategoryChooserCont.getRoot().setVisibility(View.VISIBLE);

            if (UserInfo.self.getIsDisabledOn() && category.equalsIgnoreCase("CT00402")) {
                setChooserVisibility(View.GONE);
                binding.facCategoryChooserCont.getRoot().setVisibility(View.GONE);
                binding.facCategoryDisabledCont.getRoot().setVisibility(View.VISIBLE);

            } else {
                if (UserInfo.self.getIsDisabledOn()) {
                    binding.facCategoryChooserCont.getRoot().setVisibility(View.GONE);
                    binding.facCategoryDisabledCont.getRoot().setVisibility(View.VISIBLE);
                    setChooserVisibility(View.VISIBLE);
                } else {
                    setChooserVisibility(View.VISIBLE);
                    binding.facCategoryChooserCont.getRoot().setVisibility(View.VISIBLE);
                }
            }
            binding.facChooserMobileorderCont.getRoot().setVisibility(View.GONE);
        } else if (category.equalsIgnoreCase("CT00405")) {
            setChooserVisibility(View.VISIBLE);
            binding.facCategoryChooserCont.getRoot().setVisibility(View.GONE);
            if (UserInfo.self.getIsDisabledOn()) {
                binding.facCategoryDisabledCont.getRoot().setVisibility(View.GONE);
            }
            binding.facChooserMobileorderCont.getRoot().setVisibility(View.VISIBLE);
        } else {
            setChooserVisibility(View.GONE);
            binding.facChooserMobileorderCont.getRoot().setVisibility(View.GONE);
        }

        categorySelect(viewId, false);
        notifyCategory(category);
    }

    /**
     * The view must be a CategoryMainView, or the cast fails. Only one view is selected at a time.
     * Scrolling moves the tab strip to the tab's x offset.
     */
    private void categorySelect(View viewId, boolean doScroll) {
        if (selectedView != null) selectedView.deselect();
        ((CategoryMainView) viewId).select();
        selectedView = (CategoryMainView) viewId;

        if (doScroll) {
            binding.facCategoryMainCont.facCategoryScroll.scrollTo((int) viewId.getX(), 0);
        }
    }

    private void createFilterAnimation() {
        showFilterAnim = AnimationUtils.loadAnimation(this, R.anim.slide_to_top);
        hideFilterAnim = AnimationUtils.loadAnimation(this, R.anim.slide_to_bottom);
    }

    /**
     * Visibility becomes GONE only when the slide-out ends, so the panel still counts as visible
     * while it animates. The listener removes itself after it runs.
     */
    private void hideFilter() {
        if (binding.facFilterCont.getRoot().getVisibility() == View.VISIBLE) {
            binding.facFilterCont.getRoot().startAnimation(hideFilterAnim);
            binding.facFilterCont.getRoot().getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.facFilterCont.getRoot().getAnimation().setAnimationListener(null);
                    binding.facFilterCont.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private void hideFilterIfOpened() {
        if (binding.facFilterCont.getRoot().getVisibility() == View.VISIBLE) {
            hideFilter();
        }
    }

    /**
     * Has no effect unless a list fragment is counted above the base one. When needPopFrag is
     * true, the removal waits for onStateNotSaved, but the count drops right away.
     */
    private void hideList(boolean needPopFrag) {
        if (fragmentSize > 1) {
            if (needPopFrag) {
                this.needPopFrag = true;
            } else {
                notifyHideList();
                getSupportFragmentManager().popBackStack();
                requestData();
            }
            fragmentSize--;
        }
    }

    private void hideSubAnimation(Animation.AnimationListener listener) {
        binding.chooserLayout.startAnimation(subUpAnim);
        binding.chooserLayout.getAnimation().setAnimationListener(listener);
    }

    /**
     * The static facilities are requested before any dynamic request. requestData stays a no-op
     * until onStaticFacList runs.
     */
    private void initialize() {
        Progress.run(this);

        setUpEvent();
        viewModel.requestStaticFacilities();
        createFilterAnimation();
    }

    /**
     * Stores the category even when no fragment is attached, so later requests and new list
     * fragments use it.
     */
    private void notifyCategory(String category) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragmentSize; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof FacOnActivityListener) {
                    ((FacOnActivityListener) fragment).onCategorySelected(category);
                }
            }
        }
        selectedCategory = category;
    }

    private void notifyFilterCleared(boolean resetUi) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragmentSize; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof FacOnActivityListener) {
                    ((FacOnActivityListener) fragment).onHeightFilterCleared(resetUi);
                }
            }
        }
    }

    private void notifyFilterHeight(int height) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragmentSize; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof FacOnActivityListener) {
                    ((FacOnActivityListener) fragment).onHeightFilterApplied(height);
                }
            }
        }
    }

    /**
     * Only the fragment at index 1, the list on top of the base fragment, is told to hide.
     */
    private void notifyHideList() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 1) {
            Fragment fragment = fragments.get(1);
            if (fragment instanceof FacOnActivityListener) {
                ((FacOnActivityListener) fragment).onHideList();
            }
        }
    }

    /**
     * Only the fragment at index 0 receives the amenity key.
     */
    private void notifyShowAmenityOnMap(String key) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof FacOnActivityListener) {
                ((FacOnActivityListener) fragment).onAmenitySelected(key);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_fac_list);

        viewModel = new FacListViewModel(this, this);

        // The extra decides the starting mode: true means list, missing or false means map.
        if (getIntent().getBooleanExtra(TOGGLE_LIST, false)) {
            pSelectedMode = TOGGLE_LIST;
        } else {
            pSelectedMode = TOGGLE_MAP;
        }

        // The argument is the opposite of the mode, so toggleSwitchButton leaves the screen in
        // that mode. Passing list hides the list, and passing map adds one.
        if (pSelectedMode.equalsIgnoreCase(TOGGLE_MAP)) {
            toggleSwitchButton(TOGGLE_LIST, false);
        } else {
            toggleSwitchButton(TOGGLE_MAP, false);
        }

        initialize();
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that subCategorySelector and onStaticFacList skip their view-model work after
        // destroy.
        if (viewModel != null) {
            viewModel.disposeRequest();
            viewModel = null;
        }
    }

    @Override
    public void onDynamicFacList(FacList list) {
        // A null list is ignored, so fragments are told nothing in that case.
        if (list != null) {
            Logger.d(TAG, "onDynamicFacList");
            sendDataReceived(true);
        }
    }

    @Override
    public void onFailure(int code) {
        Logger.d(TAG, "onFailure");
        sendDataReceived(false);
    }

    @Override
    public void onFilterClosing() {
        Logger.d(TAG, "onFilterClosing");
        hideFilterIfOpened();
    }

    @Override
    public void onFilterSelected() {
        Logger.d(TAG, "onFilterSelected");
        showFilter();
    }

    @Override
    public void onRequestData() {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        fbCurrentScreen(getString(R.string.desc_fac_list));

        // Adobe Tracking
        String changePageStr = binding.facListToolbar.actionBarSub2.getTag().toString();
        if (changePageStr.equals(TOGGLE_MAP)) {
            AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_FACIL_MAP));
            pSelectedMode = TOGGLE_MAP;
        } else {
            AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_FACIL_LIST));
            pSelectedMode = TOGGLE_LIST;
        }
    }

    @Override
    public void onStateNotSaved() {
        super.onStateNotSaved();

        // Runs the fragment removal that hideList deferred, once the fragment state can be changed
        // again.
        if (needPopFrag) {
            needPopFrag = false;
            getSupportFragmentManager().popBackStack();
            requestData();
        }
    }

    @Override
    public void onStaticFacList() {
        staticFacilRecv = true;

        categorySelectAndNotify("CT00401", binding.facCategoryMainCont.facCategoryAttr);
        setChooserVisibility(View.VISIBLE);

        if (viewModel != null) viewModel.requestDynamicFacilities(selectedCategory);
    }

    private void requestData() {
        if (staticFacilRecv) viewModel.requestDynamicFacilities(selectedCategory);
    }

    private void resetFilterValue() {
        DiscreteSeekBar seekBar = binding.facFilterCont.seekBar;
        seekBar.setProgress(0);
        notifyFilterCleared(true);
        viewModel.setHeightFilterApplied(false);
    }

    /**
     * Only the topmost counted fragment receives the result. The radio styling is refreshed first,
     * so it matches the filter that was requested.
     */
    private void sendDataReceived(boolean success) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0 && fragmentSize - 1 >= 0) {
            Fragment fragment = fragments.get(fragmentSize - 1);
            if (fragment instanceof FacOnActivityListener) {
                subCategorySelector(binding.facCategoryChooserCont.facCategoryRadioGrouply.getCheckedRadioButtonId());
                ((FacOnActivityListener) fragment).onDataReceived(success);
            }
        }
    }

    private void setChooserVisibility(int visibility) {
        // Compares against the committed visibility. That value changes only when the animation
        // ends, so repeated calls during an animation start it again.
        if (visibility == binding.chooserLayout.getVisibility()) {
            return;
        }

        if (visibility == View.VISIBLE) {
            // Loaded before showSubAnimation runs, because that method starts whatever animation
            // is in this field.
            subDownAnim = AnimationUtils.loadAnimation(FacListActivity.this, R.anim.facil_sub_slide_down);

            showSubAnimation(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 애니메이션 종료가 불렀을때 호출
                    binding.chooserLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {
            subUpAnim = AnimationUtils.loadAnimation(FacListActivity.this, R.anim.facil_sub_slide_up);
            hideSubAnimation(new Animation.AnimationListener() {
                // 애니메이션 시작시 호출
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // 애니메이션 종료시 호출
                @Override
                public void onAnimationEnd(Animation animation) {
                    // 애니메이션 종료가 불렀을때 호출
                    binding.chooserLayout.setVisibility(View.GONE);
                }

                // 애니메이션 반복시 호출
                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private void setUpEvent() {
        binding.facListToolbar.actionBarBack.setOnClickListener(this);
        binding.facListToolbar.actionBarTitle.setText(R.string.fac_list_title);
        binding.facListToolbar.actionBarSub1.setVisibility(View.VISIBLE);
        binding.facListToolbar.actionBarSub2.setVisibility(View.VISIBLE);
        binding.facListToolbar.actionBarSub1.setOnClickListener(this);
        binding.facListToolbar.actionBarSub2.setOnClickListener(this);
        // Overwrites the tag that onCreate's toggle call set. The tag then equals pSelectedMode,
        // which is the current mode.
        binding.facListToolbar.actionBarSub2.setTag(pSelectedMode);

        binding.facCategoryMainCont.facCategoryAttr.setOnClickListener(this);
        binding.facCategoryMainCont.facCategoryEnt.setOnClickListener(this);
        binding.facCategoryMainCont.facCategoryZoo.setOnClickListener(this);
        binding.facCategoryMainCont.facCategoryPlantopia.setOnClickListener(this);
        binding.facCategoryMainCont.facCategoryRestaurant.setOnClickListener(this);
        binding.facCategoryMainCont.facCategoryGift.setOnClickListener(this);
        binding.facCategoryMainCont.facCategoryAmenities.setOnClickListener(this);

        binding.facFilterCont.seekBar.setNumericTransformer(new SeekBarNumericTransformer());

        Typeface face = ResourcesCompat.getFont(this, R.font.font_spoqahansans_regular);
        binding.facFilterCont.seekBar.setCustomTypeface(face);

        binding.facFilterCont.facFilterApply.setOnClickListener(this);
        binding.facFilterCont.facFilterClose.setOnClickListener(this);

        setChooserVisibility(View.VISIBLE);

        Typeface chooserFace = ResourcesCompat.getFont(this, R.font.font_spoqahansans_regular);

        int categorySelectBtnIndex;

        // With the disabled flag on, the radio chooser is replaced by a disabled notice, and -1 is
        // passed so no radio is checked or styled. The radio listener and mobile-order button
        // listener are then never attached.
        if (UserInfo.self.getIsDisabledOn()) {
            binding.facCategoryChooserCont.getRoot().setVisibility(View.GONE);
            binding.facCategoryDisabledCont.getRoot().setVisibility(View.VISIBLE);
            binding.facCategoryDisabledCont.facCategoryFilterDisabled.setEnabled(false);
            String reCode = UserInfo.self.getDisabledCd();

            String facilityDisabledChooser = getString(R.string.disabled_code).replace("{1}", reCode);
            binding.facCategoryDisabledCont.facCategoryDisabledTxt.setText(facilityDisabledChooser);
            binding.facCategoryDisabledCont.facCategoryDisabledTxt.setTextColor(ContextCompat.getColor(this, R.color.color_7b2eaa));
            binding.facCategoryDisabledCont.facCategoryDisabledTxt.setTypeface(chooserFace);

            categorySelectBtnIndex = -1;
            subCategorySelector(categorySelectBtnIndex);
        } else {
            binding.facCategoryChooserCont.getRoot().setVisibility(View.VISIBLE);
            binding.facCategoryDisabledCont.getRoot().setVisibility(View.GONE);
            // Restores the radio id saved by an earlier subCategorySelector call. radioShowAll is
            // the default.
            if (Prefs.contains("facilityFilter")) {
                categorySelectBtnIndex = Prefs.getInt("facilityFilter", R.id.radioShowAll);
            } else {
                categorySelectBtnIndex = R.id.radioShowAll;
            }
            subCategorySelector(categorySelectBtnIndex);
            binding.facCategoryChooserCont.facCategoryRadioGrouply.setOnCheckedChangeListener(categoryChooserGroupListener);
            binding.facChooserMobileorderCont.mobileOrderBtn.setOnClickListener(this);
            hideFilterIfOpened();
        }
    }

    RadioGroup.OnCheckedChangeListener categoryChooserGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            subCategorySelector(checkedId);
            requestData();
            hideFilterIfOpened();
        }
    };

    /**
     * Progress 0 stays 0, meaning cleared. Any other value n maps to FILTER_CLEAR_VALUE + n *
     * FILTER_INTERVAL. For example, 1 gives 80.
     */
    private class SeekBarNumericTransformer extends DiscreteSeekBar.NumericTransformer {
        @Override
        public int transform(int value) {
            if (value == 0) return 0;
            return FILTER_CLEAR_VALUE + (value * FILTER_INTERVAL);
        }
    }

    private void showFilter() {
        if (binding.facFilterCont.getRoot().getVisibility() != View.VISIBLE) {
            binding.facFilterCont.getRoot().setVisibility(View.VISIBLE);
            binding.facFilterCont.getRoot().startAnimation(showFilterAnim);
        }
    }

    /**
     * The new list fragment starts with the current category, and the count grows by one for each
     * list added.
     */
    private void showList() {
        FacListFragment fragment = FacListFragment.newInstance(selectedCategory);
        addFragment(binding.facListContainer.getId(), fragment);
        fragmentSize++;
    }

    private void showSubAnimation(Animation.AnimationListener listener) {
        binding.chooserLayout.startAnimation(subDownAnim);
        binding.chooserLayout.getAnimation().setAnimationListener(listener);
    }

    /**
     * Does nothing once viewModel is null. The index is saved even when it is -1. A positive index
     * must be a view id in this layout, or btn is null. An index matching none of the three radios
     * checks nothing through the switch, and neither the filter nor the styles change.
     */
    private void subCategorySelector(int index) {
        if (viewModel != null) {
            RadioButton all = (RadioButton) findViewById(R.id.radioShowAll);
            RadioButton smart = (RadioButton) findViewById(R.id.radioShowSmart);
            RadioButton lenny = (RadioButton) findViewById(R.id.radioShowLenny);

            Typeface face = ResourcesCompat.getFont(this, R.font.font_spoqahansans_regular);
            Typeface boldFace = ResourcesCompat.getFont(this, R.font.font_spoqahansans_bold);

            Prefs.putInt("facilityFilter", index);
            // Non-positive values such as -1 fall back to "all", but only when the disabled flag
            // is off.
            if (index > 0) {
                RadioButton btn = (RadioButton) findViewById(index);
                btn.setChecked(true);
            } else {
                if (!UserInfo.self.getIsDisabledOn()) {
                    all.setChecked(true);
                }
            }

            switch (index) {
                case R.id.radioShowAll:
                    viewModel.setFilterSelects(RADIO_ALL);
                    all.setTypeface(boldFace);
                    all.setTextColor(ContextCompat.getColor(this, R.color.color_7b2eaa));
                    smart.setTypeface(face);
                    smart.setTextColor(ContextCompat.getColor(this, R.color.color_737373));
                    lenny.setTypeface(face);
                    lenny.setTextColor(ContextCompat.getColor(this, R.color.color_737373));
                    break;
                case R.id.radioShowSmart:
                    viewModel.setFilterSelects(RADIO_SMART);
                    all.setTypeface(face);
                    all.setTextColor(ContextCompat.getColor(this, R.color.color_737373));
                    smart.setTypeface(boldFace);
                    smart.setTextColor(ContextCompat.getColor(this, R.color.color_7b2eaa));
                    lenny.setTypeface(face);
                    lenny.setTextColor(ContextCompat.getColor(this, R.color.color_737373));
                    break;
                case R.id.radioShowLenny:
                    viewModel.setFilterSelects(RADIO_LENNY);
                    all.setTypeface(face);
                    all.setTextColor(ContextCompat.getColor(this, R.color.color_737373));
                    smart.setTypeface(face);
                    smart.setTextColor(ContextCompat.getColor(this, R.color.color_737373));
                    lenny.setTypeface(boldFace);
                    lenny.setTextColor(ContextCompat.getColor(this, R.color.color_7b2eaa));
                    break;
            }
        }
    }

    /**
     * The tag names the mode being left. Map adds a list fragment, and list hides it. Any other
     * value changes nothing.
     */
    private void toggleSwitchButton(String tag, boolean needPopFrag) {
        if (TOGGLE_MAP.equals(tag)) {
            hideFilterIfOpened();
            showList();
            binding.facListToolbar.actionBarSub2.setTag(TOGGLE_LIST);
            binding.facListToolbar.actionBarSub2.setImageResource(R.drawable.ic_actionbar_locate);
        } else if (TOGGLE_LIST.equals(tag)) {
            hideFilterIfOpened();
            hideList(needPopFrag);
            binding.facListToolbar.actionBarSub2.setTag(TOGGLE_MAP);
            binding.facListToolbar.actionBarSub2.setImageResource(R.drawable.ic_actionbar_view);
        }
    }
}
