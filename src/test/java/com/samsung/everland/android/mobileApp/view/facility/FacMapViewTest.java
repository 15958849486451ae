/*
 * Builds the facility map view on the application context, without an activity, and checks that it
 * caps the zoom level, sends a center outside the park back to the park's center constants,
 * reports that move to its listener, and tells the gate from a far coordinate.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.samsung.everland.android.mobileApp.EverlandApplication;
import com.samsung.everland.android.mobileApp.view.facility.common.FacMapView;

import net.daum.mf.map.api.MapPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The facility map keeps to the park: zoom is capped and a map moved away comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EverlandApplication.class)
public class FacMapViewTest {

    @Test
    public void mapStaysOnTheParkAndWithinItsZoom() {
        FacMapView map = new FacMapView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        // The listener records event names; only "moved" is asserted.
        map.setMapEventListener(new FacMapView.OnMapListener() {
            @Override public void onInitialized() { events.add("init"); }
            @Override public void onLocationChanged(double lat, double lng) { events.add("location"); }
            @Override public void onMapViewDragStarted() { events.add("drag"); }
            @Override public void onMoveFinished() { events.add("moved"); }
            @Override public void onTap() { events.add("tap"); }
        });

        // The view is asked for level 6 and reports 3, so it keeps a capped level rather than the
        // one asked for.
        map.setZoomLevel(6, false);
        assertEquals(3, map.getZoomLevel());

        // Seoul City Hall is outside the park's 1 km: the map goes back to the park's center
        map.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(37.5666, 126.9783), false);
        MapPoint.GeoCoordinate center = map.getMapCenterPoint().getMapPointGeoCoord();
        // A tolerance of 1e-9 degrees means the center must land on the constants themselves, not
        // merely near them.
        assertEquals(FacMapView.EVERLAND_LATITUDE, center.latitude, 1e-9);
        assertEquals(FacMapView.EVERLAND_LONGITUDE, center.longitude, 1e-9);
        // The return to the park's center is reported through onMoveFinished.
        assertTrue(events.contains("moved"));

        // The same check the map uses applies to any coordinate: the gate passes and the far point
        // fails.
        assertTrue(map.isInEverland(FacMapView.EVERLAND_GATE_LATITUDE, FacMapView.EVERLAND_GATE_LONGITUDE));
        assertFalse(map.isInEverland(37.5666, 126.9783));
    }
}
