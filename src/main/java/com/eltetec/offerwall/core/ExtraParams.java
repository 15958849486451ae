/*
 * Holds extra request parameters and hands out copies of them.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;
import java.util.HashMap;

/** Parameters a publisher adds to every request; none unless set. */
public class ExtraParams implements Serializable {
    private final HashMap<String, String> params = new HashMap<>();

    public HashMap<String, String> toMap() {
        // A copy, so changes to the returned map never reach this object.
        return new HashMap<>(params);
    }
}
