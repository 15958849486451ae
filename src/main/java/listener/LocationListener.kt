/*
 * Two outcomes per request: a Location through onSuccess, or an integer code through onFailed.
 */
package listener

import android.location.Location

/** One location fix for the page (IntentUtils.requestLocation), or why there is none (a PermissionUtils/IntentUtils code). */
interface LocationListener {
    fun onSuccess(location: Location)

    fun onFailed(result: Int)
}
