/*
 * Holds a server response as received: status code, body, headers, whether it was a 304 and how
 * long the network took.
 */
package com.eltetec.offerwall.core;

import java.util.Collections;
import java.util.Map;

/** A response as it came from the server: status, body and headers. */
public class NetworkResponse {

    public final int statusCode;

    public final byte[] data;

    public final Map<String, String> headers;

    public final boolean notModified;

    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified,
                           long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        // A null map becomes an empty immutable one, so readers need no null check but may not add
        // headers.
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // A plain 200 that is not a 304, with no network time recorded.
        this(200, data, headers, false, 0);
    }
}
