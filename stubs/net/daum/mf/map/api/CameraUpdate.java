// Stand-in for the Daum (Kakao) map SDK's CameraUpdate, which no package registry serves:
// a camera move that MapView.moveCamera applies (a new center, a zoom level or both).
package net.daum.mf.map.api;

public class CameraUpdate {
    final MapPoint center;
    final Integer zoomLevel;

    CameraUpdate(MapPoint center, Integer zoomLevel) {
        this.center = center;
        this.zoomLevel = zoomLevel;
    }
}
