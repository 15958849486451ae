package com.eltetec.offerwall.core;

import android.content.Context;

import com.eltetec.offerwall.util.network.tools.ImageLoader2;

public class NetworkToolProvider {

    private static ImageLoader2 instance;

    /**
     * Only the first call builds the loader, so later calls return it whatever context they pass.
     */
    public static ImageLoader2 getNetworkTool(Context context) {
        BitmapMemoryCache bitmapCache = new BitmapMemoryCache();
        // Not synchronized; the cache made above is used only when the loader is still null.
        if (instance == null) {
            instance = new ImageLoader2(RequestQueueHolder.getRequestQueue(context), bitmapCache);
        }
        return instance;
    }
}
