/*
 * Serializable holder for one banner's title, message, numeric code, link URL, app key and image
 * reference, filled through setters and read back through getters. Every string field starts as ""
 * and code as 0, so an unset field reads as empty rather than null unless a setter is passed null.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class BannerBase implements Serializable {
    private String title = "";
    private String message = "";
    private int code = 0;
    private String url = "";

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    private String appKey = "";
    private String bannerImage = "";

    /** The offer the banner leads to. */
    public String getOfferId() {
        // Reads the field written by setAppKey; no other setter feeds this getter.
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }
}
