/*
 * Serializable record used in two ways. For server products it holds the index, status, image,
 * name, brand, point, count and description. Locally built entries set kind, link and an icon
 * resource instead, and setTitle writes into name, so both kinds are read through getName.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class ScheduledAction implements Serializable {
    /**
     * Values intended for status; setStatus accepts any int without checking it against these.
     */
    public static final int STATUS_INACTIVE = 0;
    public static final int STATUS_ACTIVE = 1;
    private int index;
    private String imageUrl;
    private int status;
    private String name;
    private int point;
    private int count;
    private String description;
    private String brand;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStatus(int status) { this.status = status; }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIndex() {
        return index;
    }
    public int getStatus() {
        return status;
    }
    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name, and status, count, kind, link and iconRes
        // are left out of the text.
        return "OfferwallTicketCoupon{" +
                "index=" + index +
                ", brand='" + brand + '\'' +
                ", name='" + name + '\'' +
                ", image='" + imageUrl + '\'' +
                ", point=" + point +
                ", desc='" + description + '\'' +
                '}';
    }

    public String getBrand() {
        return brand;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Set on the locally built entries (-1) to tell them from the server's products. */
    private int kind;
    private String link;
    private int iconRes;

    public void setKind(int kind) {
        this.kind = kind;
    }

    /** A local entry's title is its name. */
    public void setTitle(String title) {
        this.name = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /** The drawable a local entry shows in place of a product image. */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Returns the resource stored by setIconRes, or zero if it was never set.
     */
    public int getBackgroundRes() {
        return iconRes;
    }

    /**
     * Point rendered as plain decimal digits, e.g. 1500 becomes "1500", with no grouping or unit.
     */
    public String getPointText() {
        return String.valueOf(point);
    }
}
