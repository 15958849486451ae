/*
 * Delivers one location fix to the app's callback and then stops updates. After onSuccess returns,
 * it removes the listener stored in IntentUtils.locationListener, if one is set, from the
 * LocationManager. That stored listener need not be this object.
 */
package app.device2

import android.location.Location
import android.location.LocationListener as PlatformLocationListener
import android.location.LocationManager
import listener.LocationListener
import app.support2.IntentUtils

class LocationUpdateListener(
    private val callback: LocationListener,
    private val locationManager: LocationManager
) : PlatformLocationListener {
    override fun onLocationChanged(location: Location) {
        location.latitude
        location.longitude
        callback.onSuccess(location).run {
            IntentUtils.locationListener?.let {
                locationManager.removeUpdates(it)
            }
        }
    }
}
