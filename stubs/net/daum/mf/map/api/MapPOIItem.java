// Stand-in for the Daum (Kakao) map SDK's MapPOIItem, which no package registry serves:
// a marker with its point, tag, name, images and the object the app hangs on it.
package net.daum.mf.map.api;

import android.graphics.Bitmap;

public class MapPOIItem {

    public enum MarkerType { BluePin, RedPin, YellowPin, CustomImage }

    public enum ShowAnimationType { NoAnimation, DropFromHeaven, SpringFromGround }

    public enum CalloutBalloonButtonType { MainButton, LeftSideButton, RightSideButton }

    /**
     * Nothing in this stub takes an ImageOffset, whereas the SDK's MapPOIItem uses one to set a
     * custom marker image's anchor through setCustomImageAnchorPointOffset.
     */
    public static class ImageOffset {
        public int offsetX;
        public int offsetY;

        public ImageOffset(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    private int tag;
    private String itemName;
    private MapPoint mapPoint;
    private MarkerType markerType = MarkerType.BluePin;
    private MarkerType selectedMarkerType;
    private ShowAnimationType showAnimationType = ShowAnimationType.NoAnimation;
    private boolean moveToCenterOnSelect;
    private boolean showCalloutBalloonOnTouch = true;
    private boolean showDisclosureButtonOnCalloutBalloon = true;
    private int customImageResourceId;
    private Bitmap customImageBitmap;
    private Bitmap customSelectedImageBitmap;
    private Object userObject;

    public int getTag() { return tag; }
    public void setTag(int tag) { this.tag = tag; }
    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public MapPoint getMapPoint() { return mapPoint; }
    public void setMapPoint(MapPoint mapPoint) { this.mapPoint = mapPoint; }
    public MarkerType getMarkerType() { return markerType; }
    public void setMarkerType(MarkerType markerType) { this.markerType = markerType; }
    public MarkerType getSelectedMarkerType() { return selectedMarkerType; }
    public void setSelectedMarkerType(MarkerType selectedMarkerType) { this.selectedMarkerType = selectedMarkerType; }
    public ShowAnimationType getShowAnimationType() { return showAnimationType; }
    public void setShowAnimationType(ShowAnimationType showAnimationType) { this.showAnimationType = showAnimationType; }
    public boolean isMoveToCenterOnSelect() { return moveToCenterOnSelect; }
    public void setMoveToCenterOnSelect(boolean moveToCenterOnSelect) { this.moveToCenterOnSelect = moveToCenterOnSelect; }
    public boolean isShowCalloutBalloonOnTouch() { return showCalloutBalloonOnTouch; }
    public void setShowCalloutBalloonOnTouch(boolean show) { this.showCalloutBalloonOnTouch = show; }
    public boolean isShowDisclosureButtonOnCalloutBalloon() { return showDisclosureButtonOnCalloutBalloon; }
    public void setShowDisclosureButtonOnCalloutBalloon(boolean show) { this.showDisclosureButtonOnCalloutBalloon = show; }
    public int getCustomImageResourceId() { return customImageResourceId; }
    public void setCustomImageResourceId(int resourceId) { this.customImageResourceId = resourceId; }
    public Bitmap getCustomImageBitmap() { return customImageBitmap; }
    public void setCustomImageBitmap(Bitmap bitmap) { this.customImageBitmap = bitmap; }
    public Bitmap getCustomSelectedImageBitmap() { return customSelectedImageBitmap; }
    public void setCustomSelectedImageBitmap(Bitmap bitmap) { this.customSelectedImageBitmap = bitmap; }
    public Object getUserObject() { return userObject; }
    public void setUserObject(Object userObject) { this.userObject = userObject; }
}
