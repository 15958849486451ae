/*
 * Sends the ticket-leave request for the member's park ticket and blocks until the reply arrives.
 * Only a successful reply ends the visit locally, by setting ENTER_CODE to N and cancelling the
 * repeating step alarm.
 */
package com.samsung.everland.iam.receiver

import android.app.AlarmManager
import android.content.Context
import android.util.Log
import api.AuthInterface
import app.network.WalletRepository
import app.support2.AlarmHelper
import app.support2.PrefsHolder
import com.samsung.everland.iam.data.dto.auth.ReqTicketLeave
import java.util.function.Consumer

/**
 * GeoFenceReceiver's job when the member leaves the park area: the ticket's leave is sent to the park
 * API; once it is taken the visit ends here too (ENTER_CODE N, no more step alarm).
 */
class GeofenceTask(
    private val receiver: GeoFenceReceiver,
    private val memberUid: String?,
    private val parkType: String?,
    private val ticketId: String?,
    private val networkId: String?,
) : Consumer<Context> {
    override fun accept(context: Context) {
        // Null ids are passed into the request as they are, and the leave channel is always APP.
        val req = ReqTicketLeave().apply {
            membershipUid = memberUid
            pticketId = ticketId
            this.parkType = this@GeofenceTask.parkType
            ticketLeaveChannel = "APP"
        }
        try {
            val res = WalletRepository().retrofit.create(AuthInterface::class.java).ticketLeave(networkId, req).execute()
            Log.d(receiver.tag, "ticket leave: ${res.code()}")
            // A failed status or a thrown call leaves ENTER_CODE and the alarm as they were, so
            // the step job keeps running.
            if (res.isSuccessful) {
                PrefsHolder.putString("ENTER_CODE", "N")
                // AlarmManager.cancel removes any alarm whose intent matches this one. Cancelling
                // the PendingIntent itself also invalidates it for later use.
                val alarmIntent = AlarmHelper.createAlarmIntent(context)
                (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(alarmIntent)
                alarmIntent.cancel()
            }
        } catch (e: Exception) {
            Log.d(receiver.tag, "ticket leave not sent: $e")
        }
    }
}
