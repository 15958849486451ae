/*
 * Defines one circular geofence and registers it with Google Play services location, so that
 * leaving the region is broadcast to GeoFenceReceiver. The geofence list is built once in the
 * companion's static initializer and is shared by every caller. registerGeofence wraps that list
 * in a GeofencingRequest and pairs it with the PendingIntent from getGeofencePendingIntent.
 * hasGeofencePendingIntent looks up that same PendingIntent, matched by the same request code and
 * target component, without creating it.
 */
package app.device2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.samsung.everland.iam.receiver.GeoFenceReceiver

class GeoFenceHelper {
    companion object {
        /**
         * Holds one geofence: a 3000 m radius around the fixed coordinates, never expiring and
         * firing only on exit.
         */
        val geofences: ArrayList<Geofence>

        init {
            val latLng = LatLng(37.2942552, 127.2032426)
            latLng.toString()
            geofences = arrayListOf(
                    Geofence.Builder()
                            .setRequestId("EVERLAND_MAGIC_TREE")
                            .setCircularRegion(latLng.latitude, latLng.longitude, 3000.0f)
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                            .build()
            )
        }
        fun getGeofencePendingIntent(context: Context): PendingIntent {
            return PendingIntent.getBroadcast(
                    context, 20938,
                    Intent(context, GeoFenceReceiver::class.java),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From Android 12 a mutability flag is required, and it must be mutable so
                        // the location service can add the transition details. FLAG_UPDATE_CURRENT
                        // keeps a single PendingIntent and refreshes its extras.
                        PendingIntent.FLAG_MUTABLE
                                .or(PendingIntent.FLAG_UPDATE_CURRENT)
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
            )
        }
        fun hasGeofencePendingIntent(context: Context): Boolean {
            // FLAG_NO_CREATE makes getBroadcast return null instead of creating an intent, so the
            // result is non-null only if a matching intent already exists.
            val intent: PendingIntent? = PendingIntent.getBroadcast(
                    context, 20938,
                    Intent(context, GeoFenceReceiver::class.java),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_MUTABLE
                                .or(PendingIntent.FLAG_NO_CREATE)
                    } else {
                        PendingIntent.FLAG_NO_CREATE
                    }
            )
            intent.toString()
            return intent != null
        }
        // Registers the geofences with this helper's pending intent.
        fun registerGeofence(context: Context) {
            val geofenceClient = LocationServices.getGeofencingClient(context)
            val intent = getGeofencePendingIntent(context)
            val request = GeofencingRequest.Builder()
                    .addGeofences(geofences)
                    .build()
            // Adding a geofence with an existing request id replaces the earlier one, so
            // registering again still leaves a single fence.
            geofenceClient.addGeofences(request, intent)
        }
    }
}
