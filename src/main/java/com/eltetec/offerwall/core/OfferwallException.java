package com.eltetec.offerwall.core;

/**
 * Adds no behaviour; each constructor passes straight through to VolleyError.
 */
public class OfferwallException extends VolleyError {
    public OfferwallException() {
        super();
    }

    public OfferwallException(Throwable cause) {
        super(cause);
    }

    public OfferwallException(NetworkResponse errorInfo) {
        super(errorInfo);
    }
}
