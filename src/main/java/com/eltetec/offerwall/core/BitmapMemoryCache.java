/*
 * Keeps decoded bitmaps in memory, keyed by URL, and serves as the ImageLoader's cache through
 * getBitmap and putBitmap. When the total size in kilobytes goes over the limit, the least
 * recently used entries are evicted first.
 */
package com.eltetec.offerwall.core;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.eltetec.offerwall.util.network.tools.ImageLoader;

public class BitmapMemoryCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public BitmapMemoryCache() {
        super(maxCacheSize());
    }

    private static int maxCacheSize() {
        // The budget is in kilobytes and is one eighth of the heap limit: a 256 MB max memory
        // gives 262144 KB / 8 = 32768 KB.
        return (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    }

    /**
     * The limit must be given in kilobytes, because sizeOf measures each entry in kilobytes.
     */
    public BitmapMemoryCache(int maxCacheSize) {
        super(maxCacheSize);
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        // Integer division to kilobytes, to match the budget's units, so a bitmap under 1 KB
        // counts as 0 toward the limit.
        return (value.getRowBytes() * value.getHeight()) / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
