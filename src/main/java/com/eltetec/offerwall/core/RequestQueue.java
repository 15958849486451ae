/*
 * Schedules network requests across worker threads with an optional cache step. add registers a
 * request in currentRequests, gives it the next sequence number, fires an ADDED event and routes
 * it to cacheQueue or networkQueue; start launches one CacheDispatcher and a fixed number of
 * NetworkDispatchers that drain those priority queues and hand results to the ResponseDelivery.
 * finish removes a request from the current set and notifies finished and event listeners, while
 * cancelMatching and cancelAll mark matching current requests as cancelled. Both listener lists
 * and currentRequests are guarded by synchronizing on the collection itself.
 */
package com.eltetec.offerwall.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    private final AtomicInteger sequenceGenerator = new AtomicInteger();

    /**
     * Holds requests between add and finish; only these are reached by cancelMatching, so a
     * request already finished cannot be cancelled through the queue.
     */
    private final Set<Request<?>> currentRequests = new HashSet();

    /**
     * Both queues order requests by Request's natural ordering, since each PriorityBlockingQueue
     * is built without a comparator.
     */
    private final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue();

    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue();

    private static final int DEFAULT_POOL_SIZE = 4;

    private final Cache cache;

    private final RequestExecutor network;

    private CacheDispatcher cacheDispatcher;

    /**
     * Length fixed at construction by threadPoolSize; start fills it, and a size of 0 starts no
     * network dispatchers.
     */
    private final NetworkDispatcher[] dispatchers;

    private final List<RequestFinishedListener> requestFinishedListeners = new ArrayList();

    private final List<RequestEventListener> requestEventListeners = new ArrayList();

    private final ResponseDelivery delivery;

    public interface RequestFilter {
        boolean matches(Request<?> idHttpRequest);
    }

    public interface RequestEventListener {
        void onRequestEvent(Request<?> httpRequest, @EventType int event);
    }

    @Deprecated
    public interface RequestFinishedListener<T> {
        void onRequestFinished(Request<T> httpRequest);
    }

    /**
     * In numeric order: ADDED 0, CACHE_QUEUED 1, NETWORK_QUEUED 2, RESPONSE_PARSED 3, DELIVERED 4,
     * FINISHED 5.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
        int ADDED = 0;
        int CACHE_QUEUED = 1;
        int DELIVERED = 4;
        int FINISHED = 5;
        int NETWORK_QUEUED = 2;
        int RESPONSE_PARSED = 3;
    }

    public RequestQueue(Cache cache, RequestExecutor network, int threadPoolSize, ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        this.dispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
    }

    public RequestQueue(Cache cache, RequestExecutor network, int threadPoolSize) {
        // Defaults delivery to a HandlerDelivery built on a Handler for the main looper.
        this(cache, network, threadPoolSize, new HandlerDelivery(new Handler(Looper.getMainLooper())));
    }

    public RequestQueue(Cache cache, RequestExecutor network) {
        this(cache, network, DEFAULT_POOL_SIZE);
    }

    public int getSequenceNumber() {
        // incrementAndGet makes the first number 1 and keeps numbers unique across threads.
        return sequenceGenerator.incrementAndGet();
    }

    public Cache getCache() {
        return cache;
    }

    public void cancelMatching(RequestFilter filter) {
        // Holding the lock keeps add and finish from changing the set while it is scanned.
        synchronized (currentRequests) {
            for (Request<?> request : currentRequests) {
                if (filter.matches(request)) {
                    request.cancel();
                }
            }
        }
    }

    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelMatching(
                new RequestFilter() {
                    @Override
                    public boolean matches(Request<?> request) {
                        // Compares by identity, not equals, so only requests tagged with the very
                        // same object are cancelled.
                        return request.getTag() == tag;
                    }
                });
    }

    @Deprecated
    public <T> void addRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (requestFinishedListeners) {
            requestFinishedListeners.add(listener);
        }
    }

    @Deprecated
    public <T> void removeRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (requestFinishedListeners) {
            requestFinishedListeners.remove(listener);
        }
    }

    public void addRequestEventListener(RequestEventListener listener) {
        synchronized (requestEventListeners) {
            requestEventListeners.add(listener);
        }
    }

    public void removeRequestEventListener(RequestEventListener listener) {
        synchronized (requestEventListeners) {
            requestEventListeners.remove(listener);
        }
    }

    public ResponseDelivery getDelivery() {
        return delivery;
    }

    public void sendRequestEvent(Request<?> request, @EventType int event) {
        synchronized (requestEventListeners) {
            for (RequestEventListener listener : requestEventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }

    public <T> void finish(Request<T> request) {
        // Remove from the set of requests currently being processed.
        synchronized (currentRequests) {
            // Removed before listeners run, so each listener sees the request already gone from
            // the current set.
            currentRequests.remove(request);
        }

        synchronized (requestFinishedListeners) {
            for (RequestFinishedListener<T> listener : requestFinishedListeners) {
                listener.onRequestFinished(request);
            }
        }

        sendRequestEvent(request, EventType.FINISHED);
    }

    public <T> Request<T> add(Request<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            // Added before routing so a cancel issued right after add already finds the request.
            currentRequests.add(request);
        }

        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");

        sendRequestEvent(request, EventType.ADDED);

        // Route the request to the cache or network queue
        routeRequest(request);
        return request;
    }

    public <T> void addToNetworkQueue(Request<T> request) {
        networkQueue.add(request);
    }

    public <T> void routeRequest(Request<T> request) {
        // Non-cacheable requests skip cacheQueue and go straight to the network dispatchers.
        if (!request.isCacheable()) {
            addToNetworkQueue(request);
            return;
        }
        cacheQueue.add(request);
    }

    public void start() {
        // Calls quit on dispatchers from an earlier start before new ones replace them in the
        // fields.
        stop();

        cacheDispatcher = new CacheDispatcher(
                cacheQueue, networkQueue, cache, this.delivery);
        cacheDispatcher.start();

        // Create network dispatchers (and corresponding threads) up to the pool size.
        for (int i = 0; i < dispatchers.length; i++) {
            NetworkDispatcher networkDispatcher =
                    new NetworkDispatcher(networkQueue, network, cache, this.delivery);
            dispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
    }
}
