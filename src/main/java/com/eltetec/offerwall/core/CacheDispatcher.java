/*
 * Runs one loop on its own thread. It takes each request from cacheQueue and checks the Cache. It
 * either posts a parsed cached response, forwards the request to networkQueue, or does both in
 * order when the entry is due for refresh. quit stops the loop.
 */
package com.eltetec.offerwall.core;

import java.util.concurrent.BlockingQueue;

/** Answers cacheable requests from the cache; a miss or an expired entry goes on to the network. */
public class CacheDispatcher extends Thread {

    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final Cache cache;
    private final ResponseDelivery delivery;
    /**
     * Volatile so the dispatcher thread sees a quit set from another thread.
     */
    private volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                           Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    /**
     * The flag is set before the interrupt, so the interrupted take already sees quit as true and
     * the loop exits. An interrupt without quit is swallowed and the loop keeps taking.
     */
    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        // Runs on the dispatcher thread before any request is taken, so no lookup reaches an
        // uninitialized cache.
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    // The interrupt status is restored before returning, so the thread still
                    // reports that it was interrupted.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void processRequest(final Request<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
            request.finish("cache-discard-canceled");
            return;
        }
        Cache.Entry entry = cache.get(request.getCacheKey());
        if (entry == null || entry.isExpired()) {
            // A missing or expired entry, which may be null, is kept on the request so the network
            // stage can see what was cached.
            request.setCacheEntry(entry);
            networkQueue.put(request);
            return;
        }
        request.addMarker("cache-hit");
        // Builds a status-200 response from the stored bytes and headers and parses it as if it
        // had come from the network.
        Response<?> response = request.parseNetworkResponse(
                new NetworkResponse(200, entry.data, entry.responseHeaders, false, 0));
        // The entry is still fresh, so the cached response is the final answer and no network call
        // follows.
        if (!entry.refreshNeeded()) {
            delivery.postResponse(request, response);
            return;
        }
        request.setCacheEntry(entry);
        // Set before posting, so the delivered cached response is flagged; a network answer for
        // the same request follows.
        response.consumed = true;
        // The Runnable runs only after the cached response has been delivered. If that put is
        // interrupted, the request never reaches the network queue.
        delivery.postResponseThen(request, response, new Runnable() {
            @Override
            public void run() {
                try {
                    networkQueue.put(request);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }
}
