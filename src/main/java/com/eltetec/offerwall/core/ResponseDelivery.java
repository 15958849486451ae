/*
 * Hands a request's parsed response or VolleyError back; postResponseThen also takes a Runnable.
 */
package com.eltetec.offerwall.core;

public interface ResponseDelivery {
    void postResponse(Request<?> request, Response<?> response);

    void postResponseThen(Request<?> request, Response<?> response, Runnable runnable);

    void postError(Request<?> request, VolleyError error);
}
