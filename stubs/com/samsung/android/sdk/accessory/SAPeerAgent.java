/*
 * Stand-in for the Samsung accessory SDK (not served by any registry): a peer agent on a paired
 * watch. No watch is ever paired here, so none is made.
 */
package com.samsung.android.sdk.accessory;

public class SAPeerAgent {
    private final String peerId;

    public SAPeerAgent(String peerId) {
        this.peerId = peerId;
    }

    public String getPeerId() {
        return peerId;
    }
}
