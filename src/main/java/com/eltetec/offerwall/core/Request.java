/*
 * Holds a request's method, URL, retry policy, cache entry and owning queue, and turns getParams
 * into a form-encoded body. compareTo needs setSequence to have been called on both requests, and
 * finish only reaches a queue if setRequestQueue was called first. Cancellation, delivery state
 * and the error listener share one lock, so caller and worker threads see the same values;
 * subclasses supply parsing and success delivery.
 */
package com.eltetec.offerwall.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * One request of the SDK's HTTP client: method, URL, parameters and the parsing of its response.
 * The queue orders requests by priority, then by the sequence number it hands out.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    /**
     * Declared from lowest to highest, so compareTo's ordinal arithmetic puts later constants
     * first.
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    private final int method;
    private final String url;
    /**
     * Guards canceled, responseDelivered and errorListener, which caller and worker threads both
     * touch.
     */
    private final Object lock = new Object();
    private Response.ErrorListener errorListener;
    private Integer sequence;
    private RequestQueue requestQueue;
    private boolean shouldCache = true;
    private boolean canceled;
    private boolean responseDelivered;
    private RetryPolicy retryPolicy;
    private Cache.Entry cacheEntry;
    private Object tag;

    public Request(int method, String url, Response.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
        // Every request starts with a ParameterChecks policy; setRetryPolicy replaces it, and
        // getTimeoutMs reads whichever policy is current.
        setRetryPolicy(new ParameterChecks());
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    public void addMarker(String tag) {
        VolleyLog.d("%s %s", tag, url);
    }

    void finish(String tag) {
        // The queue is told first and the marker logged after; a request never attached to a queue
        // only logs.
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
        addMarker(tag);
    }

    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final Request<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public String getCacheKey() {
        // GET (0) and -1 key by URL alone, while other methods prefix theirs, so a POST (1) to u
        // keys as "1-u" and never collides with a GET to u.
        return method == 0 || method == -1 ? url : method + "-" + url;
    }

    public Request<?> setCacheEntry(Cache.Entry entry) {
        cacheEntry = entry;
        return this;
    }

    public Cache.Entry getCacheEntry() {
        return cacheEntry;
    }

    public void cancel() {
        synchronized (lock) {
            canceled = true;
            // Dropping the listener makes any later deliverError a no-op, even for an error
            // already on its way.
            errorListener = null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    protected Map<String, String> getParams() {
        return null;
    }

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    @Deprecated
    public String getBodyContentTypeLegacy() {
        return getBodyContentType();
    }

    @Deprecated
    public byte[] getBodyLegacy() {
        return getBody();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /** The parameters, form-encoded; null when there are none. */
    public byte[] getBody() {
        // getParams is called on every call, so subclasses build their parameters fresh. Example:
        // {a="x y"} encodes as a=x+y; entries join with & in map iteration order, and a null key
        // or value throws IllegalArgumentException.
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException("Request#getParams() returned a null key or value: " + entry);
                }
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                encoded.append(URLEncoder.encode(entry.getKey(), getParamsEncoding()))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), getParamsEncoding()));
            }
            return encoded.toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), e);
        }
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public boolean isCacheable() {
        return shouldCache;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public void markDelivered() {
        synchronized (lock) {
            responseDelivered = true;
        }
    }

    public boolean hasHadResponseDelivered() {
        synchronized (lock) {
            return responseDelivered;
        }
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected VolleyError parseNetworkError(VolleyError error) {
        return error;
    }

    public abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        Response.ErrorListener listener;
        synchronized (lock) {
            listener = errorListener;
        }
        // The listener was copied under the lock and is called outside it, so the callback never
        // runs while the lock is held.
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        // Example: HIGH against NORMAL gives 1 - 2 = -1, so HIGH sorts first; equal priorities
        // fall back to the smaller sequence first.
        return left == right ? sequence - other.sequence : right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        return (isCanceled() ? "[X] " : "[ ] ") + url + " " + getPriority() + " " + sequence;
    }
}
