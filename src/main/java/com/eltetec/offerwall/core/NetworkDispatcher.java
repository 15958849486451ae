/*
 * Runs as a worker thread that takes requests from a blocking queue, sends each through the
 * RequestExecutor and parses the answer. Results and errors go to the ResponseDelivery. The loop
 * stops only after quit has been called.
 */
package com.eltetec.offerwall.core;

import java.util.concurrent.BlockingQueue;

/** Sends the requests of the network queue, one at a time, and hands on their results. */
public class NetworkDispatcher extends Thread {

    private final BlockingQueue<Request<?>> queue;
    private final RequestExecutor network;
    private final Cache cache;
    private final ResponseDelivery delivery;
    /**
     * volatile so the running thread sees quit from the thread that calls it.
     */
    private volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, RequestExecutor network, Cache cache,
                             ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        // Sets the flag before interrupting, so the take() woken by the interrupt finds it set.
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            try {
                processRequest(queue.take());
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored and the loop waits for the next request.
                if (quit) {
                    // Restores the interrupt status that the caught exception cleared.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void processRequest(Request<?> request) {
        request.addMarker("network-queue-take");
        // A request canceled while queued is finished without being sent.
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        try {
            NetworkResponse networkResponse = network.execute(request);
            // A 304 for a request that already had a response delivered adds nothing new, so it
            // ends without a second delivery.
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish("not-modified");
                return;
            }
            Response<?> response = request.parseNetworkResponse(networkResponse);
            if (request.shouldCache() && response.errorListener != null) {
                cache.put(request.getCacheKey(), response.errorListener);
            }
            request.markDelivered();
            delivery.postResponse(request, response);
        } catch (VolleyError error) {
            // The request may turn the network error into its own error before delivery.
            delivery.postError(request, request.parseNetworkError(error));
        } catch (Exception e) {
            VolleyLog.e(e, "Unhandled exception %s", e.toString());
            // Any other exception is wrapped and delivered as an error, so one request's failure
            // never stops the thread.
            delivery.postError(request, new VolleyError(e));
        }
    }
}
