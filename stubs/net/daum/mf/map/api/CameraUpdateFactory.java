// Stand-in for the Daum (Kakao) map SDK's CameraUpdateFactory, which no package registry serves.
package net.daum.mf.map.api;

public class CameraUpdateFactory {

    public static CameraUpdate newMapPoint(MapPoint mapPoint) {
        return new CameraUpdate(mapPoint, null);
    }

    public static CameraUpdate newMapPoint(MapPoint mapPoint, int zoomLevel) {
        return new CameraUpdate(mapPoint, zoomLevel);
    }
}
