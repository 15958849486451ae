package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.FragmentFacListBinding;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.facility.adapter.FacListAdapter;
import com.samsung.everland.android.mobileApp.view.facility.common.FacOnActivityListener;
import com.samsung.everland.android.mobileApp.view.facility.common.FacOnFragmentListener;

/**
 * Fragment listing facilities for one category code; data comes from the parent FacListActivity's
 * view model, and refresh or filter requests go to the host through FacOnFragmentListener.
 */
public class FacListFragment extends Fragment implements
        View.OnClickListener, BaseActivity.OnActivityInteractionListener, FacOnActivityListener,
        ViewTreeObserver.OnPreDrawListener, SwipeRefreshLayout.OnRefreshListener,
        FacListAdapter.OnListClickListener {

    private static final String TAG = FacListFragment.class.getSimpleName();
    private static final String ARG_INIT_CATEGORY = "init_category";

    /**
     * Zero means "no height filter", so a height of 0 cannot be used as a real filter value.
     */
    private static final int NO_FILTER = 0;                     /** FilterHeight 초기화 값 */
    /**
     * A pull-to-refresh within 7000 ms of the last accepted one is dropped and only the spinner is
     * stopped.
     */
    private static final int SWIPE_THRESHOLD = 7000;            /** Swipe threshold(ms) */
    private long lastSwipeTm = 0;
    private static final int CLICK_THRESHOLD = 500;             /** Click threshold(ms) */
    /**
     * Set to the creation time in the constructor, so clicks in the first 500 ms after creation
     * are ignored.
     */
    private long lastClickTm;

    private static final int DLG_ERROR = -10;                   /** Comment dialog request code */

    private String category;
    private FragmentFacListBinding binding;
    private FacListAdapter adapter;
    private FacListViewModel viewModel;                         /** 상위 Activity View model */

    private FacOnFragmentListener listener;
    private int filterHeight;                                   /** 키 제한 필터 높이, 필터 없음: 0 */

    public FacListFragment() {
        // Default category when no arguments are given; onCreateView replaces it with the argument
        // value, even when that value is null.
        category = "CT00401";                                   // Attraction 고정
        lastClickTm = SystemClock.elapsedRealtime();
    }

    /**
     * FacListFragment instance 생성
     *
     * @param category
     * @return
     */
    public static FacListFragment newInstance(String category) {
        FacListFragment fragment = new FacListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INIT_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * [놀이기구] list display.
     */
    private void selectAttractionData() {
        // A nonzero filterHeight takes this branch before the null check on viewModel, so it
        // relies on viewModel being set.
        if (filterHeight != NO_FILTER) {     // 키 제한 리스트
            adapter.setData(category, viewModel.getSortedAndFilteredList(category, filterHeight));
        } else {
            if (viewModel != null) {
                // With no cached list, a dynamic request is started, but setData below still runs
                // at once with a null list; the result comes back later through the view model's
                // listener.
                if( viewModel.getFacList() == null ){
                    viewModel.requestDynamicFacilities(category);
                }
                adapter.setData(category, viewModel.getSelectedList(viewModel.getFacList(), category));
            }
        }
    }

    /**
     * View's event setup
     */
    private void setUpEvent() {
        binding.facListFilterIcon.setOnClickListener(this);                                     /** 필터 icon onClick() 이벤트 처리 */
        binding.facListRefresh.setOnRefreshListener(this);                                      /** Set up pull-down refresh */

        /**
         * RecyclerView 설정
         */
        binding.facListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));   /** Setting Layout manager */
        // Sets a non-default item animator on the list.
        binding.facListRecyclerView.setItemAnimator(new DefaultItemAnimator());                                 /** Setting item animator */
        // The adapter is built here in onCreateView, before onActivityCreated calls
        // adapter.setViewModel, so the view has to exist first.
        adapter = new FacListAdapter(getActivity(), this);                                /** Adapter setting */
        binding.facListRecyclerView.setAdapter(adapter);
    }

    /**
     * [놀이기구] 필터 icon visibility:show/hide 설정.
     */
    private void showHideFilterIcon() {
        // Only the attraction category "CT00401" shows the height filter icon. INVISIBLE keeps its
        // layout space, which GONE would not.
        if( "CT00401".equals(category) ) {
            binding.facListFilterIcon.setVisibility(View.VISIBLE);
            // Restores the toggle state from the view model; while viewModel is null (before
            // onActivityCreated or after onDestroyView) it shows unchecked.
            binding.facListFilterIcon.setChecked(
                    viewModel != null && viewModel.isHeightFilterApplied() );
        } else {
            binding.facListFilterIcon.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * From Fragment
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /**
         * 부모 Activity로 부터 ViewModel instance를 수령
         */
        viewModel = ((FacListActivity)getActivity()).getViewModel();
        adapter.setViewModel(viewModel);

        // Asks the host for the first data load only after viewModel and adapter are wired,
        // because onDataReceived reads both.
        listener.onRequestData();
    }

    /**
     * From FacOnActivityListener
     * @param amenityName
     */
    @Override
    public void onAmenitySelected(String amenityName) { }

    /**
     * From Fragment
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if( context instanceof FacOnFragmentListener )
            listener = (FacOnFragmentListener)context;
        else
            throw  new RuntimeException(context.toString() + " must implement FacOnFragmentListener");
    }

    /**
     * From BaseActivity:OnActivityInteractionListener
     * @return
     *  false - propagate event, true - stop event propagation
     */
    @Override
    public boolean onBackPressed() {
        Logger.d(TAG, "FacListFragment:onBackPressed()");
        // Back always closes the whole activity and returns true, so the event goes no further.
        getActivity().finish();
        return true;
    }

    /**
     * From FacOnActivityListener
     * @param category
     */
    @Override
    public void onCategorySelected(String category) {
        Logger.d(TAG, "onCategorySelected : " + category);
        this.category = category;
        showHideFilterIcon();
    }

    /**
     * From View.OnClickListener
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Debounce: clicks less than 500 ms after the last accepted click are dropped, and
        // lastClickTm is updated only for accepted clicks.
        if( (SystemClock.elapsedRealtime() - lastClickTm) < CLICK_THRESHOLD ) return;

        if( v.getId() == R.id.facListFilterIcon && listener != null) {
            ToggleButton button = (ToggleButton)v;
            // Turns the toggle's state back, so its checked state changes only through
            // onHeightFilterApplied or onHeightFilterCleared.
            button.setChecked( !button.isChecked() );
            listener.onFilterSelected();                // 부모 activity에 requirement 전달
        }
        lastClickTm = SystemClock.elapsedRealtime();
    }

    /**
     * From Fragment.onCreateView()
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if( getArguments() != null )
            category = getArguments().getString(ARG_INIT_CATEGORY);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fac_list, container, false);
        View view = binding.getRoot();
        setUpEvent();

        showHideFilterIcon();
        // Resets the filter each time the view is recreated, which matches the new, unchecked
        // icon.
        filterHeight = NO_FILTER;
        return view;
    }

    /**
     * From FacOnActivityListener
     * @param valid
     */
    @Override
    public void onDataReceived(boolean valid) {
        // Stops the spinner before checking validity, so a failed load does not leave it spinning.
        binding.facListRefresh.setRefreshing(false);
        if( valid ) {
            // Attractions go through selectAttractionData so that an active height filter stays
            // applied after a reload.
            if( "CT00401".equals(category) )
                selectAttractionData();                 // 놀이기구이면 별도 처리
            else
                adapter.setData(category, viewModel.getSelectedList(viewModel.getFacList(), category));
            adapter.notifyDataSetChanged();
        }
        else {
            String errStr = ErrorStrUtils.self().getResponse();    // 알 수 없는 error
            ((BaseActivity) getActivity()).showErrorDialog(null, errStr, DLG_ERROR);
        }
    }

    /**
     * From Fragment
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled here, so callbacks that reach viewModel directly after the view is destroyed
        // would throw NullPointerException.
        viewModel = null;
    }

    /**
     * From Fragment
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * onHeightFilterApplied()
     * From FacOnActivityListener
     *
     * @param height
     */
    @Override
    public void onHeightFilterApplied(int height) {
        Logger.d(TAG, "onHeightFilterApplied : " + height);
        // Sets the toggle checked from code; the onClick reversal does not apply here.
        binding.facListFilterIcon.setChecked(true);
        filterHeight = height;
        adapter.setData(category, viewModel.getSortedAndFilteredList(category, height));
        adapter.notifyDataSetChanged();
    }

    /**
     * onHeightFilterCleared() Callback function.
     * From FacOnActivityListener
     *
     * @param refreshData   true - 리스트 refresh, false - 리스트 reset
     */
    @Override
    public void onHeightFilterCleared(boolean refreshData) {
        Logger.d(TAG, "onHeightFilterCleared");
        binding.facListFilterIcon.setChecked(false);
        filterHeight = NO_FILTER;
        // With refreshData true the list is left as is, on the expectation that a data reload will
        // fill it again.
        if( !refreshData ) {
            adapter.setData(category, viewModel.getSelectedList(viewModel.getFacList(), category));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 시설물 list 안보이도록 설정.
     */
    @Override
    public void onHideList() {
        // Hides the list only while a refresh is in progress, judged by the refresh layout's h()
        // result.
        if( binding.facListRefresh.isRefreshing() ){
            binding.facListRefresh.setRefreshing(false);
            binding.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Facility item 선택 시 event callback 처리.
     *
     * From FacListAdapter.OnListClickListener
     * @param category
     * @param facilId
     * @param facilName
     * @param disabled
     */
    @Override
    public void onListClick(String category, String facilId, String facilName, String disabled) {
        // Called before the category check, so any open filter closes for both amenity and detail
        // selections.
        listener.onFilterClosing();             // filter 창이 열려 있다면 이를 먼저 닫음

        /**
         * Adaptor에서 시설물별 DisplayImage에 해당 클릭 event가 전파될 경우 handling
         */
        if( "CT00407".equals(category) ) {
            // "CT00407" items go to the host as an amenity selection instead of opening a detail
            // screen.
            listener.onAmenitySelected(facilId, false);
        } else {    // Detail Activity 시작
            Intent intent = new Intent(getActivity(), FacDetailActivity.class);
            intent.putExtra("arg_category", category);
            intent.putExtra("arg_facil_id", facilId);
            intent.putExtra("arg_disabled", disabled);
            startActivity(intent);
        }
    }

    /**
     * From ViewTreeObserver.OnPreDrawListener
     *
     * @return
     */
    @Override
    public boolean onPreDraw() {
        // Returning false cancels the pending draw pass for any view tree this listener is
        // registered on.
        return false;
    }

    /**
     * 시설물 list 새로고침.
     *
     * From SwipeRefreshLayout.OnRefreshListener
     */
    @Override
    public void onRefresh() {
        if( (SystemClock.elapsedRealtime() - lastSwipeTm) < SWIPE_THRESHOLD ){
            binding.facListRefresh.setRefreshing(false);
            return;
        }

        // lastSwipeTm is updated only when a request is actually sent, so a swipe with no listener
        // does not start the 7000 ms wait.
        if( listener != null ) {
            listener.onRequestData();
            lastSwipeTm = SystemClock.elapsedRealtime();
        }
    }
}
