/*
 * Map view built on the Daum MapView that keeps the map centered within EVERLAND_RADIUS meters of
 * a fixed center point, limits zoom to MAX_ZOOM_LEVEL, and tracks the device position. The
 * position reaches the shared latitude and longitude fields by two paths: LocationManager updates
 * registered in setLocation, and the map's own current-location callbacks. Both paths forward it
 * to the single OnMapListener. setMode starts the location lookup. initPoint and the listener must
 * be set before the map reports initialization, because onMapViewInitialized reads both. cleanup
 * stops location updates and releases the map surface.
 */
package com.samsung.everland.android.mobileApp.view.facility.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.samsung.everland.android.mobileApp.util.Logger;

import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

public class FacMapView extends MapView implements MapView.OpenAPIKeyAuthenticationResultListener, LocationListener, MapView.MapViewEventListener, MapView.CurrentLocationEventListener {
    private static final String TAG = FacMapView.class.getSimpleName();

    /**
     * When true, isInEverland measures distance instead of returning true, finished moves outside
     * the radius snap back to the center, and zoom levels above MAX_ZOOM_LEVEL are pulled back.
     */
    private static final boolean LOCK_AREA = true;
    /**
     * Radius in meters, compared with the result of Location.distanceTo, which is also in meters.
     */
    private static final double EVERLAND_RADIUS = 1000.0;
    /**
     * Highest zoom level allowed: onMapViewZoomLevelChanged resets larger levels to this value,
     * and zoomOut only steps while the level is below it.
     */
    private static final int MAX_ZOOM_LEVEL = 3;

    public static final double EVERLAND_LATITUDE = 37.293117264868194;
    public static final double EVERLAND_LONGITUDE = 127.2027656234655;
    public static final double EVERLAND_GATE_LATITUDE = 37.295240;
    public static final double EVERLAND_GATE_LONGITUDE = 127.204640;
    public static final int DEFAULT_ZOOM_LEVEL = 1;

    public static final int MODE_SINGLE = 1;
    public static final int MODE_CATEGORY = 2;
    public static final int MODE_STATIC = 3;

    public static double EVERLAND_CURRENT_LATITUDE = 0.0;
    public static double EVERLAND_CURRENT_LONGITUDE = 0.0;

    /**
     * -1 means setMode has not been called; setLocation and setCurrentLocationTrackingEnabled both
     * branch on this value.
     */
    private int mode = -1;
    private float accuracy = 0.0f;

    private Context context;
    private OnMapListener mapListener;
    private LocationManager locationManager;

    /**
     * Last known device position, 0.0 until a location source writes it. A 0.0/0.0 pair lies far
     * outside the radius, so isInEverland() is false before any fix.
     */
    private double latitude;
    private double longitude;

    /**
     * Fallback center for onMapViewInitialized when the device is not inside the radius; null
     * means the fixed center is used.
     */
    private MapPoint initPoint;

    public FacMapView(Context context) {
        super(context);
        initialize(context);
    }

    public FacMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public FacMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    /**
     * Distance in meters, measured with two temporary Location objects whose provider names only
     * label them; the float from distanceTo widens to double.
     */
    private double getDistance(double lat1, double lon1, double lat2, double lon2) {
        Location loc1 = new Location("start");
        loc1.setLatitude(lat1);
        loc1.setLongitude(lon1);

        Location loc2 = new Location("end");
        loc2.setLatitude(lat2);
        loc2.setLongitude(lon2);

        return loc1.distanceTo(loc2);
    }

    /**
     * Shared by all three constructors. Registers this view as its own auth, map-event and
     * current-location listener and hides the current-location marker. Places the fixed center at
     * DEFAULT_ZOOM_LEVEL without animation until onMapViewInitialized recenters.
     */
    private void initialize(Context context) {
        this.context = context;

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        setOpenAPIKeyAuthenticationResultListener(this);
        setMapViewEventListener(this);
        setCurrentLocationEventListener(this);
        setMapType(MapType.Standard);
        setShowCurrentLocationMarker(false);

        MapPoint mapPoint = MapPoint.mapPointWithGeoCoord(EVERLAND_LATITUDE, EVERLAND_LONGITUDE);
        setMapCenterPointAndZoomLevel(mapPoint, DEFAULT_ZOOM_LEVEL, false);
    }

    private void setLocation() {
        // Static mode shows no device position, so no provider is queried or registered.
        if (mode == MODE_STATIC) {
            return;
        }

        // With neither GPS nor network enabled, the fixed center stands in as the position, so
        // isInEverland() is true.
        if (!isLocationEnabled()) {
            // Default to the Everland center position
            latitude = EVERLAND_LATITUDE;
            longitude = EVERLAND_LONGITUDE;
            return;
        }

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);

        // enabledOnly is true, so null means no enabled provider meets the criteria; the fields
        // then keep their previous values and no updates are registered.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null)
            return;

        try {
            // The cached fix, if any, seeds the fields at once, so isInEverland() has a position
            // before the first update arrives.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
            // Updates at most every 5000 ms or 2 m of movement go to onLocationChanged until
            // cleanup removes them.
            locationManager.requestLocationUpdates(provider, 5000, 2.0f, this);

        } catch (SecurityException e) {
            // Raised when location permission is missing; the position keeps its prior value and
            // no updates are registered.
            Logger.trace(TAG, "SecurityException : " + e.toString());
        }
    }

    /**
     * Removes this listener from the LocationManager and nulls it, so a later isLocationEnabled
     * fetches the service again from the context. Then clears the tile cache and tears down the
     * map surface.
     */
    public void cleanup() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }

        clearMapTilePersistentCache();
        surfaceDestroyed(null);
    }

    /**
     * Returns -1 if setMode was never called, otherwise the last mode set.
     */
    public int getMode() {
        return mode != -1 ? mode : -1;
    }

    /**
     * False whenever fine location permission is not granted, whatever the tracking mode.
     * Otherwise true only for the two without-heading modes that setCurrentLocationTrackingEnabled
     * sets.
     */
    public boolean isCurrentLocationTrackingEnabled() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return (getCurrentLocationTrackingMode() == CurrentLocationTrackingMode.TrackingModeOnWithoutHeading
                || getCurrentLocationTrackingMode() == CurrentLocationTrackingMode.TrackingModeOnWithoutHeadingWithoutMapMoving);
    }

    public boolean isInEverland() {
        return isInEverland(latitude, longitude);
    }

    /**
     * Inclusive test: a point exactly 1000.0 m from the center counts as inside.
     */
    public boolean isInEverland(double latitude, double longitude) {
        if (LOCK_AREA == false) {
            return true;
        }

        return getDistance(EVERLAND_LATITUDE, EVERLAND_LONGITUDE, latitude, longitude) <= EVERLAND_RADIUS;
    }

    /**
     * Fetches the LocationManager again after cleanup nulls it, and returns false only if no
     * context is held. True when either GPS or network is enabled; the two logging checks do not
     * affect the result.
     */
    public boolean isLocationEnabled() {
        if (locationManager == null) {
            if (context == null) {
                return false;
            } else {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
        }

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Logger.d(TAG, "GPS_PROVIDER_ENABLED");
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Logger.d(TAG, "NETWORK_PROVIDER_ENABLED");
        }

        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    public void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float v) {
    }

    /**
     * Position update driven by the map; it overwrites the same fields as onLocationChanged, so
     * whichever source reports last sets the position.
     */
    @Override
    public void onCurrentLocationUpdate(MapView mapView, MapPoint mapPoint, float accuracyInMeters) {
        Logger.d(TAG, "onCurrentLocationUpdate");

        latitude = mapPoint.getMapPointGeoCoord().latitude;
        longitude = mapPoint.getMapPointGeoCoord().longitude;

        if (mapListener != null) {
            mapListener.onLocationChanged(latitude, longitude);
        }
    }

    @Override
    public void onCurrentLocationUpdateCancelled(MapView mapView) {
    }

    @Override
    public void onCurrentLocationUpdateFailed(MapView mapView) {
        Logger.d(TAG, "onCurrentLocationUpdateFailed");
    }

    @Override
    public void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int result, String msg) {
        Logger.d(TAG, "onDaumMapOpenAPIKeyAuthenticationResult : " + result + " : " + msg);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are ignored, leaving the previous position and sending no callback.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            if (mapListener != null) {
                mapListener.onLocationChanged(latitude, longitude);
            }
        }
    }

    @Override
    public void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint) {
    }

    @Override
    public void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint) {
    }

    @Override
    public void onMapViewDragEnded(MapView mapView, MapPoint mapPoint) {
    }

    @Override
    public void onMapViewDragStarted(MapView mapView, MapPoint mapPoint) {
        Logger.d(TAG, "onMapViewDragStarted");

        if (mapListener != null) {
            mapListener.onMapViewDragStarted();
        }
    }

    /**
     * Chooses the start center in this order: the device position when it is inside the radius and
     * a provider is enabled, then initPoint, then the fixed center. The move is animated, and the
     * listener is notified afterward.
     */
    @Override
    public void onMapViewInitialized(MapView mapView) {
        Logger.d(TAG, "onMapViewInitialized");

        double lat, lng;
        if (isInEverland() && isLocationEnabled()) {
            lat = latitude;
            lng = longitude;
        } else {
            if (initPoint != null) {
                lat = initPoint.getMapPointGeoCoord().latitude;
                lng = initPoint.getMapPointGeoCoord().longitude;
            } else {
                lat = EVERLAND_LATITUDE;
                lng = EVERLAND_LONGITUDE;
            }
        }

        MapPoint mapPoint = MapPoint.mapPointWithGeoCoord(lat, lng);
        mapView.setMapCenterPointAndZoomLevel(mapPoint, DEFAULT_ZOOM_LEVEL, true);

        if (mapListener != null) {
            mapListener.onInitialized();
        }
    }

    @Override
    public void onMapViewLongPressed(MapView mapView, MapPoint mapPoint) {
    }

    @Override
    public void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint) {
        Logger.d(TAG, "onMapViewMoveFinished");

        // The passed point is replaced by the view's current center before the bounds check.
        mapPoint = this.getMapCenterPoint();
        // Outside the radius, recenters on the fixed center at the current zoom level, with
        // animation.
        if (LOCK_AREA && isInEverland(mapPoint.getMapPointGeoCoord().latitude, mapPoint.getMapPointGeoCoord().longitude) == false) {
            MapPoint mp = MapPoint.mapPointWithGeoCoord(EVERLAND_LATITUDE, EVERLAND_LONGITUDE);
            mapView.setMapCenterPointAndZoomLevel(mp, mapView.getZoomLevel(), true);
        }

        // The listener hears of every finished move, including ones that were snapped back.
        if (mapListener != null) {
            mapListener.onMoveFinished();
        }
    }

    @Override
    public void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint) {
        Logger.d(TAG, "onMapViewSingleTapped");

        if (mapListener != null) {
            mapListener.onTap();
        }
    }

    @Override
    public void onMapViewZoomLevelChanged(MapView mapView, int level) {
        Logger.d(TAG, "onMapViewZoomLevelChanged: " + level);

        // Example: a change to level 4 is reset to 3, while level 3 or below stands.
        if (LOCK_AREA && level > MAX_ZOOM_LEVEL) {
            mapView.setZoomLevel(MAX_ZOOM_LEVEL, true);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Does nothing without fine location permission. When enabling, MODE_SINGLE tracks without
     * moving the map and MODE_CATEGORY follows the position. Any other mode, including unset,
     * leaves tracking unchanged. Disabling turns tracking off and hides the marker.
     */
    public void setCurrentLocationTrackingEnabled(boolean enabled) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        if (enabled) {
            if (mode == MODE_SINGLE) {
                setCurrentLocationTrackingMode(CurrentLocationTrackingMode.TrackingModeOnWithoutHeadingWithoutMapMoving);
            } else if (mode == MODE_CATEGORY) {
                setCurrentLocationTrackingMode(CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
            }
        } else {
            setCurrentLocationTrackingMode(CurrentLocationTrackingMode.TrackingModeOff);
            setShowCurrentLocationMarker(false);
        }
    }

    public void setInitPoint(MapPoint mapPoint) {
        this.initPoint = mapPoint;
    }

    public void setMapEventListener(OnMapListener listener) {
        mapListener = listener;
    }

    /**
     * The mode is stored before setLocation runs, because setLocation returns early for
     * MODE_STATIC. Each call repeats the location lookup.
     */
    public void setMode(int mode) {
        this.mode = mode;
        setLocation();
    }

    /**
     * Zooms in one step with animation; no bound is checked here.
     */
    public void zoomIn() {
        zoomIn(true);
    }

    /**
     * Steps out only while below MAX_ZOOM_LEVEL: at level 2 it moves out, and at level 3 nothing
     * happens.
     */
    public void zoomOut() {
        int level = getZoomLevel();
        if (level < MAX_ZOOM_LEVEL) {
            zoomOut(true);
        }
    }

    // Activity map listener
    public interface OnMapListener {
        /**
         * Called after onMapViewInitialized has set the start center.
         */
        void onInitialized();

        /**
         * Fired by both location paths with the new position.
         */
        void onLocationChanged(double lat, double lng);

        void onMapViewDragStarted();

        /**
         * Fired after each finished move, following any snap back to the center.
         */
        void onMoveFinished();

        void onTap();
    }
}
