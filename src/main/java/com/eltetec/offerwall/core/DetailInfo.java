/*
 * Serializable data holder for one detail entry: titles and texts, URLs, image and icon
 * references, package name, category, and numeric fields such as rank, point, count and a color.
 * Apart from setColorHex, every setter stores its value as given, and unset fields keep Java
 * defaults (null, 0, false). Because the class is Serializable, any added field must itself be
 * serializable, as the current String, int and boolean fields are.
 */
package com.eltetec.offerwall.core;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

public class DetailInfo implements Serializable {
    private String title;
    private String openUrl;
    private String rewardText;
    private String extra;
    private String label;
    private String buttonText;
    private String type;
    private String kind;
    /**
     * rank, point and count are plain ints with no range checks; negative values are stored as
     * given.
     */
    private int rank;
    private int point;
    /**
     * ARGB color int, stored directly by setColor or produced by setColorHex. It is 0 until one of
     * them runs.
     */
    private int color;
    private int count;
    /**
     * visible and active are independent flags; nothing here ties one to the other.
     */
    private boolean visible;
    private boolean active;
    private String imageUrl;
    private String icon;
    private String packageName;
    private String extraText;
    private String description;
    private String memo;
    private String footer;
    private String url;
    private String category;
    private String detail;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * Accepts hex with or without a leading '#': "ff8800" becomes "#ff8800" before
     * Color.parseColor. A null or empty input, or any failure to parse, sets
     * ThemeColor.DEFAULT_COLOR instead of keeping the previous color.
     */
    public void setColorHex(String colorHex) {
        if (!TextUtils.isEmpty(colorHex)) {
            String color = colorHex;
            // The check is contains, not startsWith. A string with '#' anywhere, such as "ff#800",
            // is passed unchanged, fails to parse and ends up as the default.
            if (!colorHex.contains("#")) {
                color = "#" + colorHex;
            }

            try {
                this.color = Color.parseColor(color);
            } catch (Exception e) {
                e.printStackTrace();
                this.color = ThemeColor.DEFAULT_COLOR;
            }
        } else {
            this.color = ThemeColor.DEFAULT_COLOR;
        }
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getKind() {
        return kind;
    }


    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getPoint() {
        return point;
    }


    public void setPoint(int point) {
        this.point = point;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
