/*
 * One method carries out the HTTP exchange for a Request. It returns a NetworkResponse for any
 * status and throws IOException only when no answer arrives.
 */
package com.eltetec.offerwall.core;

import java.io.IOException;
import java.util.Map;

/** Carries one request over HTTP and returns what the server answered, whatever its status. */
public interface AdEventListener {

    NetworkResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException;
}
