/*
 * Holds a web creative read from JSON through the Gson field names. Its getters turn a null
 * background or click URL into "" and turn an unknown size type into a fallback enum value.
 */
package com.zenvitec.buzzad.benefit.core.models;

import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public class CreativeWeb extends Creative {
    public enum SizeType {
        FULLSCREEN,
        INTERSTITIAL,
        RECTANGLE;

        /**
         * Locale.US keeps the upper-casing the same on every device language. Any failure, from
         * null or from an unknown name, yields INTERSTITIAL: "rectangle" gives RECTANGLE, and
         * "banner" gives INTERSTITIAL.
         */
        public static SizeType get(String value) {
            try {
                return SizeType.valueOf(value.toUpperCase(Locale.US));
            } catch (Exception e) {
                return INTERSTITIAL;
            }
        }
    }

    @SerializedName("html_tag")
    protected String html;

    @SerializedName("width")
    protected int width;

    @SerializedName("height")
    protected int height;

    @SerializedName("size_type")
    protected String sizeType;

    @SerializedName("bg_url")
    protected String background;

    public int getHeight() {
        return height;
    }

    public String getHtml() {
        return html;
    }

    public SizeType getSizeType() {
        return SizeType.get(sizeType);
    }

    public int getWidth() {
        return width;
    }

    public String getBackground() {
        // Stores "" back into the field, so later reads and getCreativeString() never see null
        // here.
        if (background == null) {
            background = "";
        }
        return background;
    }

    @Override
    public String getClickUrl() {
        if (clickUrl == null) {
            clickUrl = "";
        }
        return clickUrl;
    }

    public String getCreativeString() {
        // The parts are joined with no separators: html "<p/>", 320, 50, "rectangle" and no
        // background give "<p/>32050RECTANGLE".
        return getHtml() + getWidth() + getHeight() + getSizeType() + getBackground();
    }
}
