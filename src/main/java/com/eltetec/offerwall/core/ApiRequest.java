/*
 * Network request that decodes the response body into a String and passes it to a success
 * listener. Parsing builds the String and a cache entry from the response headers. Delivery reads
 * the listener under a lock, and cancel clears it under the same lock, so no result is delivered
 * after cancellation.
 */
package com.eltetec.offerwall.core;

import java.io.UnsupportedEncodingException;

/**
 * Request whose response body is delivered as a String.
 */
public class ApiRequest extends Request<String> {
    private final Object lock = new Object();
    private Response.SuccessListener<String> listener;

    public ApiRequest(String url, Response.SuccessListener<String> listener,
                      Response.ErrorListener errorListener) {
        this(0, url, listener, errorListener);
    }

    public ApiRequest(int method, String url, Response.SuccessListener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(String response) {
        Response.SuccessListener<String> tmpListener;
        // Copying the listener under the lock and calling it outside keeps the callback from
        // running while the lock is held. If a cancel got in first, the copy is null and nothing
        // is delivered.
        synchronized (lock) {
            tmpListener = listener;
        }
        if (tmpListener != null) {
            tmpListener.onResponse(response);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }
}
