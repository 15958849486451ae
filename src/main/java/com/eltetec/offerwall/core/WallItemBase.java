package com.eltetec.offerwall.core;

/**
 * Adds no state. It only forwards the optional ErrorCause to VolleyError.
 */
public class WallItemBase extends VolleyError {

    public WallItemBase(NetworkResponse cause) {
        super(cause);
    }

    public WallItemBase() {
    }

}
