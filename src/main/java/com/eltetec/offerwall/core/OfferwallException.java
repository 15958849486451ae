package com.eltetec.offerwall.core;

/**
 * Adds no behaviour; each constructor passes straight through to OfferwallException2.
 */
public class OfferwallException extends OfferwallException2 {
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
