package com.eltetec.offerwall.core;

/**
 * Request failure. response is set only by the NetworkResponse constructor and is null otherwise.
 */
public class OfferwallException2 extends Exception {

    public final NetworkResponse response;

    /**
     * Defaults to 0 until setDelay is called.
     */
    private long delay;

    public OfferwallException2() {
        this.response = null;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getDelay() {
        return this.delay;
    }

    public OfferwallException2(NetworkResponse response) {
        this.response = response;
    }

    public OfferwallException2(String detailMessage) {
        super(detailMessage);
        this.response = null;
    }

    public OfferwallException2(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.response = null;
    }

    public OfferwallException2(Throwable throwable) {
        super(throwable);
        this.response = null;
    }
}
