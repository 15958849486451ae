/*
 * Adds the main image's address and pixel size to a creative, read by Gson from image_url, width
 * and height.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * A native creative: texts, an icon and a main image of the given size.
 */
public class CreativeNative extends Creative {
    @SerializedName("image_url")
    protected String imageUrl;

    /**
     * A missing width or height stays 0, since both are primitives.
     */
    @SerializedName("width")
    protected int width;

    @SerializedName("height")
    protected int height;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
