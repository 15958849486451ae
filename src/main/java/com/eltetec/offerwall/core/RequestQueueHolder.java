/*
 * Lazily creates one process-wide request queue on first call; later calls return that same queue
 * whatever context is passed.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

public class RequestQueueHolder {

    private static RequestQueue requestQueue;

    public  static RequestQueue getRequestQueue(final Context context) {
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.createQueue(context);
        }
        return requestQueue;
    }
}
