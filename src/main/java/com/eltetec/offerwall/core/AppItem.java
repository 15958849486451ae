/*
 * Serializable holder for one app entry: a name, an icon URL, a link URL and a selection flag.
 * Each is set and read through plain accessors with no checks, so null strings pass through
 * unchanged.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class AppItem implements Serializable {
    public static final String TAG = "com.eltetec.offerwall.a.u0";
    private String name;
    private String iconUrl;
    private String linkUrl;
    /**
     * Starts false for a new instance; only setSelected changes it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
