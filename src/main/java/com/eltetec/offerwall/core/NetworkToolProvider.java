/*
 * Keeps one static ImageLoader, built on the first call from the context's request queue and a new
 * memory bitmap cache. Later calls return that same instance.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import com.eltetec.offerwall.util.network.tools.ImageLoader;

public class NetworkToolProvider {

    private static ImageLoader instance;

    public static ImageLoader getNetworkTool(Context context) {
        BitmapMemoryCache bitmapCache = new BitmapMemoryCache();
        if (instance == null) {
            instance = new ImageLoader(RequestQueueHolder.getRequestQueue(context), bitmapCache);
        }
        return instance;
    }
}
