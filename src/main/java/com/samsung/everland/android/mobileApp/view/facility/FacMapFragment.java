/*
 * Shows facilities of the selected category as markers on a map, with a locate toggle, zoom
 * buttons, a height-filter toggle and a horizontal row of sub-category buttons used when the
 * category is CT00407. The host activity pushes events in through the FacOnActivityListener
 * methods: data arrival, category change, filter apply or clear, and amenity selection. Most of
 * these end in addPoiItemsToMap, which clears and rebuilds every marker from the view model. The
 * map view exists only between onResume and onPause, so map calls depend on that window, and the
 * last center point is carried across it. Tapping a marker slides up a detail panel or a text
 * panel, and most other actions slide that panel down again.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.databinding.FragmentFacMapBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.facility.adapter.FacListAdapter;
import com.samsung.everland.android.mobileApp.view.facility.common.CategorySubView;
import com.samsung.everland.android.mobileApp.view.facility.common.FacMapView;
import com.samsung.everland.android.mobileApp.view.facility.common.FacOnActivityListener;
import com.samsung.everland.android.mobileApp.view.facility.common.FacOnFragmentListener;
import com.samsung.everland.android.mobileApp.view.facility.common.MapMarker;

import java.util.List;

import net.daum.android.map.util.BitmapUtils;
import net.daum.mf.map.api.CameraUpdateFactory;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

/**
 * Acts as its own click, list, dialog and marker listener, so all these callbacks share the fields
 * below. The host context must implement FacOnFragmentListener, and the activity must be a
 * FacListActivity that is also a BaseActivity.
 */
public class FacMapFragment extends Fragment implements OnClickListener, FacOnActivityListener, FacListAdapter.OnListClickListener, DialogNor.OnDialogNorClickListener, MapView.POIItemEventListener {
	private static final String TAG = com.samsung.everland.android.mobileApp.view.facility.FacMapFragment.class.getSimpleName();
	/**
	 * Zoom level applied after fitting markers when the category is CT00407; every other category
	 * uses level 1.
	 */
	private static final int DEFAULT_AMENITIES_ZOOM_LEVEL = 2;
	/**
	 * Tag put on the gate marker so findPOIItemByTag can find it again for removal.
	 */
	private static final int MARKER_GATE_TAG = 101;
	/**
	 * Negative dialog tags: DLG_ERROR goes to showErrorDialog, DLG_LOCATION to the location dialog
	 * built in showLocationUnableDialog.
	 */
	private static final int DLG_ERROR = -10;
	private static final int DLG_LOCATION = -11;

	/**
	 * Minimum gap in milliseconds between handled clicks, measured with
	 * SystemClock.elapsedRealtime.
	 */
	private static final int CLICK_THRESHOLD = 200;

	/**
	 * filterHeight value meaning no height filter, so a height of 0 can't itself act as a filter.
	 */
	private static final int NO_FILTER = 0;

	private FragmentFacMapBinding binding;
	private FacOnFragmentListener listener;
	private FacMapView mapView;

	/**
	 * Top-level category code that drives marker content, the filter icon and the sub menu. It
	 * starts at CT00401 and is changed only by onCategorySelected.
	 */
	private String category = "CT00401";
	/**
	 * Code of the chosen sub-category button; used for CT00407 lists, marker images and the text
	 * panel title.
	 */
	private String selectedSubCategory;
	private CategorySubView selectedSubView;
	/**
	 * Amenity code waiting to be shown; kept until a map exists, then cleared by
	 * showAmenityOnShowIfNeeded.
	 */
	private String amenityFacilIdOnShow;
	/**
	 * Center saved when a detail screen is opened and handed to the next map built in addMap,
	 * since onPause destroys the map.
	 */
	private MapPoint lastCenterPoint;

	private boolean isEtcExpand = false;
	/**
	 * Makes onMoveFinished apply its zoom only once per marker rebuild; addPoiItemsToMap resets it
	 * to false.
	 */
	private boolean isPOIAdded;
	/**
	 * Set in onStop and never set back to false here, so after the first stop
	 * fitItemsToMapIfNeeded no longer fits the camera to all markers.
	 */
	private boolean isGotoBackground = false;
	private int filterHeight;

	/**
	 * Non-null from showGateMarker until hideGateMarker; addMap resets it because a new map starts
	 * without the old markers.
	 */
	private MapPOIItem gateMarker;
	/**
	 * Holder bound onto facItemDefaultCont so the adapter's fillBody can fill the in-map detail
	 * panel.
	 */
	private FacListAdapter.BodyHolder facDetailViewHolder;
	private FacListAdapter facListAdapter;
	/**
	 * The four animations are loaded once in createAnimation and shared by every view that slides,
	 * so listeners end up on these shared objects.
	 */
	private Animation bottomUpAnim;
	private Animation bottomDownAnim;
	private Animation subUpAnim;
	private Animation subDownAnim;

	/**
	 * Null until onActivityCreated; code that runs earlier, such as showHideFilterIcon from
	 * onCreateView, must allow for that.
	 */
	private FacListViewModel viewModel;
	/**
	 * Starts at creation time, so clicks in the first 200 ms are ignored; onClick updates it only
	 * on its last line.
	 */
	private long lastClickTm = SystemClock.elapsedRealtime();

	@Override
	public void onAttach(Context context) {
		// The listener stays set for the whole attached period; a host without the interface fails
		// here with a RuntimeException, and onDetach clears it.
		super.onAttach(context);
		if (context instanceof FacOnFragmentListener) {
			listener = (FacOnFragmentListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement FacOnFragmentListener");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Runs after onCreateView, so the adapter built in setUpDetailView already exists and can
		// take the view model.
		super.onActivityCreated(savedInstanceState);
		viewModel = ((FacListActivity) getActivity()).getViewModel();
		facListAdapter.setViewModel(viewModel);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Order matters: setUpDetailView creates the adapter and holder that later steps use.
		// showHideFilterIcon runs while viewModel is still null, so the filter icon starts
		// unchecked.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fac_map, container, false);
		setUpEvent();
        setUpDetailView();
        showHideFilterIcon();

		// Preselects H100V99001 without scrolling so selectedSubView is non-null before any click;
		// onClick reads its id without a null check.
		subCategorySelect("H100V99001", binding.facCategorySubCont.facCategoryToilet, false);
		createAnimation();
		filterHeight = NO_FILTER;
		return binding.getRoot();
	}

	@Override
	public void onPause() {
		super.onPause();
		Logger.d(TAG, "onPause");
		// The map is torn down on every pause and rebuilt in onResume, which keeps FacMapView
		// alive only while the fragment is visible.
		removeMap();
	}

	@Override
	public void onStop() {
		super.onStop();
		// From here on, fitItemsToMapIfNeeded keeps the restored camera instead of fitting all
		// markers.
		isGotoBackground = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d(TAG, "onResume");
		// Builds the map before asking for data; the host answers through onDataReceived, which
		// then rebuilds the markers.
		addMap();
		if(listener != null) {
			listener.onRequestData();
		}
	}

	@Override
	public void onDestroyView() {
		// Nothing extra to release here; removeMap already ran in onPause.
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	private void setUpDetailView() {
		// The adapter gets this fragment as its list click listener, so its detail buttons call
		// onListClick.
		facListAdapter = new FacListAdapter(getActivity(), this);
		// BodyHolder is an inner class of the adapter, bound to the container in this layout
		// instead of a list row.
		facDetailViewHolder = facListAdapter.new BodyHolder(binding.facItemDefaultCont);
        binding.facItemDefaultCont.findViewById(R.id.facListItemTopExtra).setVisibility(View.GONE);
		// Both panels start GONE so showFacil and showFacilEtc see a hidden panel and animate it
		// in.
		binding.facItemDefaultCont.setVisibility(View.GONE);
		binding.facEtcCont.getRoot().setVisibility(View.GONE);
	}

	private void setUpEvent() {
		// Every button routes to onClick, which dispatches on the view id.
		binding.facMapLocateIcon.setOnClickListener(this);
		binding.facMapFilterIcon.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryToilet.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryInfo.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryBabycare.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryBabycarriage.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryMedical.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryAed.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryLocker.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryRecharge.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryAtm.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryLost.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryPicnic.setOnClickListener(this);
		binding.facCategorySubCont.facCategorySmoke.setOnClickListener(this);
		binding.facCategorySubCont.facCategoryWheelchair.setOnClickListener(this);

		binding.facMapZoomPlus.setOnClickListener(this);
		binding.facMapZoomMinus.setOnClickListener(this);

		// All four views of the text panel toggle its fold state, so a tap anywhere on the panel
		// works.
		binding.facEtcCont.facListEtcCont.setOnClickListener(this);
		binding.facEtcCont.facListEtcTitle.setOnClickListener(this);
		binding.facEtcCont.facListEtcContents.setOnClickListener(this);
		binding.facEtcCont.facListEtcExpandCont.setOnClickListener(this);
	}

	/**
	 * Does nothing while the locate toggle is unchecked. Inside the area tested by isInEverland it
	 * zooms to 0.5, turns tracking on, stores the point and drops the gate marker. Outside, it
	 * turns tracking off, shows the gate marker and centers on a fixed coordinate. Because
	 * showGateMarker unchecks the toggle, later position updates are ignored until the user checks
	 * it again.
	 */
	private void updateCurrentLocation(double lat, double lng) {
		if (binding.facMapLocateIcon.isChecked()) {
			if (mapView.isInEverland(lat, lng)) {
				mapView.setZoomLevelFloat(0.5f, true);
				mapView.setCurrentLocationTrackingEnabled(true);
				saveCurrentLocation(lat, lng);
				hideGateMarker();
			} else {
				mapView.setCurrentLocationTrackingEnabled(false);
				showGateMarker();
				mapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(37.293117264868194,127.2027656234655),true);
			}
		}
	}
	/**
	 * Writes the static FacMapView fields, which are shared beyond this instance, and replaces
	 * tempLocation. The pair (0,0) is treated by onClick as "nothing saved".
	 */
	public void saveCurrentLocation(double lat, double lng) {
		tempLocation = new MapPOIItem();
		tempLocation.setMapPoint(MapPoint.mapPointWithGeoCoord(lat, lng));
		FacMapView.EVERLAND_CURRENT_LATITUDE = lat;
		FacMapView.EVERLAND_CURRENT_LONGITUDE = lng;
	}

	@Override
	public void onCategorySelected(String category) {
		Logger.d(TAG, "onCategorySelected : " + category);
		this.category = category;
		showHideFilterIcon();
        hideFacilIfNeeded();
	}

	@Override
	public void onListClick(String category, String facilId, String facilNameKr, String disabled) {
		Logger.d(TAG, "onListClick : " + facilId);
		AdobeUtils.self(getContext()).adobeClickTracking(
				"\uc2dc\uc124\uc815\ubcf4_\uc9c0\ub3c4",
				FacViewModel.getCategoryStringKR(getContext(), category) + "_" + facilNameKr + "_\uc790\uc138\ud788\ubcf4\uae30",
				getString(R.string.PGNM_FACIL_MAP));
		Intent intent = new Intent(getActivity(), FacDetailActivity.class);
		intent.putExtra("arg_category", category);
		intent.putExtra("arg_facil_id", facilId);
		intent.putExtra("arg_disabled", disabled);
		hideFacil(intent);
		// Saved so the next addMap can restore this center after the detail screen returns.
		lastCenterPoint = mapView.getMapCenterPoint();
	}

	@Override
	public void onDataReceived(boolean success) {
		if (success) {
			viewModel.getSelectedList(viewModel.getFacList(), category);
			showHideSubMenu();
		} else {
			String errStr = ErrorStrUtils.self().getResponse();
			((BaseActivity) getActivity()).showErrorDialog(null, errStr, DLG_ERROR);
		}
	}

    @Override
    public void onHeightFilterApplied(int height) {
	    Logger.d(TAG, "onHeightFilterApplied : " + height);

	    binding.facMapFilterIcon.setChecked(true);
	    filterHeight = height;

        addPoiItemsToMap(viewModel.getFilteredList(category, height));
    }

    @Override
    public void onHeightFilterCleared(boolean refresh) {
	    Logger.d(TAG, "onHeightFilterCleared");

	    binding.facMapFilterIcon.setChecked(false);
	    filterHeight = NO_FILTER;

        if(!refresh) {
            addPoiItemsToMap(viewModel.getSelectedList(viewModel.getFacList(), category));
        }
    }

    @Override
    public void onAmenitySelected(String facilId) {
		amenityFacilIdOnShow = facilId;
	    showAmenityOnShowIfNeeded();
	}

	@Override
	public void onHideList() {
	}

	@Override
	public void onClick(View view) {
		if(SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
			return;
		}

		int id = view.getId();
		// Tapping the sub-category that is already selected does nothing.
		if (id == selectedSubView.getId()) {
			return;
		}

		String clickLabel = null;

		// A ToggleButton flips its checked state before this listener runs, so flipping it back
		// keeps the icon showing the real filter state. That state changes only through
		// onHeightFilterApplied and onHeightFilterCleared.
		if (id == R.id.facMapFilterIcon && listener != null) {
			ToggleButton filterBtn = (ToggleButton) view;
			if (filterBtn.isChecked()) {
				filterBtn.setChecked(false);
			} else {
				filterBtn.setChecked(true);
			}

			hideFacilIfNeeded();
			listener.onFilterSelected();
		} else if (id == R.id.facMapLocateIcon) {
			// Between onPause and onResume there is no map, so the toggle is turned back off.
			if (mapView == null) {
				((ToggleButton) view).setChecked(false);
				return;
			}
			AdobeUtils.self(getContext()).adobeClickTracking(
					"\uc2dc\uc124\uc815\ubcf4_\uc9c0\ub3c4", "\ud604\uc7ac\uc704\uce58\ubcf4\uae30",
					getString(R.string.PGNM_FACIL_MAP));

			ToggleButton btn = (ToggleButton) view;
			// isChecked already reflects the tap, so true means the user is turning location on.
			if (btn.isChecked()) {
				if (mapView.isLocationEnabled()) {
					// Moves to the saved position only when something other than (0,0) was stored.
					if(FacMapView.EVERLAND_CURRENT_LATITUDE != 0 || FacMapView.EVERLAND_CURRENT_LONGITUDE != 0) {
						mapView.moveCamera(CameraUpdateFactory.newMapPoint(tempLocation.getMapPoint()));
					}

					// A gate marker means the last position was outside the area, so tracking is
					// refused with a message and the toggle reset.
					if (gateMarker != null) {
						String msg = getString(R.string.fac_map_alert_not_everland);
						Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
						btn.setChecked(false); // force off
						return;
					} else {
						mapView.setMode(2);
						setTrackingState(true);
					}
				} else {
					btn.setChecked(false); // force off
					showLocationUnableDialog();
				}
			} else {
				// Turning location off clears the saved position to the (0,0) sentinel;
				// setTrackingState(false) also removes the gate marker.
				saveCurrentLocation(0,0);
				setTrackingState(false);
			}
		} else if (id == R.id.facCategoryToilet) {
			clickLabel = getString(R.string.fac_toilet);
			subCategorySelect("H100V99001", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryInfo) {
			clickLabel = getString(R.string.fac_info);
			subCategorySelect("H100V99002", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryBabycare) {
			clickLabel = getString(R.string.fac_babycare);
			subCategorySelect("H100V99003", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryBabycarriage) {
			clickLabel = getString(R.string.fac_babycarriage);
			subCategorySelect("H100V99004", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryMedical) {
			clickLabel =getString(R.string.fac_medical);
			subCategorySelect("H100V99005", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryAed) {
			clickLabel = getString(R.string.fac_aed);
			subCategorySelect("H100V99006", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryLocker) {
			clickLabel = getString(R.string.fac_locker);
			subCategorySelect("H100V99007", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryRecharge) {
			clickLabel = getString(R.string.fac_recharge);
			subCategorySelect("H100V99008", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryAtm) {
			clickLabel = getString(R.string.fac_atm);
			subCategorySelect("H100V99009", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryLost){
			clickLabel = getString(R.string.fac_lost);
			subCategorySelect("H100V99010", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryPicnic) {
			clickLabel = getString(R.string.fac_picnic);
			subCategorySelect("H100V99011", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategorySmoke) {
			clickLabel = getString(R.string.fac_smoke);
			subCategorySelect("H100V99012", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facCategoryWheelchair) {
			clickLabel = getString(R.string.fac_wheelchair);
			subCategorySelect("H100V99013", view, false);
			addPoiItemsToMap();
		} else if (id == R.id.facMapZoomPlus) {
			// Zoom buttons are ignored while no map exists.
			if(mapView != null) {
				mapView.zoomIn();
			}
		} else if (id == R.id.facMapZoomMinus) {
			if(mapView != null) {
				mapView.zoomOut();
			}
		} else if (id == R.id.facListEtcCont || id == R.id.facListEtcTitle || id == R.id.facListEtcContents || id == R.id.facListEtcExpandCont) {
			// Toggles the text panel between its folded and full heights.
			if (isEtcExpand) {
				foldEtcContainer();
			} else {
				expandEtcContainer();
			}
		}

		// Only sub-category clicks set clickLabel, so each of them sends exactly one filter
		// analytics event.
		if(clickLabel != null) {
			AdobeUtils.self(getContext()).adobeClickTracking_filter(
					"\uc2dc\uc124\uc815\ubcf4", "\ud3b8\uc758\uc2dc\uc124_" + clickLabel,
					getString(R.string.PGNM_FACIL_MAP));
		}

		lastClickTm = SystemClock.elapsedRealtime();
	}


    /**
     * Runs only when an amenity code is pending and a map exists. It maps the code to its
     * sub-category button, selects it with scrolling, rebuilds the markers, hides both panels
     * without animation and clears the pending code. An unknown code leaves selectedSubV null, so
     * subCategorySelect only deselects the current button.
     */
    private void showAmenityOnShowIfNeeded() {
	    if(amenityFacilIdOnShow != null && mapView != null) {
			View selectedSubV = null;
			switch(amenityFacilIdOnShow) {
				case "H100V99001":
					selectedSubV = binding.facCategorySubCont.facCategoryToilet;
					break;

				case "H100V99002":
					selectedSubV = binding.facCategorySubCont.facCategoryInfo;
					break;

				case "H100V99003":
					selectedSubV = binding.facCategorySubCont.facCategoryBabycare;
					break;

				case "H100V99004":
					selectedSubV = binding.facCategorySubCont.facCategoryBabycarriage;
					break;

				case "H100V99005":
					selectedSubV = binding.facCategorySubCont.facCategoryMedical;
					break;

				case "H100V99006":
					selectedSubV = binding.facCategorySubCont.facCategoryAed;
					break;

				case "H100V99007":
					selectedSubV = binding.facCategorySubCont.facCategoryLocker;
					break;

				case "H100V99008":
					selectedSubV = binding.facCategorySubCont.facCategoryRecharge;
					break;

				case "H100V99009":
					selectedSubV = binding.facCategorySubCont.facCategoryAtm;
					break;

				case "H100V99010":
					selectedSubV = binding.facCategorySubCont.facCategoryLost;
					break;

				case "H100V99011":
					selectedSubV = binding.facCategorySubCont.facCategoryPicnic;
					break;

				case "H100V99012":
					selectedSubV = binding.facCategorySubCont.facCategorySmoke;
					break;

				case "H100V99013":
					selectedSubV = binding.facCategorySubCont.facCategoryWheelchair;
					break;
			}

			subCategorySelect(amenityFacilIdOnShow, selectedSubV, true);

			addPoiItemsToMap();
			binding.facItemDefaultCont.setVisibility(View.GONE);
			binding.facEtcCont.getRoot().setVisibility(View.GONE);

			amenityFacilIdOnShow = null;
        }
    }

	/**
	 * The view must be a CategorySubView, because it is cast without a check. With a null view,
	 * only the previous button is deselected, while selectedSubView and selectedSubCategory keep
	 * their old values. Any real selection also closes an open panel.
	 */
	private void subCategorySelect(String subCategory, View subCategoryView, boolean locate) {
		if (selectedSubView != null) {
			selectedSubView.deselect();
		}

		if (subCategoryView != null) {
			((CategorySubView) subCategoryView).select();
			selectedSubView = (CategorySubView) subCategoryView;
			selectedSubCategory = subCategory;

			if (locate) {
				// Scrolls the row so the selected button's left edge is at its x position.
				binding.facCategorySubCont.facSubScroll.scrollTo((int) selectedSubView.getX(), 0);
			}

			hideFacilIfNeeded();
		}
	}

	/**
	 * Skipped when the activity is gone or finishing. Setting the listener to this sends the
	 * button result to onDialogNorBtnClick.
	 */
	private void showLocationUnableDialog() {
		if (getActivity() != null && !getActivity().isFinishing()) {
			DialogNor dialog = new DialogNor(getActivity());
			dialog.dialogOpt.tag = DLG_LOCATION;
			dialog.dialogOpt.leftBtnText = getString(R.string.dialog_nor_update_close);
			dialog.dialogOpt.rightBtnText = getString(R.string.fac_map_alert_setting);
			dialog.dialogOpt.message = getString(R.string.fac_map_alert_title);
			dialog.dialogOpt.notice = getString(R.string.fac_map_alert_desc);
			dialog.dialogOpt.listner = this;
			dialog.show();
		}
	}

	/**
	 * Shows the text at full height with WRAP_CONTENT. The arrow is visible, with the close icon,
	 * only for more than three lines; for example, two lines leave it invisible.
	 */
	private void expandEtcContainer() {
		int maxLines = binding.facEtcCont.facListEtcContents.getLineCount();
		if (maxLines <= 3) {
			binding.facEtcCont.facListEtcExpandArrow.setVisibility(View.INVISIBLE);
		} else {
			binding.facEtcCont.facListEtcExpandArrow.setVisibility(View.VISIBLE);
			binding.facEtcCont.facListEtcExpandArrow.
					setBackgroundResource(R.drawable.ic_list_groupfold_close);
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		binding.facEtcCont.facListEtcContents.setLayoutParams(params);
		binding.getRoot().requestLayout();
		isEtcExpand = true;
	}

	/**
	 * Text longer than three lines gets the fixed short height from the dimension resource and the
	 * open arrow. Three lines or fewer stay WRAP_CONTENT, so short text is never cut.
	 */
	private void foldEtcContainer() {
		int maxLines = binding.facEtcCont.facListEtcContents.getLineCount();
		int h = (int)getResources().getDimension(R.dimen.fac_list_item_etc_short_contents_h);
		if (maxLines <= 3) {
			binding.facEtcCont.facListEtcExpandArrow.setVisibility(View.INVISIBLE);
			h = LinearLayout.LayoutParams.WRAP_CONTENT;
		} else {
			binding.facEtcCont.facListEtcExpandArrow.setVisibility(View.VISIBLE);
			binding.facEtcCont.facListEtcExpandArrow.
					setBackgroundResource(R.drawable.ic_list_groupfold_open);
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				h);
		binding.facEtcCont.facListEtcContents.setLayoutParams(params);
		binding.getRoot().requestLayout();
		isEtcExpand = false;
	}

	/**
	 * Does nothing when a map already exists, which pairs it with removeMap from onPause.
	 * Otherwise it builds the map, restores lastCenterPoint, registers the listeners, adds the
	 * view, applies any pending amenity and resets the gate marker and saved location. Failures
	 * are logged, not thrown.
	 */
	private void addMap() {
		try {
			if (mapView != null) {
				return;
			}
			mapView = new FacMapView(getActivity());
			mapView.setInitPoint(lastCenterPoint);
			mapView.setPOIItemEventListener(this);
			mapView.setCustomCurrentLocationMarkerTrackingImage(R.drawable.component_map_locate, null);
			// Keeps mode 1 when the new view reports it; any other value is replaced by 2.
			if (mapView.getMode() != 1) {
				mapView.setMode(2);
			}
			mapView.setMapEventListener(new FacMapView.OnMapListener() {
				@Override
				public void onInitialized() {
					// Fits the camera to markers that may have been added before the map finished
					// initializing.
					fitItemsToMapIfNeeded();

					if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
							ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						setTrackingState(true);
					} else {
						// Uses the network provider's last known fix. Checking the toggle first
						// lets updateCurrentLocation act on that fix. With no fix, the point stays
						// (0,0) and the toggle keeps its current state.
						LocationManager locationManager =  (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
						Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						double latitude = 0, longitude = 0;
						if(lastKnownLocation != null) {
							latitude = lastKnownLocation.getLatitude();
							longitude = lastKnownLocation.getLongitude();
							binding.facMapLocateIcon.setChecked(true);
						}
						updateCurrentLocation(latitude, longitude);
					}
				}

				@Override
				public void onMoveFinished() {
					// After markers exist, applies the category zoom on the first finished move;
					// isPOIAdded blocks repeats until the next rebuild.
					MapPOIItem[] items = mapView.getPOIItems();
					if (items == null || items.length <= 0 || isPOIAdded) {
						return;
					}

					isPOIAdded = true;

					if ("CT00407".equals(category)) {
						mapView.setZoomLevel(DEFAULT_AMENITIES_ZOOM_LEVEL, true);
					} else {
						mapView.setZoomLevel(1, true);
					}
				}

				@Override
				public void onMapViewDragStarted() {
					// Dragging while tracking switches to mode 1, unchecks the toggle and keeps
					// the location marker without moving the map, so the user's drag isn't undone.
					if (mapView.isCurrentLocationTrackingEnabled()) {
						mapView.setMode(1);
						binding.facMapLocateIcon.setChecked(false);
						mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeadingWithoutMapMoving);
					}
				}

				@Override
				public void onLocationChanged(double latitude, double longitude) {
					updateCurrentLocation(latitude, longitude);
				}

				@Override
				public void onTap() {
					// A tap on the map background closes whichever panel is open.
					hideFacilIfNeeded();
				}
			});
			// The view is attached before the pending amenity is applied, so its marker rebuild
			// reaches a live map.
			binding.facMapViewCont.addView(mapView);
			showAmenityOnShowIfNeeded();

			// The new map has none of the old markers, so the gate reference and the saved
			// position start over.
			gateMarker = null;
			saveCurrentLocation(0,0);

		} catch (Exception e) {
			Logger.d(TAG, "map init failed : " + e.toString());
		}
	}

	/**
	 * Cleans up the map, detaches its listeners and removes it from the layout. The null that
	 * follows is what addMap, addPoiItemsToMap and the zoom and locate clicks test for.
	 */
	private void removeMap() {
		if (mapView != null) {
			mapView.cleanup();
			mapView.setCurrentLocationTrackingEnabled(false);
			mapView.setPOIItemEventListener(null);
			mapView.setMapEventListener(null);
			binding.facMapViewCont.removeView(mapView);
			mapView = null;
		}
	}

	/**
	 * Needs a live map. It unchecks the locate toggle first, which makes updateCurrentLocation
	 * ignore later updates.
	 */
	private void showGateMarker() {
		binding.facMapLocateIcon.setChecked(false);
		// The marker is added once. gateMarker is built on first use and kept until hideGateMarker
		// clears it. Its non-null value is what makes onClick refuse tracking.
		MapPOIItem marker = mapView.findPOIItemByTag(MARKER_GATE_TAG);
		if(marker == null) {
			if(gateMarker == null) {
				// Zooms out only when the marker is first built, not on every re-add. The marker
				// gets no user object, so selecting it triggers no panel in onPOIItemSelected.
				mapView.zoomOut();
				gateMarker = createPoiItem(TAG, 37.29524, 127.20464);
				gateMarker.setTag(MARKER_GATE_TAG);
				gateMarker.setCustomImageResourceId(R.drawable.component_map_locate);
			}
			mapView.addPOIItem(gateMarker);
        }
	}

	/**
	 * Needs a live map; the field is cleared even when no tagged item was found, which re-enables
	 * tracking from the locate toggle.
	 */
	private void hideGateMarker() {
		MapPOIItem marker = mapView.findPOIItemByTag(MARKER_GATE_TAG);
		if(marker != null) {
			// This removes the map item. The gateMarker field is cleared below.
			mapView.removePOIItem(marker);
        }
		gateMarker = null;
	}
    /**
     * Does nothing on an empty map. Before the first onStop it fits the camera to all markers, and
     * then it sets a fixed zoom: 2 for CT00407 and 1 otherwise, replacing the fit's zoom.
     */
    private void fitItemsToMapIfNeeded() {
	    MapPOIItem[] poiItems = mapView.getPOIItems();
	    if(poiItems != null && poiItems.length > 0) {
		    if(!isGotoBackground) {
			    mapView.fitMapViewAreaToShowAllPOIItems();
		    }

		    if ("CT00407".equals(category)) {
			    mapView.setZoomLevel(DEFAULT_AMENITIES_ZOOM_LEVEL, true);
		    } else {
			    mapView.setZoomLevel(1, true);
		    }
	    }
    }

	/**
	 * CT00407 uses the selected sub-category's list. CT00401 with a height filter uses the
	 * filtered list, so filterHeight 110 gives getFilteredList("CT00401", 110). Every other case
	 * uses the full list for the category.
	 */
	private void addPoiItemsToMap() {
		List<FacItem> itemList;
		if ("CT00407".equals(category)) {
			itemList = viewModel.getSubList(selectedSubCategory);
		} else if ("CT00401".equals(category) && filterHeight != NO_FILTER) {
			itemList = viewModel.getFilteredList(category, filterHeight);
		} else {
			itemList = viewModel.getSelectedList(viewModel.getFacList(), category);
		}
		addPoiItemsToMap(itemList);
	}

	/**
	 * No-op without a map. Otherwise it replaces all markers and resets isPOIAdded so
	 * onMoveFinished zooms again. It then re-applies tracking from the toggle, where an unchecked
	 * toggle also removes the gate marker, and refits the camera.
	 */
	private void addPoiItemsToMap(List<FacItem> itemList) {
		if (mapView == null) {
			return;
		}
		mapView.removeAllPOIItems();
		isPOIAdded = false;
		if (itemList != null && !itemList.isEmpty()) {
			for (FacItem item : itemList) {
				addPoiItem(item);
			}
		}
		setTrackingState(binding.facMapLocateIcon.isChecked());
        fitItemsToMapIfNeeded();
	}

	/**
	 * Adds one marker per location of the item, each carrying the item as its user object for
	 * onPOIItemSelected. A missing id or coordinate ends the loop for that item, so markers
	 * already added for its earlier locations stay. Coordinates arrive as strings and are parsed
	 * with Double.parseDouble.
	 */
	private void addPoiItem(FacItem item) {
		if (item == null || item.getLocList() == null || item.getLocList().isEmpty()) {
			return;
		}
		for (com.samsung.everland.android.mobileApp.data.dto.facility.Location location : item.getLocList()) {
			if (item.getFacilId() == null || item.getFacilId().isEmpty() ) {
				Logger.d(TAG, "faulty facility, no id");
				return;
			}
			if (location == null || location.getLatitude() == null || location.getLongtude() == null) {
				Logger.d(TAG, "faulty facility, no geo coord");
				return;
			}
			double lat = Double.parseDouble(location.getLatitude());
			double lng = Double.parseDouble(location.getLongtude());
			MapPOIItem marker = createPoiItem(item.getFacilId(), lat, lng);
			marker.setSelectedMarkerType(MapPOIItem.MarkerType.CustomImage);
			marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
			marker.setMoveToCenterOnSelect(true);
			marker.setUserObject(item);
			// Bitmaps are set before addPOIItem so the marker appears with its custom images.
			addMarker(marker, item);
			mapView.addPOIItem(marker);
		}
	}

	/**
	 * Uses the id as the item name and switches off the built-in balloon. The marker type is
	 * CustomImage without a bitmap yet, so addMarker or showGateMarker must supply the image.
	 */
	private MapPOIItem createPoiItem(String facId, double latitude, double longitude) {
		MapPOIItem marker = new MapPOIItem();
		marker.setItemName(facId);
		MapPoint mapPoint = MapPoint.mapPointWithGeoCoord(latitude, longitude);
		marker.setMapPoint(mapPoint);

		marker.setShowCalloutBalloonOnTouch(false); // disable default balloon popup
		marker.setShowDisclosureButtonOnCalloutBalloon(false); //  disable clickable balloon
		marker.setMarkerType(MapPOIItem.MarkerType.CustomImage);
		return marker;
	}

	/**
	 * Needs a live map. For true, it asks BaseActivity to show the location permission dialog with
	 * request code 1001, forwards that dialog's result to moveToAppSetting, and enables tracking
	 * only if it is off. For false, it disables tracking and removes the gate marker.
	 */
	private void setTrackingState(boolean enableTracking) {
		if (enableTracking) {
			((BaseActivity) getActivity()).showPermissionDialog(Manifest.permission.ACCESS_FINE_LOCATION
					, getString(R.string.need_location_permission), 1001, new DialogNor.OnDialogNorClickListener() {
				@Override
				public boolean onDialogNorBtnClick(DialogNor.Result result) {
					((BaseActivity) getActivity()).moveToAppSetting(result);
					return false;
				}
			});
			if (mapView.isCurrentLocationTrackingEnabled() == false) {
				mapView.setCurrentLocationTrackingEnabled(true);
			}
		} else {
			mapView.setCurrentLocationTrackingEnabled(false);
			hideGateMarker();
		}
	}

	private void createAnimation() {
		// Loaded once per view creation; each Animation object is later started on several views
		// at the same time.
		bottomUpAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_to_top);
		bottomDownAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_to_bottom);

		subDownAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.facil_sub_slide_down);
		subUpAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.facil_sub_slide_up);
	}

	/**
	 * Animates only when the panel is hidden; the filter icon moves with it only when visible,
	 * which happens only for CT00401.
	 */
	private void showFacil() {
		if (binding.facItemDefaultCont.getVisibility() != View.VISIBLE) {
			binding.facItemDefaultCont.setVisibility(View.VISIBLE);
			binding.facMapLocateIcon.startAnimation(bottomUpAnim);
			if (binding.facMapFilterIcon.getVisibility() == View.VISIBLE) {
				binding.facMapFilterIcon.startAnimation(bottomUpAnim);
			}
			binding.facItemDefaultCont.startAnimation(bottomUpAnim);
		}
	}

	/**
	 * Same slide as showFacil, but the filter icon is not animated with the text panel.
	 */
	private void showFacilEtc() {
		if (binding.facEtcCont.getRoot().getVisibility() != View.VISIBLE) {
			binding.facEtcCont.getRoot().setVisibility(View.VISIBLE);
			binding.facMapLocateIcon.startAnimation(bottomUpAnim);
			binding.facEtcCont.getRoot().startAnimation(bottomUpAnim);
		}
	}

    /**
     * The title comes from the selected sub-category and the body from the item description; the
     * panel always opens folded.
     */
    private void fillEtcContainer(FacItem item) {
		binding.facEtcCont.facListEtcTitle.setText(viewModel.getSubCategoryString(selectedSubCategory));
		binding.facEtcCont.facListEtcContents.setText(item.getFacilDesc());
		foldEtcContainer();
	}

	private void hideFacilIfNeeded() {
		// Either panel being visible is enough; hideFacil then checks each one on its own.
		if (binding.facItemDefaultCont.getVisibility() == View.VISIBLE || binding.facEtcCont.getRoot().getVisibility() == View.VISIBLE) {
			hideFacil(null);
		}
	}

	/**
	 * Each visible panel slides down with the buttons and becomes GONE only in onAnimationEnd, so
	 * it reports VISIBLE during the slide. The intent starts only from the detail panel's
	 * animation end, which requires that panel to be visible.
	 */
	private void hideFacil(Intent goToDetail) {
		if (binding.facItemDefaultCont.getVisibility() == View.VISIBLE) {
			if (binding.facMapFilterIcon.getVisibility() == View.VISIBLE) {
				binding.facMapFilterIcon.startAnimation(bottomDownAnim);
			}
			binding.facMapLocateIcon.startAnimation(bottomDownAnim);
			binding.facItemDefaultCont.startAnimation(bottomDownAnim);
			// getAnimation returns the shared bottomDownAnim, so the listener is removed at the
			// end to stop later slides from running it again.
			binding.facItemDefaultCont.getAnimation().setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					binding.facItemDefaultCont.getAnimation().setAnimationListener(null);
					binding.facItemDefaultCont.setVisibility(View.GONE);
					if (goToDetail != null) {
						startActivity(goToDetail);
					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
		}

		if (binding.facEtcCont.getRoot().getVisibility() == View.VISIBLE) {
			binding.facMapLocateIcon.startAnimation(bottomDownAnim);
			binding.facEtcCont.getRoot().startAnimation(bottomDownAnim);
			binding.facEtcCont.getRoot().getAnimation().setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					binding.facEtcCont.getRoot().getAnimation().setAnimationListener(null);
					binding.facEtcCont.getRoot().setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
		}
	}

	@Override
	public void onPOIItemSelected(MapView mapView, MapPOIItem mapPOIItem) {
		Logger.d(TAG, "onPOIItemSelected");
		FacItem item = (FacItem) mapPOIItem.getUserObject();
		listener.onFilterClosing();
		if (item != null) {
			AdobeUtils.self(getContext()).adobeClickTracking(
					"\uc2dc\uc124\uc815\ubcf4_\uc9c0\ub3c4",
					FacViewModel.getCategoryStringKR(getContext(), category) + "_"+ item.getFacilNmKR() + "_pin",
					getString(R.string.PGNM_FACIL_MAP));
			Logger.d(TAG, item.toString());
			// CT00407 fills the text panel; every other category fills the detail panel through
			// the adapter.
			if ("CT00407".equals(category)) {
				fillEtcContainer(item);
				showFacilEtc();
			} else {
				facListAdapter.fillBody(facDetailViewHolder, item, category);
				showFacil();
			}
		}
	}

    /**
     * Builds an unselected and a selected view for the category and turns both into bitmaps. A
     * facility closed today gets one close-state view used for both states. An unmatched category
     * or sub-category leaves both views null and the marker without images.
     */
    private void addMarker(MapPOIItem marker, FacItem item) {
		View viewUnSelected = null;
		View viewSelected = null;

		// CT00401 checks in this order: closed, special waiting, no wait value, wait value. For
		// example, an open, non-special item with waitMm "15" gets a wait-time marker, and its
		// pressed copy is used when selected.
		if ("CT00401".equals(category)) {
			if (!viewModel.isTodayOpen(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setStopDesc(viewModel.getCloseStateString(item, true)).build();
				viewSelected = viewUnSelected;
			} else if (viewModel.isSpecialWaiting(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowOpenOnly(true).build();
				viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowOpenOnly(true).setPressed(true).build();
			} else if (TextUtils.isEmpty(item.getWaitMm())) {
				viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowOpenOnly(true).build();
				viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowOpenOnly(true).setPressed(true).build();
			} else {
				viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setWaitTime(item.getWaitMm()).build();
				viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setWaitTime(item.getWaitMm()).setPressed(true).build();
			}
		} else if ("CT00404".equals(category)) {
			if (!viewModel.isTodayOpen(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setStopDesc(viewModel.getCloseStateString(item, true)).build();
				viewSelected = viewUnSelected;
			} else if (viewModel.isSpecialWaiting(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowOpenOnly(true).build();
				viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowOpenOnly(true).setPressed(true).build();
			} else {
				String showTime = viewModel.getComingShowTime(item);
				if (viewModel.isWaiting(item) && !TextUtils.isEmpty(item.getWaitMm())) {
					viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setWaitTime(item.getWaitMm()).build();
					viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setWaitTime(item.getWaitMm()).setPressed(true).build();
				} else if (TextUtils.isEmpty(showTime)) {
					viewUnSelected  = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_zootopia_normal).build();
					viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_zootopia_selected).build();
				} else {
					viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowTime(DateTime.getTime(showTime)).build();
					viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowTime(DateTime.getTime(showTime)).setPressed(true).build();
				}
			}
		} else if ("CT00402".equals(category)) {
			if (!viewModel.isTodayOpen(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setStopDesc(viewModel.getCloseStateString(item, true)).build();
				viewSelected = viewUnSelected;
			} else if (viewModel.isSpecialWaiting(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_entertainment_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_entertainment_selected).build();
			} else {
				String showTime = viewModel.getComingShowTime(item);
				if (TextUtils.isEmpty(showTime)) {
					viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_entertainment_normal).build();
					viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_entertainment_selected).build();
				} else {
					viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowTime(DateTime.getTime(showTime)).build();
					viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowTime(DateTime.getTime(showTime)).setPressed(true).build();
				}
			}
		} else if ("CT00403".equals(category)) {
			if (!viewModel.isTodayOpen(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setStopDesc(viewModel.getCloseStateString(item, true)).build();
				viewSelected = viewUnSelected;
			} else if (viewModel.isSpecialWaiting(item) && TextUtils.isEmpty(item.getWaitMm())) {
				viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowOpenOnly(true).build();
				viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setShowOpenOnly(true).setPressed(true).build();
			} else if (viewModel.isSpecialWaiting(item) || !TextUtils.isEmpty(item.getWaitMm())) {
				viewUnSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setWaitTime(item.getWaitMm()).build();
				viewSelected = MapMarker.builder(getActivity()).setExpress(viewModel.isExpress(item)).setWaitTime(item.getWaitMm()).setPressed(true).build();
			} else {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_plantopia_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_plantopia_selected).build();
			}
		} else if ("CT00406".equals(category)) {
			if (!viewModel.isTodayOpen(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setStopDesc(viewModel.getCloseStateString(item, true)).build();
				viewSelected = viewUnSelected;
			} else {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_gift_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_gift_selected).build();
			}
		} else if ("CT00405".equals(category)) {
			if (!viewModel.isTodayOpen(item)) {
				viewUnSelected = MapMarker.builder(getActivity()).setStopDesc(viewModel.getCloseStateString(item, true)).build();
				viewSelected = viewUnSelected;
			} else {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_restaurant_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_restaurant_selected).build();
			}
		} else if ("CT00407".equals(category)) {
			if ("H100V99001".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_toilet_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_toilet_selected).build();
			} else if ("H100V99002".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_info_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_info_selected).build();
			} else if ("H100V99003".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_baby_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_baby_selected).build();
			} else if ("H100V99004".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_stroller_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_stroller_selected).build();
			} else if ("H100V99005".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_hospital_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_hospital_selected).build();
			} else if ("H100V99006".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_aed_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_aed_selected).build();
			} else if ("H100V99007".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_locker_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_locker_selected).build();
			} else if ("H100V99008".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_charger_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_charger_selected).build();
			} else if ("H100V99009".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_atm_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_atm_selected).build();
			} else if ("H100V99010".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_search_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_search_selected).build();
			} else if ("H100V99011".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_picnic_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_picnic_selected).build();
			} else if ("H100V99012".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_smoke_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_smoke_selected).build();
			} else if ("H100V99013".equals(selectedSubCategory)) {
				viewUnSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_wheelchair_normal).build();
				viewSelected = MapMarker.builder(getActivity()).setBgResId(R.drawable.ic_map_wheelchair_selected).build();
			}
		}

		// Null views leave the marker's existing images in place.
		if (viewUnSelected != null) {
			marker.setCustomImageBitmap(BitmapUtils.createBitmapFromView(viewUnSelected));
		}
		if (viewSelected != null) {
			marker.setCustomSelectedImageBitmap(BitmapUtils.createBitmapFromView(viewSelected));
		}
	}

	/**
	 * Markers here are not draggable, so the move callback is left empty.
	 */
	@Override
	public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem mapPOIItem, MapPoint mapPoint) {
	}

    /**
     * INVISIBLE keeps the icon's layout space for other categories. For CT00401 the checked state
     * mirrors the view model, and reads false while viewModel is null.
     */
    private void showHideFilterIcon() {
        if ("CT00401".equals(category)) {
			binding.facMapFilterIcon.setVisibility(View.VISIBLE);
            binding.facMapFilterIcon.setChecked(viewModel != null && viewModel.isHeightFilterApplied());
        } else {
			binding.facMapFilterIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each path rebuilds the markers exactly once: after the show animation, after the hide
     * animation or right away. The returns stop the final call from adding a second rebuild.
     */
    private void showHideSubMenu() {
        if ("CT00407".equals(category)) {
            if (binding.facCategorySubCont.getRoot().getVisibility() != View.VISIBLE) {
                binding.facCategorySubCont.getRoot().setVisibility(View.VISIBLE);
                showSubAnimation(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        addPoiItemsToMap();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                return;
            }
        } else {
            if (binding.facCategorySubCont.getRoot().getVisibility() == View.VISIBLE) {
                hideSubAnimation(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.facCategorySubCont.getRoot().setVisibility(View.GONE);
                        addPoiItemsToMap();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                return;
            }
        }
        addPoiItemsToMap();
    }

	/**
	 * The same Animation object runs on both views, so the listener set through the zoom container
	 * reaches the shared object.
	 */
	private void showSubAnimation(AnimationListener animationListener) {
		binding.facCategorySubCont.getRoot().startAnimation(subDownAnim);
		binding.facCategorySubZoomCont.startAnimation(subDownAnim);

		binding.facCategorySubZoomCont.getAnimation().setAnimationListener(animationListener);
	}

	/**
	 * The caller's listener sets the sub menu to GONE, because this method only starts the slide.
	 */
	private void hideSubAnimation(AnimationListener animationListener) {
        binding.facCategorySubZoomCont.startAnimation(subUpAnim);
		binding.facCategorySubCont.getRoot().startAnimation(subUpAnim);

		binding.facCategorySubCont.getRoot().getAnimation().setAnimationListener(animationListener);
	}

	@Override
	public boolean onDialogNorBtnClick(DialogNor.Result result) {
		if (DialogNor.Button.RIGHT == result.clickedBtn) {
			startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
		}
		return false;
	}

	@Override
	public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem) {
	}

	@Override
	public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem, MapPOIItem.CalloutBalloonButtonType calloutBalloonButtonType) {
	}

	/**
	 * Replaced by every saveCurrentLocation call, including the (0,0) reset in addMap, so it is
	 * non-null once a map has been built. onClick moves the camera to its point when the saved
	 * coordinates are non-zero.
	 */
	MapPOIItem tempLocation ;
}
