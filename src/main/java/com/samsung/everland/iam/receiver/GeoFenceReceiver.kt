/*
 * Handles geofence broadcasts from Play services location by reading the raw transition and
 * geofence-list extras. A GeofencingEvent is built only when a list or an error code is present,
 * and only exit transitions are acted on. For each triggering geofence it re-registers geofences
 * through GeoFenceHelper. If the stored entry code is Y and the entry date is today, it also runs
 * a GeofenceTask with member, park, ticket and token values from preferences. Any error event ends
 * handling early, and only unlisted codes are logged.
 */
package com.samsung.everland.iam.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.util.Log
import app.device2.GeoFenceHelper
import app.support2.IntentUtils
import app.support2.PrefsHolder
import com.google.android.gms.internal.location.zzdh
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import util.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Date

class GeoFenceReceiver : BroadcastReceiver() {

    val tag = "GeoFenceReceiver"

    override fun onReceive(context: Context, intent: Intent)  {
        // -1 here means the intent carried no error extra.
        val errCode = intent.getIntExtra("gms_error_code", -1)

        var iTransitionType = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1)

        when (iTransitionType) {
            // Known transition types are kept as they are
            Geofence.GEOFENCE_TRANSITION_ENTER,
            Geofence.GEOFENCE_TRANSITION_DWELL ,
                -> {}
            Geofence.GEOFENCE_TRANSITION_EXIT -> iTransitionType = Geofence.GEOFENCE_TRANSITION_EXIT
            else -> {
                iTransitionType = -1 // 예상치 못한 값일 경우
            }
        }
        // Each element is a geofence stored as marshalled parcel bytes. The loop restores each one
        // through its parcelable CREATOR.
        val serGeoList = intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list") as ArrayList<ByteArray>?

        var list : ArrayList<zzdh>? = null;
        if(serGeoList != null){
            list = ArrayList(serGeoList.size)

            for(serGeo in serGeoList){
                val parcel = Parcel.obtain()
                parcel.unmarshall(serGeo, 0, serGeo.size)	// 직렬화 객체 복원
                parcel.setDataPosition(0)					// 위치 지정 초기화

                val geo = zzdh.CREATOR.createFromParcel(parcel)
                parcel.recycle()							// parcel 반환

                list.add(geo)
            }
        }

        val iVal = intent.getParcelableExtra<Location?>("com.google.android.location.intent.extra.triggering_location");

        // With neither a geofence list nor an error extra, the intent is treated as something
        // other than a geofence result. The event stays null and every later step is skipped.
        val event = if (list == null && errCode == -1) {
            null
        } else {
            // Create the geofence event from the intent extras
            GeofencingEvent.fromIntent(intent)
        }


        // Handle error.
        if (event != null) {
            // getErrorCode reports -1 when there is no error. Every other code, listed below or
            // not, returns before transitions are read.
            if (event.errorCode != -1) {
                val errorCode: Int = event.errorCode
                // Known registration errors are ignored; any other error goes to the error handler
                when (errorCode) {
                    GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> {
                    }
                    GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> {
                    }
                    GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> {
                    }
                    GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION -> {
                    }
                    else -> {
                        // getStatusCodeString turns the numeric code into a readable name for the
                        // log.
                        Log.e(tag, GeofenceStatusCodes.getStatusCodeString(errorCode))
                    }
                }
                return
            }
        }

        // Get the transition type.
        val geofenceTransition: Int? = event?.geofenceTransition

        // Test that the reported transition was one of the transitions we are interested in.
        if (geofenceTransition != null && geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            // Get the geofence that were triggered. A single event can trigger multiple geofence.
            val triggeringGeofences: List<Geofence>? = event?.triggeringGeofences

            // Preferences are read and tasks are started once per triggering geofence. Two
            // geofences exited in one event give two registrations and up to two GeofenceTasks.
            triggeringGeofences?.forEach {
                val geoFenceId = it.requestId

                // Re-registration comes before the entry checks, so it happens for every exited
                // geofence whether or not a task starts.
                GeoFenceHelper.registerGeofence(context)

                val networkId = NetworkUtils.getAccessToken(context)

                val entryCode = PrefsHolder.getString("ENTER_CODE", "N")
                val entryDate = PrefsHolder.getString("ENTER_DATE_YMD", "N")

                val sdf = SimpleDateFormat("yyyyMMdd")
                val currentDate = sdf.format(Date())
                val parkType = PrefsHolder.getString("ENTER_PARK_TYPE", "N")
                val ticketId = PrefsHolder.getString("ENTER_PTICKET_ID", "N")
                val memberUid = PrefsHolder.getString("MEMBERSHIP_UID", "N")

                // These are exact, case-sensitive matches. entryDate must be stored in the same
                // yyyyMMdd form as currentDate to count as today.
                if (entryCode.equals("Y", ignoreCase = false) &&
                    currentDate.equals(entryDate, ignoreCase = false)
                ) {
                    // IntentUtils.execute runs the task with the receiver, the stored member, park
                    // and ticket ids, and the access token.
                    IntentUtils.execute(
                        context,
                        GeofenceTask(
                            this@GeoFenceReceiver,
                            memberUid, parkType, ticketId, networkId
                        )
                    )
                }
            }
        }
    }
}
