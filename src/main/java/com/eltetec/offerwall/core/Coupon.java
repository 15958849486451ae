/*
 * A plain Serializable data object for one coupon: image, brand, name, code, description, guide
 * text, link, expiry, status and a point value. Every field starts at null or 0 and is filled only
 * through setters. No setter checks or converts its input, so callers get back exactly what was
 * stored.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

/**
 * Serializable holder; expireDate and status are kept as strings and never parsed here.
 */
public class Coupon implements Serializable {
    public static final String CLASS_NAME = "com.eltetec.offerwall.a.w0";
    public static final String EXTRA_COUPON = "ELTETEC_OFFERWALL_COUPON";
    private String imageUrl;
    /**
     * A primitive, so a coupon whose point was never set reports 0 rather than null.
     */
    private int point;
    private String guideText;
    private String brand;
    private String expireDate;
    private String linkUrl;
    private String couponName;
    private String couponCode;
    private String description;
    private String status;

    public String getImageUrl() {
        return imageUrl;
    }


    public String getGuideText() {
        return guideText;
    }

    public String getBrand() {
        return brand;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponCode() {
        return couponCode;
    }

    /**
     * point is an int; the other fields are strings that may be null until set.
     */
    public int getPoint() {
        return point;
    }
    public String getDescription() {
        return description;
    }
    public String getStatus() {
        return status;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Status is free text; no values are checked.
     */
    public void setStatus(String status) { this.status = status; }
}
