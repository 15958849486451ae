/*
 * Stand-in for the Samsung accessory SDK (not served by any registry): the exception that the SDK
 * throws when it cannot run on the device; getType tells why.
 */
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    private final int type;

    public SsdkUnsupportedException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
