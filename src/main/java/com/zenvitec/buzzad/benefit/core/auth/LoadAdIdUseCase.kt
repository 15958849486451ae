/*
 * Caches the advertising id in an object-wide field after the first successful read; @JvmField
 * lets Java code read and set that field directly.
 */
package com.zenvitec.buzzad.benefit.core.auth

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the advertising id once from Google Play services and keeps it; null where it can't be had.
 */
object LoadAdIdUseCase {
    @JvmField
    var adId: String? = null

    operator fun invoke(context: Context): String? {
        // A cached id skips the Play services call.
        adId?.let { return it }
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id.also { adId = it }
        } catch (e: Throwable) {
            Log.e("LoadAdIdUseCase", "Failed to get advertising ID. $e")
            // A failure returns null and caches nothing, so the next call tries again.
            null
        }
    }
}
