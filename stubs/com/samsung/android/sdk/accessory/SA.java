/*
 * Stand-in for the Samsung accessory SDK (not served by any registry; it talks to a paired
 * watch): initializing succeeds, and no watch is ever paired.
 */
package com.samsung.android.sdk.accessory;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class SA {
    /**
     * This never throws, unlike the Samsung accessory SDK, which throws SsdkUnsupportedException
     * when the device or vendor cannot run it.
     */
    public void initialize(Context context) throws SsdkUnsupportedException {
    }
}
