/*
 * A data holder for the shop's main page, filled by setters and read by the screen. Several
 * getters use names other than their fields: getBannerImageUrl and getBannerLinkUrl return the big
 * banner's image and link, getPoint returns totalPoint.
 */
package com.eltetec.offerwall.core;

import java.util.ArrayList;

/** The ticket shop's main page: the products, the banners, the big banner and the user's points. */
public class MainPage {
    /**
     * Typed Object so the list can mix element types; null until setItems is called.
     */
    private ArrayList<Object> items;
    private ArrayList<AppItem> banners;
    private String bigBannerImage;
    private String bigBannerUrl;
    /**
     * 0 until setTotalPoint is called.
     */
    private int totalPoint;

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }

    /** The products of the page, the same list as getItems. */
    public ArrayList<Object> getCoupons() {
        return items;
    }

    public ArrayList<AppItem> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<AppItem> banners) {
        this.banners = banners;
    }

    public String getBannerImageUrl() {
        return bigBannerImage;
    }

    public void setBigBannerImage(String bigBannerImage) {
        this.bigBannerImage = bigBannerImage;
    }

    public String getBannerLinkUrl() {
        return bigBannerUrl;
    }

    public void setBigBannerUrl(String bigBannerUrl) {
        this.bigBannerUrl = bigBannerUrl;
    }

    public int getPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }
}
