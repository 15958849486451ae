/*
 * Shows a facility's locations as custom-image markers on a map and lets the user follow the
 * device location with a toggle button. The map view is built in onResume and torn down in
 * onPause, so mapView is null between those calls, and every helper that uses it depends on that
 * order. Location fixes reach updateCurrentLocation through the map listener. Inside the area that
 * isInEverland accepts, it keeps tracking and refits the view. Outside it, tracking stops, a
 * marker at a fixed coordinate is shown and the map is recentred. While gateMarker is set, onClick
 * refuses to turn tracking on again.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.facility.Location;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailMapBinding;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.DialogNor;
import com.samsung.everland.android.mobileApp.view.facility.common.FacMapView;
import com.samsung.everland.android.mobileApp.view.facility.common.MapMarker;

import java.util.List;

import net.daum.android.map.util.BitmapUtils;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

public class FacDetailMapActivity extends BaseActivity implements View.OnClickListener, DialogNor.OnDialogNorClickListener {

    /**
     * Besides logging, TAG becomes the item name of the fixed marker and the prefix of the dummy
     * marker's name.
     */
    private static final String TAG = FacDetailMapActivity.class.getSimpleName();
    /**
     * Tags let findPOIItemByTag find the fixed marker and the dummy marker again, so each is added
     * at most once; the two values must differ.
     */
    private static final int MARKER_GATE_TAG = 101;
    private static final int MARKER_CURR_DUMMY = 102;

    public static final String ARG_FACIL_ID = "arg_facil_id";

    /**
     * Set on the location dialog, though onDialogNorBtnClick acts only on the clicked button and
     * does not read it.
     */
    private static final int DLG_LOCATION = -11;

    private ActivityFacDetailMapBinding binding;
    private FacDetailViewModel viewModel;

    private FacMapView mapView;

    /**
     * Non-null only while the last location update was outside the area; hideGateMarker and
     * removeMap clear it.
     */
    private MapPOIItem gateMarker;

    /**
     * Only setTrackingState sets this, always to true, and nothing here resets it, so once
     * tracking has been enabled every in-area update refits and zooms out.
     */
    private boolean needFitPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fac_detail_map);
        // The view model exists before the intent check, so the null check on viewModel in
        // addMapAndMarker never stops map setup.
        viewModel = new FacDetailViewModel(this, null);

        if (getIntent() == null) {
            return;
        }

        String facilId = getIntent().getStringExtra(ARG_FACIL_ID);
        viewModel.setFacilId(facilId);

        setUpToolbar();
        setUpEvent();
    }

    private void setUpToolbar() {
        binding.facDetailMapToolbar.actionBarBack.setImageResource(R.drawable.ic_actionbar_close_purple);
        binding.facDetailMapToolbar.actionBarTitle.setText(R.string.fac_detail_location_title);
    }

    private void setUpEvent() {
        binding.facDetailMapToolbar.actionBarBack.setOnClickListener(this);
        binding.facDetailMapLocateIcon.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Destroying the map on every pause means markers, tracking and the fixed-marker state are
        // rebuilt from scratch on resume.
        removeMap();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Must run before setCurrentPosition, which reads mapView and falls back to an unchecked
        // button when it is null.
        addMapAndMarker();
        setCurrentPosition();
        fbCurrentScreen(getString(R.string.desc_map_detail));
        AdobeUtils.self(this).adobeStateTracking(getString(R.string.PGNM_FACIL_MAPVIEW));
    }

    private void addMapAndMarker() {

        try {
            // The mapView guard stops a second map view from being stacked into the container if
            // onResume runs again without a matching onPause.
            if (viewModel == null || mapView != null) {
                return;
            }

            mapView = new FacMapView(this);
            mapView.setMode(1);

            List<Location> locations = viewModel.getLocations();
            if (locations != null && !locations.isEmpty()) {
                for (Location location : locations) {
                    // Coordinates arrive as strings; a parse failure lands in the catch below,
                    // which skips the rest of the setup.
                    Double lat = Double.parseDouble(location.getLatitude());
                    Double lgt = Double.parseDouble(location.getLongtude());
                    MapPoint locationMarker = MapPoint.mapPointWithGeoCoord(lat, lgt);
                    // Called for each location in turn, so with several locations the calls happen
                    // in list order.
                    mapView.setInitPoint(locationMarker);

                    // Every facility marker takes the facility id as its name, so they differ only
                    // by position; no tag is set here.
                    MapPOIItem facilMarker = createPoiItem(viewModel.getFacilId(), lat, lgt);
                    View markerCont = MapMarker.builder(this)
                            .setStaticResId(R.drawable.ic_detail_map_img)
                            .build();

                    if (markerCont != null) {
                        facilMarker.setCustomImageBitmap(BitmapUtils.createBitmapFromView(markerCont));
                    }
                    facilMarker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
                    mapView.addPOIItem(facilMarker);
                }
            }

            binding.facDetailMapCont.addView(mapView);
            mapView.setMapEventListener(new FacMapView.OnMapListener() {
                @Override
                public void onTap() {
                }

                @Override
                public void onInitialized() {
                    // Runs once the map reports ready: it frames every POI item, including the
                    // dummy if tracking added it, and then zooms out.
                    mapView.fitMapViewAreaToShowAllPOIItems();
                    mapView.zoomOut(true);
                }

                @Override
                public void onLocationChanged(double latitude, double longitude) {
                    updateCurrentLocation(latitude, longitude);
                }

                @Override
                public void onMoveFinished() {
                }

                @Override
                public void onMapViewDragStarted() {
                    // Dragging ends follow mode: the mode goes back to 1, the button is unchecked
                    // so updateCurrentLocation ignores later fixes, and tracking continues without
                    // moving the map.
                    mapView.setMode(1);
                    binding.facDetailMapLocateIcon.setChecked(false);
                    mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeadingWithoutMapMoving);
                }
            });
        } catch (Exception e) {
            // Any setup exception is only logged; the screen stays without a working map.
            Logger.d(TAG, "map init failed");
        }
    }

    /**
     * Shared by the facility, fixed and dummy markers; the callout balloon is turned off, and each
     * caller supplies the image.
     */
    private MapPOIItem createPoiItem(String itemName, double lat, double lgt) {
        MapPOIItem itemGate = new MapPOIItem();
        itemGate.setItemName(itemName);
        itemGate.setMapPoint(MapPoint.mapPointWithGeoCoord(lat, lgt));
        itemGate.setShowCalloutBalloonOnTouch(false);
        itemGate.setShowDisclosureButtonOnCalloutBalloon(false);
        itemGate.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        return itemGate;
    }

    private void removeMap() {
        if (mapView == null) {
            return;
        }

        // The listener is cleared before the view is dropped so no callback runs against a null
        // mapView, and gateMarker is reset so the refusal in onClick does not outlive the map.
        mapView.cleanup();
        mapView.setCurrentLocationTrackingEnabled(false);
        mapView.setMapEventListener(null);

        binding.facDetailMapCont.removeView(mapView);
        mapView = null;
        gateMarker = null;
    }

    private void setCurrentPosition() {
        // On resume the button reflects whether location is available; when it is, tracking is
        // switched on at once.
        if (mapView == null || !mapView.isLocationEnabled()) {
            binding.facDetailMapLocateIcon.setChecked(false);
            return;
        }

        binding.facDetailMapLocateIcon.setChecked(true);
        setTrackingState(true);
    }

    // Shown when the user's position is outside the park
    private void showGateMarker() {
        // Looking up by tag means repeated out-of-area fixes add the marker and show the toast
        // only on the first fix.
        gateMarker = mapView.findPOIItemByTag(MARKER_GATE_TAG);
        if (gateMarker == null) {
            gateMarker = createPoiItem(TAG, 37.295240, 127.204640);
            gateMarker.setTag(MARKER_GATE_TAG);
            gateMarker.setCustomImageResourceId(R.drawable.component_map_locate);
            mapView.addPOIItem(gateMarker);
            Toast.makeText(this, getString(R.string.fac_map_alert_not_everland), Toast.LENGTH_LONG).show();
        }
    }

    private void hideGateMarker() {
        // The field is cleared before removal, so onClick allows tracking to be turned on again.
        gateMarker = null;
        MapPOIItem findByTag = mapView.findPOIItemByTag(MARKER_GATE_TAG);
        if (findByTag != null) {
            mapView.removePOIItem(findByTag);
        }
    }

    // Invisible marker that follows the current location so it is included when fitting the map
    private void addCurrentDummy() {
        MapPOIItem marker = mapView.findPOIItemByTag(MARKER_CURR_DUMMY);
        if (marker == null) {
            // Starts at the fixed coordinate until the first in-area fix moves it through
            // updateCurrentDummy.
            marker = createPoiItem(TAG + "dummy", 37.295240, 127.204640);
            marker.setTag(MARKER_CURR_DUMMY);
            // A transparent image keeps it invisible while fitMapViewAreaToShowAllPOIItems still
            // counts it.
            marker.setCustomImageResourceId(android.R.color.transparent);
            mapView.addPOIItem(marker);
        }
    }

    private void removeCurrentDummy() {
        MapPOIItem findDummy = mapView.findPOIItemByTag(MARKER_CURR_DUMMY);
        if (findDummy != null) {
            mapView.removePOIItem(findDummy);
        }
    }

    private void updateCurrentDummy(double lattude, double longitude) {
        // Does nothing when the dummy is absent, for example after tracking was switched off.
        MapPOIItem findDummy = mapView.findPOIItemByTag(MARKER_CURR_DUMMY);
        if (findDummy != null) {
            findDummy.setMapPoint(MapPoint.mapPointWithGeoCoord(lattude, longitude));
        }
    }

    private void setTrackingState(boolean isChecked) {
        if (isChecked) {
            // The permission dialog is requested, with request code 1001, every time tracking is
            // turned on; its button result goes to moveToAppSetting.
            showPermissionDialog(Manifest.permission.ACCESS_FINE_LOCATION, getString(R.string.need_location_permission), 1001, new DialogNor.OnDialogNorClickListener() {
                @Override
                public boolean onDialogNorBtnClick(DialogNor.Result result) {
                    moveToAppSetting(result);
                    return false;
                }
            });

            // The guard stops an already-tracking map from re-adding the dummy.
            if (!mapView.isCurrentLocationTrackingEnabled()) {
                mapView.setCurrentLocationTrackingEnabled(true);
                needFitPos = true;
                addCurrentDummy();
            }
        } else {
            // Turning off removes both helper markers, so a later enable starts with no fixed
            // marker and a fresh dummy.
            mapView.setCurrentLocationTrackingEnabled(false);
            hideGateMarker();
            removeCurrentDummy();
        }
    }

    private void updateCurrentLocation(double latitude, double longitude) {
        // Fixes are ignored while the button is unchecked, whether the user turned it off or
        // dragged the map.
        if (!binding.facDetailMapLocateIcon.isChecked()) {
            return;
        }

        boolean isEverland = mapView.isInEverland(latitude, longitude);
        // Inside: tracking is re-enabled if an earlier outside fix turned it off, the fixed marker
        // goes and the dummy follows the fix. Outside: tracking stops, the fixed marker is shown
        // and the map centres on a fixed point.
        if (isEverland) {
            if (!mapView.isCurrentLocationTrackingEnabled()) {
                mapView.setCurrentLocationTrackingEnabled(true);
            }
            hideGateMarker();
            updateCurrentDummy(latitude, longitude);
            if (needFitPos) {
                mapView.fitMapViewAreaToShowAllPOIItems();
                mapView.zoomOut(true);
            }
        } else {
            mapView.setCurrentLocationTrackingEnabled(false);
            showGateMarker();
            mapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(37.293117264868194, 127.2027656234655), true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.actionBarBack) {
            finish();
        } else if (id == R.id.facDetailMapLocateIcon) {
            // Without a map the toggle is reverted, so the button never shows on with nothing to
            // track.
            if (mapView == null) {
                ((ToggleButton)v).setChecked(false);
                return;
            }

            // ToggleButton flips its checked state before onClick runs, so this reads the state
            // the user just chose.
            if (((ToggleButton) v).isChecked()) {
                if (mapView.isLocationEnabled()) {
                    // A set gateMarker means the last fix was outside the area, so enabling is
                    // refused with the same toast.
                    if (gateMarker != null) {
                        Toast.makeText(this, getString(R.string.fac_map_alert_not_everland), Toast.LENGTH_LONG).show();
                        ((ToggleButton)v).setChecked(false);
                        return;
                    }
                    // Mode 2 applies only to user-started tracking; a drag sets it back to 1.
                    mapView.setMode(2);
                    setTrackingState(true);
                } else {
                    ((ToggleButton)v).setChecked(false);
                    showLocationUnableDialog();
                }
            } else {
                setTrackingState(false);
            }
        }
    }

    private void showLocationUnableDialog() {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        DialogNor dialog = new DialogNor(this);
        dialog.dialogOpt.tag = DLG_LOCATION;
        dialog.dialogOpt.leftBtnText = getString(R.string.dialog_nor_update_close);
        dialog.dialogOpt.rightBtnText = getString(R.string.fac_map_alert_setting);
        dialog.dialogOpt.message = getString(R.string.fac_map_alert_title);
        dialog.dialogOpt.notice = getString(R.string.fac_map_alert_desc);
        dialog.dialogOpt.listner = this;
        dialog.show();
    }

    @Override
    public boolean onDialogNorBtnClick(DialogNor.Result result) {

        // Only the right button opens the system location settings; the left button just closes
        // the dialog.
        if (DialogNor.Button.RIGHT == result.clickedBtn) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }

        return false;
    }
}
