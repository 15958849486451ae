/*
 * Holds the one field an image creative adds: Gson fills imageUrl from the key image_url and
 * leaves it null when the key is absent.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * An image creative: one picture and no texts.
 */
public class CreativeImage extends Creative {
    @SerializedName("image_url")
    protected String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
