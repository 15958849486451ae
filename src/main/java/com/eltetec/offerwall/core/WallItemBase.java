package com.eltetec.offerwall.core;

/**
 * Adds no state. It only forwards the optional ErrorCause to OfferwallException2.
 */
public class WallItemBase extends OfferwallException2 {

    public WallItemBase(NetworkResponse cause) {
        super(cause);
    }

    public WallItemBase() {
    }

}
