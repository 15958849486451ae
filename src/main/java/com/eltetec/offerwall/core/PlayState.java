/*
 * Executes one request against the AdEventListener stack in a loop: each pass sends it with an
 * If-None-Match header when the cache entry has an ETag, then acts on the status. 304 is rebuilt
 * from the cache, 2xx is returned as is, timeouts and 401 or 403 consult the retry policy and loop
 * again, and any other status or IOException ends with a NetworkException.
 */
package com.eltetec.offerwall.core;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a request over the given stack: adds the cache validators, turns error statuses and
 * failures into errors and retries through the request's retry policy.
 */
public class PlayState implements RequestExecutor {

    private final AdEventListener stack;

    public PlayState(AdEventListener stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse execute(Request<?> request) throws VolleyError {
        while (true) {
            NetworkResponse response;
            try {
                response = stack.executeRequest(request, cacheHeaders(request.getCacheEntry()));
            } catch (SocketTimeoutException e) {
                attemptRetry(request, new VolleyError("timeout", e));
                // The retry policy throws once attempts run out, which is the only way repeated
                // timeouts or 401/403 replies leave the loop.
                continue;
            } catch (IOException e) {
                throw new NetworkException(e);
            }
            if (response.statusCode == 304) {
                Cache.Entry entry = request.getCacheEntry();
                if (entry == null) {
                    // Without a cache entry there is nothing to rebuild, so the 304 comes back
                    // with null data.
                    return new NetworkResponse(304, null, response.headers, true, response.networkTimeMs);
                }
                // The 304's headers are put over the cached ones, so a header present in both
                // takes the fresh value, while the body is the cached data.
                Map<String, String> headers = new HashMap<>(entry.responseHeaders);
                headers.putAll(response.headers);
                return new NetworkResponse(304, entry.data, headers, true, response.networkTimeMs);
            }
            if (response.statusCode >= 200 && response.statusCode < 300) {
                return response;
            }
            if (response.statusCode == 401 || response.statusCode == 403) {
                attemptRetry(request, new VolleyError(response));
                continue;
            }
            throw new NetworkException(response);
        }
    }

    private static void attemptRetry(Request<?> request, VolleyError error) throws VolleyError {
        request.getRetryPolicy().retry(error);
        // The marker is logged only after retry returns, so it counts only attempts the policy
        // allowed.
        request.addMarker("retry");
    }

    private static Map<String, String> cacheHeaders(Cache.Entry entry) {
        Map<String, String> headers = new HashMap<>();
        if (entry != null && entry.etag != null) {
            headers.put("If-None-Match", entry.etag);
        }
        return headers;
    }
}
