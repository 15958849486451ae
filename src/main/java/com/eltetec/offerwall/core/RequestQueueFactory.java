/*
 * Builds and starts request queues backed by a disk cache in the volley folder of the app's cache
 * directory. The one-argument form wraps a UrlConnectionStack in a PlayState, while passing a
 * listener wraps that listener instead.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import java.io.File;

public class RequestQueueFactory {

    private static final String CACHE_DIR_NAME = "volley";

    public static RequestQueue createQueue(Context context) {
        return createQueue(context, (AdEventListener) null);
    }

    public static RequestQueue createQueue(Context context, AdEventListener listener) {
        RequestExecutor stack;
        if (listener == null) {
            stack = new PlayState(new UrlConnectionStack());
        } else {
            stack = new PlayState(listener);
        }

        return buildQueue(context, stack);
    }

    private static RequestQueue buildQueue(Context context, RequestExecutor executor) {
        final Context appContext = context.getApplicationContext();
        // The directory is resolved on first use and then reused, and it is built from the
        // application context rather than the one passed in.
        DiskCache cache = new DiskCache(new DiskCache.CacheDirProvider() {
            private File cacheDir = null;

            @Override
            public File getCacheDirectory() {
                if (cacheDir != null) {
                    return cacheDir;
                }

                cacheDir = new File(appContext.getCacheDir(), CACHE_DIR_NAME);
                return cacheDir;
            }
        });

        RequestQueue queue = new RequestQueue(cache, executor);
        queue.start();

        return queue;
    }
}
