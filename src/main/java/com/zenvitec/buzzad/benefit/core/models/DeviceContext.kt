/*
 * Collects the carrier name and device model once, from the system at the moment build is called.
 */
package com.zenvitec.buzzad.benefit.core.models

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * What the benefit hub is told about the device.
 */
class DeviceContext(val carrier: String?, val deviceName: String?) {
    companion object {
        @JvmStatic
        fun build(context: Context): DeviceContext {
            // The nullable cast gives a null carrier when the device has no telephony service.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            return DeviceContext(telephonyManager?.networkOperatorName, Build.MODEL)
        }
    }
}
