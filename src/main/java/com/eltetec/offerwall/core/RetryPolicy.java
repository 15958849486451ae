/*
 * Reports the current timeout and retry count and decides, on each failure, whether another
 * attempt is allowed.
 */
package com.eltetec.offerwall.core;

/** How long a request may take and whether a failed attempt is tried again. */
public interface RetryPolicy {

    int getCurrentTimeout();

    int getCurrentRetryCount();

    /** Throws the error when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;
}
