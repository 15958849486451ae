/*
 * Fetches the device advertising ID off the main thread through Play services and hands it to a
 * callback. doInBackground makes the blocking lookup. onPostExecute then turns the result into a
 * string, logs it and calls the callback with the limit-ad-tracking flag as its first argument.
 */
package com.zenrovel.renrinex.library.adid

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import android.content.Context
import androidx.annotation.Keep
import com.zenrovel.renrinex.domain.support.task.CoroutineTask

internal class AndroidAdvertiseIdTask(private val context: Context, private val callback: (needUpdate: Boolean, adid: String) -> Unit) : CoroutineTask<Void, AdvertisingIdClient.Info>() {
    private val sourceName: String = "AndroidAdvertiseIdTask"

    override fun doInBackground(vararg params: Void?): AdvertisingIdClient.Info {
        return AdvertisingIdClient.getAdvertisingIdInfo(context)
    }

    override fun onPostExecute(result: AdvertisingIdClient.Info) {
        val isLimitAdTrackingEnabled: Boolean = result.isLimitAdTrackingEnabled
        // With limit ad tracking on, any returned ID is dropped and EmptyValue is passed instead,
        // the same as when the ID is null.
        val adid: String = if (isLimitAdTrackingEnabled || result.id == null) EmptyValue else result.id!!
        AdidSettings.pixel.info(sourceName = sourceName) {
            "onPostExecute -> { adid: $adid, isLimitAdTrackingEnabled: $isLimitAdTrackingEnabled }"
        }
        this.callback.invoke(isLimitAdTrackingEnabled, adid)
    }

    @Keep
    companion object {
        const val EmptyValue = "00000000-0000-0000-0000-000000000000"
        fun isValid(adid: String): Boolean {
            return adid.isNotEmpty() && (adid != "0") && (adid != EmptyValue)
        }
    }
}
