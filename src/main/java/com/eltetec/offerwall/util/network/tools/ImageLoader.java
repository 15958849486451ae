/*
 * Fetches bitmaps while keeping at most one network request per key; the key joins the URL, size
 * and scale type. get answers from the ImageCache when it can. Otherwise it joins the ImageBatch
 * already open for the key, or queues a new ImageRequest and records its batch in inFlight. When
 * the request ends, deliverBitmap or deliverError moves the batch to pendingDelivery, and one
 * delayed Runnable on the main Handler hands every pending result to its containers' listeners.
 * The maps are plain HashMaps shared by get, cancel and that Runnable, so all three run on the
 * main thread.
 */
package com.eltetec.offerwall.util.network.tools;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.eltetec.offerwall.core.ImageRequest;
import com.eltetec.offerwall.core.VolleyError;
import com.eltetec.offerwall.core.Request;
import com.eltetec.offerwall.core.RequestQueue;
import com.eltetec.offerwall.core.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads bitmaps through the request queue and cache. Concurrent gets with the same cache key share
 * one request. get, isCached and cancel assert the main thread.
 */
public class ImageLoader {

    private final RequestQueue requestQueue;
    /**
     * Supplied by the caller and read only with buildCacheKey keys; eviction is entirely its own
     * business.
     */
    private final ImageCache imageCache;

    /**
     * Non-null from the moment a flush is posted until the end of its run; scheduleDelivery checks
     * it so that only one flush is ever queued.
     */
    private Runnable batchRunnable;
    /**
     * Milliseconds from the first finished batch to the flush. A larger delay groups more results
     * into one pass, at the cost of later images. A value of 0 still posts the flush instead of
     * running it inline.
     */
    private int batchDelay = 100;

    /**
     * A key lives in at most one of these maps. It is in inFlight while its request runs, and
     * moves to pendingDelivery once a result or error arrives, until the delayed flush runs.
     */
    private final HashMap<String, ImageBatch> inFlight = new HashMap<>();
    private final HashMap<String, ImageBatch> pendingDelivery = new HashMap<>();

    /**
     * Bound to the main looper, so the flush runs on the main thread whatever thread the request
     * callbacks arrive on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * onResponse may fire twice for one get. The first call comes at once with isImmediate true,
     * carrying the cached bitmap or null on a miss. After a miss, a second call comes with false
     * and the loaded bitmap, unless the container was cancelled or the load failed. A cache hit
     * fires only the first call.
     */
    public interface ImageListener extends Response.ErrorListener {

        void onResponse(ImageContainer container, boolean isImmediate);
    }

    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
        this.requestQueue = queue;
        this.imageCache = imageCache;
    }

    // The key combines the requested size and scale type with the URL.
    private static String buildCacheKey(
            String url,
            int maxWidth,
            int maxHeight,
            ImageView.ScaleType scaleType
    ) {
        // The capacity is only an initial size, and the builder grows for longer numbers. With
        // maxWidth 100 and maxHeight 50 the key starts "#W100#H50#S", then the scale type's
        // ordinal, then the URL. The same URL at a different size gets its own key and cache
        // entry.
        return new StringBuilder(url.length() + 12)
                .append("#W")
                .append(maxWidth)
                .append("#H")
                .append(maxHeight)
                .append("#S")
                .append(scaleType.ordinal())
                .append(url)
                .toString();
    }

    /**
     * Consults the cache alone, so a key whose request is running or waiting for the flush still
     * reports false.
     */
    public boolean isCached(String requestUrl,
                            int maxWidth,
                            int maxHeight,
                            ImageView.ScaleType scaleType) {
        MainThreadGuard.assertMainThread();
        String cacheKey = buildCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        return imageCache.getBitmap(cacheKey) != null;
    }

    /**
     * A resource id of 0 means the view is left unchanged, for both the default and the error
     * image. On a miss, the first, immediate call carries no bitmap and shows the default image;
     * the flush's call shows the loaded one.
     */
    public static ImageListener createImageListener(
            final ImageView view,
            final int defaultImageResId,
            final int errorImageResId
    ) {
        return new ImageListener() {
            @Override
            public void onResponse(final ImageContainer container, boolean isImmediate) {
                if (container.getBitmap() != null) {
                    view.setImageBitmap(container.getBitmap());
                } else if (defaultImageResId != 0) {
                    view.setImageResource(defaultImageResId);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }
        };
    }


    /**
     * CENTER_INSIDE matches the default of the shorter get overloads, so both build the same key
     * for the same URL and size.
     */
    public boolean isCached(String requestUrl, int maxWidth, int maxHeight) {
        return isCached(requestUrl, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE);
    }


    /**
     * Width and height 0 are part of the key, so this load is cached apart from sized loads of the
     * same URL.
     */
    public ImageContainer get(String requestUrl, ImageListener imageListener) {
        return get(requestUrl, imageListener, 0, 0);
    }


    public ImageContainer get(String requestUrl,
                              ImageListener imageListener,
                              int maxWidth, int maxHeight) {
        return get(requestUrl, imageListener, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE);
    }

    public ImageContainer get(String requestUrl,
                              ImageListener imageListener,
                              int maxWidth, int maxHeight,
                              ImageView.ScaleType scaleType) {
        MainThreadGuard.assertMainThread();
        String cacheKey = buildCacheKey(requestUrl, maxWidth, maxHeight, scaleType);

        // On a cache hit the container has no cache key and no listener. It never joins a batch,
        // and its cancel() does nothing.
        Bitmap cachedBitmap = imageCache.getBitmap(cacheKey);
        if (cachedBitmap != null) {
            ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, null, null);
            imageListener.onResponse(container, true);
            return container;
        }

        ImageContainer imageContainer =
                new ImageContainer(null, requestUrl, cacheKey, imageListener);

        // The listener is always called once at once with a null bitmap, so the view can show its
        // default image before the load finishes.
        imageListener.onResponse(imageContainer, true);

        // A finished batch still waiting for the flush is joined too, so no second request is made
        // for a result already in hand.
        ImageBatch currentBatch = inFlight.get(cacheKey);
        if (currentBatch == null) {
            currentBatch = pendingDelivery.get(cacheKey);
        }

        if (currentBatch != null) {
            currentBatch.addContainer(imageContainer);
            return imageContainer;
        }

        // Reached only when neither map holds the key, so this request becomes the one that later
        // callers for the key share.
        Request<Bitmap> newRequest =
                makeRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
        requestQueue.add(newRequest);
        inFlight.put(cacheKey, new ImageBatch(newRequest, imageContainer));
        return imageContainer;
    }

    /**
     * Both callbacks carry only the cache key and find the batch through the maps, so a batch
     * dropped by cancel simply gets nothing. RGB_565 decodes with no alpha channel, at two bytes
     * per pixel.
     */
    public Request<Bitmap> makeRequest(String requestUrl, int maxWidth, int maxHeight,
                                       ImageView.ScaleType scaleType, final String cacheKey) {
        return new ImageRequest(requestUrl,
                new Response.SuccessListener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        deliverBitmap(cacheKey, response);
                    }
                }, maxWidth, maxHeight,
                scaleType, Bitmap.Config.RGB_565,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        deliverError(cacheKey, error);
                    }
                });
    }

    /**
     * getBitmap must return null on a miss; any non-null bitmap is served at once without a
     * request.
     */
    public interface ImageCache {
        Bitmap getBitmap(String cacheKey);

        void putBitmap(String cacheKey, Bitmap bitmap);
    }

    public void setBatchDelay(int newBatchDelay) {
        batchDelay = newBatchDelay;
    }

    public void deliverBitmap(String cacheKey, Bitmap response) {
        // The bitmap is cached even when every container was cancelled and no batch remains.
        imageCache.putBitmap(cacheKey, response);
        ImageBatch batch = inFlight.remove(cacheKey);
        if (batch != null) {
            batch.bitmap = response;
            scheduleDelivery(cacheKey, batch);
        }
    }

    /**
     * Errors are not cached, so once this batch is flushed, the next get for the key starts a new
     * request.
     */
    public void deliverError(String cacheKey, VolleyError error) {
        ImageBatch batch = inFlight.remove(cacheKey);
        if (batch != null) {
            batch.setError(error);
            scheduleDelivery(cacheKey, batch);
        }
    }

    // Finished batches are collected and handed to their listeners together after batchDelay ms.
    private void scheduleDelivery(String cacheKey, ImageBatch batch) {
        pendingDelivery.put(cacheKey, batch);

        // Only one flush is posted at a time. Batches that finish while it waits are delivered in
        // the same run.
        if (batchRunnable == null) {
            batchRunnable = new Runnable() {

                @Override
                public void run() {
                    for (ImageBatch batch : pendingDelivery.values()) {
                        for (ImageContainer container : batch.containers) {
                            if (container.listener == null) {
                                continue;
                            }
                            // A batch carries either a bitmap or an error, so each container
                            // receives exactly one of the two callbacks.
                            if (batch.getError() == null) {
                                // The bitmap is set on the container before the callback, so
                                // getBitmap() returns it inside onResponse.
                                container.bitmap = batch.bitmap;
                                container.listener.onResponse(container, false);
                            } else {
                                container.listener.onErrorResponse(batch.getError());
                            }
                        }
                    }
                    // After this, the delivered keys are in neither map, so the next get for them
                    // goes to the cache or starts a request.
                    pendingDelivery.clear();
                    // Resetting lets the next finished batch post a new flush.
                    batchRunnable = null;
                }

            };
            // batchDelay is read when the flush is posted, so setBatchDelay only affects later
            // flushes.
            mainHandler.postDelayed(batchRunnable, batchDelay);
        }
    }

    /**
     * The handle that get returns; keep it to cancel the load. It is an inner class, so cancel
     * reaches the maps of the loader that made it.
     */
    public class ImageContainer {


        private Bitmap bitmap;

        private final ImageListener listener;

        private final String requestUrl;

        private final String cacheKey;

        public ImageContainer(Bitmap bitmap, String requestUrl,
                              String cacheKey, ImageListener listener) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
            this.cacheKey = cacheKey;
            this.listener = listener;
        }


        /**
         * Removes this container from its batch. If it was the last one and the request is still
         * running, the shared request is cancelled and the batch dropped.
         */
        public void cancel() {
            MainThreadGuard.assertMainThread();

            if (listener == null) {
                return;
            }

            // A container whose batch was already flushed is in neither map, and cancelling it
            // does nothing.
            ImageBatch request = inFlight.get(cacheKey);
            if (request != null) {
                // Only the last removal cancels the shared request; earlier cancels just stop
                // delivery to that caller.
                boolean canceled = request.removeContainer(this);
                if (canceled) {
                    inFlight.remove(cacheKey);
                }
            } else {
                ImageBatch pendingRequest = pendingDelivery.get(cacheKey);
                if (pendingRequest != null) {
                    // The boolean is ignored here: the request has already ended, and removing the
                    // empty batch from pendingDelivery is what stops delivery.
                    pendingRequest.removeContainer(this);
                    // An empty pending batch is dropped so the flush has nothing to deliver for
                    // it.
                    if (pendingRequest.containers.size() == 0) {
                        pendingDelivery.remove(cacheKey);
                    }
                }
            }
        }

        public Bitmap getBitmap() {
            return bitmap;
        }


        public String getRequestUrl() {
            return requestUrl;
        }
    }

    /**
     * One request shared by every container with the same cache key. It holds the bitmap or the
     * error for the flush.
     */
    public static class ImageBatch {
        private Bitmap bitmap;
        private VolleyError error;
        private final Request<?> request;
        /**
         * Kept in joining order, which is also the order in which the flush calls the listeners.
         */
        private final List<ImageContainer> containers = new ArrayList<>();

        public ImageBatch(Request<?> request, ImageContainer container) {
            this.request = request;
            containers.add(container);
        }

        /**
         * Returns true only when the last container was removed, after cancelling the shared
         * request.
         */
        public boolean removeContainer(ImageContainer container) {
            // ImageContainer does not override equals, so only the very instance passed in is
            // removed.
            containers.remove(container);
            if (containers.size() == 0) {
                request.cancel();
                return true;
            }
            return false;
        }

        public VolleyError getError() {
            return error;
        }

        public void setError(VolleyError e) {
            error = e;
        }

        public void addContainer(ImageContainer container) {
            containers.add(container);
        }
    }
}
