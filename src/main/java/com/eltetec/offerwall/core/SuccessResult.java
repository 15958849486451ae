/*
 * Immutable holder of three strings set in the constructor; the two-argument form leaves the
 * message empty, and getOfferId returns the key field under another name.
 */
package com.eltetec.offerwall.core;

/**
 * A participation step the server accepted: the offer's key, the page to open for it (attp) or
 * the message to show (comp).
 */
public class SuccessResult {
    private final String url;
    private final String key;
    private final String message;

    public SuccessResult(String url, String key) {
        this(url, key, "");
    }

    public SuccessResult(String url, String key, String message) {
        this.url = url;
        this.key = key;
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public String getOfferId() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
