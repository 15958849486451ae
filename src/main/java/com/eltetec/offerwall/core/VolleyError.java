/*
 * An exception for failed requests that can carry the server's NetworkResponse and a delay value.
 * Only the NetworkResponse constructor fills response; the no-argument, message and cause
 * constructors leave it null, so check for null before reading it. This class only stores delay
 * and does not use it.
 */
package com.eltetec.offerwall.core;

/**
 * Request failure. response is set only by the NetworkResponse constructor and is null otherwise.
 */
public class VolleyError extends Exception {

    public final NetworkResponse response;

    /**
     * Defaults to 0 until setDelay is called.
     */
    private long delay;

    public VolleyError() {
        this.response = null;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getDelay() {
        return this.delay;
    }

    public VolleyError(NetworkResponse response) {
        this.response = response;
    }

    public VolleyError(String detailMessage) {
        super(detailMessage);
        this.response = null;
    }

    public VolleyError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.response = null;
    }

    public VolleyError(Throwable throwable) {
        super(throwable);
        this.response = null;
    }
}
