// Stand-in for the Daum (Kakao) map SDK's MapView, which no package registry serves and whose
// native map engine does not run on the JVM. It keeps the map's state (center, zoom level, markers,
// tracking mode), reports it to the listeners the app registers, projects the markers onto the view
// on a plain linear scale, draws them and lets a tap select one. No map tiles.
package net.daum.mf.map.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    public enum MapType { Standard, Satellite, Hybrid }

    public enum CurrentLocationTrackingMode {
        TrackingModeOff, TrackingModeOnWithoutHeading, TrackingModeOnWithHeading,
        TrackingModeOnWithoutHeadingWithoutMapMoving, TrackingModeOnWithHeadingWithoutMapMoving
    }

    public interface OpenAPIKeyAuthenticationResultListener {
        void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapView, int resultCode, String resultMessage);
    }

    public interface MapViewEventListener {
        void onMapViewInitialized(MapView mapView);
        void onMapViewCenterPointMoved(MapView mapView, MapPoint mapPoint);
        void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);
        void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);
        void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);
        void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);
        void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);
        void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);
        void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
    }

    public interface CurrentLocationEventListener {
        void onCurrentLocationUpdate(MapView mapView, MapPoint currentLocation, float accuracyInMeters);
        void onCurrentLocationDeviceHeadingUpdate(MapView mapView, float headingAngle);
        void onCurrentLocationUpdateFailed(MapView mapView);
        void onCurrentLocationUpdateCancelled(MapView mapView);
    }

    public interface POIItemEventListener {
        void onPOIItemSelected(MapView mapView, MapPOIItem poiItem);
        @Deprecated
        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem);
        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem, MapPOIItem.CalloutBalloonButtonType buttonType);
        void onDraggablePOIItemMoved(MapView mapView, MapPOIItem poiItem, MapPoint newMapPoint);
    }

    private static final int MIN_ZOOM_LEVEL = -2;
    private static final int MAX_ZOOM_LEVEL = 14;
    private static final int MARKER_SIZE = 24;

    private OpenAPIKeyAuthenticationResultListener authListener;
    private MapViewEventListener mapViewEventListener;
    private CurrentLocationEventListener currentLocationEventListener;
    private POIItemEventListener poiItemEventListener;
    private MapType mapType = MapType.Standard;
    private CurrentLocationTrackingMode trackingMode = CurrentLocationTrackingMode.TrackingModeOff;
    private boolean showCurrentLocationMarker = true;
    private int currentLocationMarkerImage;
    private MapPoint center = MapPoint.mapPointWithGeoCoord(37.5666, 126.9783);
    private int zoomLevel = 4;
    private final List<MapPOIItem> poiItems = new ArrayList<>();
    private MapPOIItem selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The engine is ready once the view is on screen; the SDK tells so asynchronously.
        post(() -> {
            if (authListener != null) {
                // The result is always 200 "OK" here, whatever the key; the SDK reports the
                // outcome of checking the app's API key, and that check can fail.
                authListener.onDaumMapOpenAPIKeyAuthenticationResult(this, 200, "OK");
            }
            if (mapViewEventListener != null) {
                mapViewEventListener.onMapViewInitialized(this);
            }
        });
    }

    public void setOpenAPIKeyAuthenticationResultListener(OpenAPIKeyAuthenticationResultListener l) { authListener = l; }
    public void setMapViewEventListener(MapViewEventListener l) { mapViewEventListener = l; }
    public void setCurrentLocationEventListener(CurrentLocationEventListener l) { currentLocationEventListener = l; }
    public void setPOIItemEventListener(POIItemEventListener l) { poiItemEventListener = l; }
    /**
     * The type is only stored: this stub draws no tiles, so changing it changes nothing on screen,
     * unlike the SDK, which switches the map imagery.
     */
    public void setMapType(MapType type) { mapType = type; }
    public MapType getMapType() { return mapType; }
    public void setShowCurrentLocationMarker(boolean show) { showCurrentLocationMarker = show; }
    public boolean isShowingCurrentLocationMarker() { return showCurrentLocationMarker; }

    /**
     * The offset is ignored and the stored image is never drawn, because this stub draws no
     * current-location marker; the SDK draws that image at the given offset.
     */
    public void setCustomCurrentLocationMarkerTrackingImage(int resourceId, MapPOIItem.ImageOffset offset) {
        currentLocationMarkerImage = resourceId;
    }

    public MapPoint getMapCenterPoint() { return center; }
    public int getZoomLevel() { return zoomLevel; }
    public float getZoomLevelFloat() { return zoomLevel; }

    /**
     * The animated flag is ignored here and in every other camera call, so the map always jumps;
     * the SDK animates the move when the flag is true.
     */
    public void setMapCenterPoint(MapPoint point, boolean animated) {
        moveTo(point, zoomLevel);
    }

    public void setMapCenterPointAndZoomLevel(MapPoint point, int level, boolean animated) {
        moveTo(point, level);
    }

    public void setZoomLevel(int level, boolean animated) {
        moveTo(center, level);
    }

    public void setZoomLevelFloat(float level, boolean animated) {
        moveTo(center, Math.round(level));
    }

    public void zoomIn(boolean animated) {
        moveTo(center, zoomLevel - 1);
    }

    public void zoomOut(boolean animated) {
        moveTo(center, zoomLevel + 1);
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.center != null ? update.center : center, update.zoomLevel != null ? update.zoomLevel : zoomLevel);
    }

    private void moveTo(MapPoint point, int level) {
        level = Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, level));
        boolean moved = point != center;
        boolean zoomed = level != zoomLevel;
        center = point;
        zoomLevel = level;
        invalidate();
        if (mapViewEventListener == null) {
            return;
        }
        if (moved) {
            mapViewEventListener.onMapViewCenterPointMoved(this, center);
        }
        if (zoomed) {
            mapViewEventListener.onMapViewZoomLevelChanged(this, zoomLevel);
        }
        if (moved || zoomed) {
            mapViewEventListener.onMapViewMoveFinished(this, center);
        }
    }

    /** Centers the map on the markers and picks the closest zoom level that shows all of them. */
    public void fitMapViewAreaToShowAllPOIItems() {
        if (poiItems.isEmpty()) {
            return;
        }
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (MapPOIItem item : poiItems) {
            MapPoint.GeoCoordinate c = item.getMapPoint().getMapPointGeoCoord();
            minLat = Math.min(minLat, c.latitude);
            maxLat = Math.max(maxLat, c.latitude);
            minLng = Math.min(minLng, c.longitude);
            maxLng = Math.max(maxLng, c.longitude);
        }
        MapPoint mid = MapPoint.mapPointWithGeoCoord((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        int level = MIN_ZOOM_LEVEL;
        int w = Math.max(getWidth(), MARKER_SIZE * 4), h = Math.max(getHeight(), MARKER_SIZE * 4);
        while (level < MAX_ZOOM_LEVEL && ((maxLng - minLng) * pixelsPerDegree(level) > w - MARKER_SIZE * 2
                || (maxLat - minLat) * pixelsPerDegree(level) > h - MARKER_SIZE * 2)) {
            level++;
        }
        moveTo(mid, level);
    }

    public void addPOIItem(MapPOIItem item) {
        poiItems.add(item);
        invalidate();
    }

    public void removePOIItem(MapPOIItem item) {
        poiItems.remove(item);
        if (selected == item) {
            selected = null;
        }
        invalidate();
    }

    public void removeAllPOIItems() {
        poiItems.clear();
        selected = null;
        invalidate();
    }

    public MapPOIItem[] getPOIItems() {
        return poiItems.toArray(new MapPOIItem[0]);
    }

    public MapPOIItem findPOIItemByTag(int tag) {
        for (MapPOIItem item : poiItems) {
            if (item.getTag() == tag) {
                return item;
            }
        }
        return null;
    }

    public MapPOIItem[] findPOIItemByName(String name) {
        List<MapPOIItem> found = new ArrayList<>();
        for (MapPOIItem item : poiItems) {
            if (name != null && name.equals(item.getItemName())) {
                found.add(item);
            }
        }
        return found.toArray(new MapPOIItem[0]);
    }

    public void selectPOIItem(MapPOIItem item, boolean animated) {
        selected = item;
        if (item.isMoveToCenterOnSelect()) {
            moveTo(item.getMapPoint(), zoomLevel);
        }
        invalidate();
        if (poiItemEventListener != null) {
            poiItemEventListener.onPOIItemSelected(this, item);
        }
    }

    public CurrentLocationTrackingMode getCurrentLocationTrackingMode() {
        return trackingMode;
    }

    /** Turning tracking on reports the device's last known position, as the SDK does on its first fix. */
    @SuppressLint("MissingPermission")
    public void setCurrentLocationTrackingMode(CurrentLocationTrackingMode mode) {
        trackingMode = mode;
        if (mode == CurrentLocationTrackingMode.TrackingModeOff) {
            if (currentLocationEventListener != null) {
                currentLocationEventListener.onCurrentLocationUpdateCancelled(this);
            }
            return;
        }
        if (currentLocationEventListener == null) {
            return;
        }
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            if (lm != null) {
                last = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch (SecurityException e) {
            last = null;
        }
        if (last == null) {
            currentLocationEventListener.onCurrentLocationUpdateFailed(this);
            return;
        }
        // Only this one fix from the GPS provider's last known location is ever reported, and no
        // heading updates are sent; the SDK keeps reporting the position while tracking is on.
        MapPoint here = MapPoint.mapPointWithGeoCoord(last.getLatitude(), last.getLongitude());
        currentLocationEventListener.onCurrentLocationUpdate(this, here, last.getAccuracy());
        if (mode == CurrentLocationTrackingMode.TrackingModeOnWithoutHeading || mode == CurrentLocationTrackingMode.TrackingModeOnWithHeading) {
            moveTo(here, zoomLevel);
        }
    }

    /**
     * Does nothing, since this stub keeps no tiles to cache.
     */
    public static void clearMapTilePersistentCache() {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private static double pixelsPerDegree(int level) {
        // Level 1 shows about 0.004 degrees (a few hundred metres) across 1000 pixels; each level doubles the area.
        return 256000.0 / Math.pow(2, level + 1);
    }

    private float screenX(MapPoint p) {
        return (float) (getWidth() / 2.0 + (p.getMapPointGeoCoord().longitude - center.getMapPointGeoCoord().longitude) * pixelsPerDegree(zoomLevel));
    }

    private float screenY(MapPoint p) {
        return (float) (getHeight() / 2.0 - (p.getMapPointGeoCoord().latitude - center.getMapPointGeoCoord().latitude) * pixelsPerDegree(zoomLevel));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MapPOIItem item : poiItems) {
            float x = screenX(item.getMapPoint()), y = screenY(item.getMapPoint());
            Bitmap image = item == selected && item.getCustomSelectedImageBitmap() != null
                    ? item.getCustomSelectedImageBitmap() : item.getCustomImageBitmap();
            if (image != null) {
                canvas.drawBitmap(image, x - image.getWidth() / 2f, y - image.getHeight(), paint);
            } else {
                paint.setColor(item == selected ? Color.RED : Color.BLUE);
                canvas.drawCircle(x, y, MARKER_SIZE / 2f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift is handled, and it counts as a tap; drags, double taps and long
        // presses neither move the map nor reach the listener, unlike the SDK, which pans and
        // zooms on gestures.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (int i = poiItems.size() - 1; i >= 0; i--) {
            MapPOIItem item = poiItems.get(i);
            if (Math.abs(screenX(item.getMapPoint()) - event.getX()) <= MARKER_SIZE
                    && Math.abs(screenY(item.getMapPoint()) - event.getY()) <= MARKER_SIZE) {
                // A tapped marker is only selected, with no callout balloon shown, so the balloon
                // callbacks never fire; the SDK shows the balloon on selection.
                selectPOIItem(item, true);
                return true;
            }
        }
        if (mapViewEventListener != null) {
            double lng = center.getMapPointGeoCoord().longitude + (event.getX() - getWidth() / 2.0) / pixelsPerDegree(zoomLevel);
            double lat = center.getMapPointGeoCoord().latitude - (event.getY() - getHeight() / 2.0) / pixelsPerDegree(zoomLevel);
            mapViewEventListener.onMapViewSingleTapped(this, MapPoint.mapPointWithGeoCoord(lat, lng));
        }
        return true;
    }
}
