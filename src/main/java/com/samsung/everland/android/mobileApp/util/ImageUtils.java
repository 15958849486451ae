/*
 * Wraps Picasso loading for ImageViews and adds a bitmap downscaler. Some overloads add a fallback
 * drawable and an optional fit-and-crop. The overloads with a fallback never start a request for
 * an empty url; they set the drawable directly and return.
 */
package com.samsung.everland.android.mobileApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads images into views and scales bitmaps.
 */
public class ImageUtils {

    private ImageUtils() {}

    public static void loadImage(Context context, ImageView view, String url) {
        // A null or empty url leaves the view untouched, so it keeps whatever image it already
        // shows.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).into(view);
        }
    }

    /**
     * Shows defaultImage until the image has loaded, and in its place when there is no url or the
     * load fails.
     */
    public static void loadImage(Context context, ImageView view, String url, int defaultImage) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultImage);
            return;
        }
        Picasso.with(context).load(url).placeholder(defaultImage).error(defaultImage).into(view);
    }

    /**
     * As above; with fit the image is scaled to the view's size and cropped to fill it.
     */
    public static void loadImage(Context context, ImageView view, String url, int defaultImage, boolean fit) {
        if (!fit) {
            loadImage(context, view, url, defaultImage);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultImage);
            return;
        }
        Picasso.with(context).load(url).placeholder(defaultImage).error(defaultImage).fit().centerCrop().into(view);
    }

    /**
     * A local file (a file:// url), always read again from the disk.
     */
    public static void loadLocalImage(Context context, ImageView view, String url, int defaultImage) {
        // Dropping the cached copy first makes a changed file at the same url show its new
        // content.
        Picasso.with(context).invalidate(url);
        Picasso.with(context).load(url).placeholder(defaultImage).error(defaultImage).into(view);
    }

    /**
     * The bitmap scaled so that its longer side is maxSize, keeping its proportions; a smaller
     * bitmap is returned as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A side equal to maxSize counts as small enough, so no copy is made.
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        // Example: 2000x1000 with maxSize 500 gives ratio 0.25 and a 500x250 result. Rounding
        // keeps the shorter side within a pixel of the exact proportion.
        float ratio = (float) maxSize / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * ratio), Math.round(height * ratio), true);
    }
}
