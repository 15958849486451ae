/*
 * Serializable holder for the lists and check-in state of one offerwall load. toString gives a
 * summary for logging, with list sizes and check-in fields.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;
import java.util.ArrayList;

public class OfferwallData implements Serializable {

    /**
     * Every list starts empty and checkIn starts as a new CheckInInfo, so a fresh instance prints
     * sizes of 0 rather than -1.
     */
    private ArrayList<TextBanner> textBanners = new ArrayList<>();
    private ArrayList<FilterSelection> imageBanners = new ArrayList<>();
    private ArrayList<Ad> ads = new ArrayList<>();
    private CheckInInfo checkIn = new CheckInInfo();

    public void setImageBanners(ArrayList<FilterSelection> imageBanners) {
        this.imageBanners = imageBanners;
    }

    public ArrayList<FilterSelection> getImageBanners() {
        return imageBanners;
    }

    public void setAds(ArrayList<Ad> ads) {
        this.ads = ads;
    }

    public ArrayList<Ad> getAds() {
        return ads;
    }

    public void setTextBanners(ArrayList<TextBanner> textBanners) {
        this.textBanners = textBanners;
    }

    public ArrayList<TextBanner> getTextBanners() {
        return textBanners;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // -1 marks a list that was set to null, so it reads differently from an empty list.
        int adListSize = -1;
        int textBannerSize = -1;
        int imageBannerSize = -1;

        if (getAds() != null) {
            adListSize = getAds().size();
        }

        if (getTextBanners() != null) {
            textBannerSize = getTextBanners().size();
        }

        if (getImageBanners() != null) {
            imageBannerSize = getImageBanners().size();
        }

        // If setCheckIn(null) was called, the first check-in read throws. The catch keeps what was
        // built so far, so the summary ends after the three list sizes instead of failing.
        try {
            sb.append("===== Simple Offerwall : ").append("\n");
            sb.append("ad list : ").append(adListSize).append("\n");
            sb.append("text banner list : ").append(textBannerSize).append("\n");
            sb.append("image banner list : ").append(imageBannerSize).append("\n");
            sb.append("check_in status : ").append(getCheckIn().getEventStatus()).append("\n");
            sb.append("check_in button : ").append(getCheckIn().getButton()).append("\n");
            sb.append("check_in code : ").append(getCheckIn().getEventCode()).append("\n");
            sb.append("check_in title : ").append(getCheckIn().getTitle()).append("\n");
            sb.append("check_in detail : ").append(getCheckIn().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public CheckInInfo getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(CheckInInfo checkIn) {
        this.checkIn = checkIn;
    }
}
