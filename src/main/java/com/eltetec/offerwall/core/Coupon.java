package com.eltetec.offerwall.core;

public class Coupon {
    private String brand;
    private String description;
    private int point;
    private int iconRes;
    private int kind;
    private String link;
    private String title;

    public String getBrand() {
        return brand;
    }

    public String getDescription() {
        return description;
    }

    public int getPoint() {
        return point;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
