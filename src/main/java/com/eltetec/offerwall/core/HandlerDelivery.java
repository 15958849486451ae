/*
 * Moves results from a worker thread onto the given handler's thread and delivers them there to
 * the request. Successes mark the request delivered before posting. The posted runnable decides,
 * on the handler's thread, between a response or error, an intermediate result and finishing the
 * request.
 */
package com.eltetec.offerwall.core;

import android.os.Handler;

/** Delivers results on the thread of the given handler (the main thread for the queue). */
public class HandlerDelivery implements ResponseDelivery {

    private final Handler handler;

    public HandlerDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        postResponseThen(request, response, null);
    }

    @Override
    public void postResponseThen(Request<?> request, Response<?> response, Runnable runnable) {
        // Marked before posting, so NetworkDispatcher can drop a later not-modified response for
        // this request.
        request.markDelivered();
        handler.post(new DeliveryRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request<?> request, VolleyError error) {
        handler.post(new DeliveryRunnable(request, Response.error(error), null));
    }

    private static class DeliveryRunnable implements Runnable {
        private final Request request;
        private final Response response;
        private final Runnable runnable;

        DeliveryRunnable(Request<?> request, Response<?> response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // The request may be canceled after the result was posted, so cancellation is checked
            // again here.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.data);
            } else {
                request.deliverError(response.error);
            }
            // A consumed response is intermediate: the request stays open for a later result
            // instead of finishing.
            if (response.consumed) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            // Runs only after delivery, so it sees the listener's effects.
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
