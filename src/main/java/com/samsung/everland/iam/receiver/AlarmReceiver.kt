/*
 * Handles an alarm broadcast by checking the stored entry state and the saved initial step count.
 * It then either cancels the alarm or passes the step data to AlarmTask through
 * IntentUtils.execute. Work goes ahead only with an access token, an entry code of Y and an entry
 * date equal to today in yyyyMMdd form.
 */
package com.samsung.everland.iam.receiver

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.support2.AlarmHelper
import app.support2.IntentUtils
import app.support2.PrefsHolder
import util.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Date

class AlarmReceiver : BroadcastReceiver(){
    val tag = "AlarmReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        val networkId = NetworkUtils.getAccessToken(context)

        val entryCode = PrefsHolder.getString("ENTER_CODE", "N")
        val entryDate = PrefsHolder.getString("ENTER_DATE_YMD", "N")

        val sdf = SimpleDateFormat("yyyyMMdd")
        val currentDate = sdf.format(Date())
        val parkType = PrefsHolder.getString("ENTER_PARK_TYPE", "N")
        val ticketId = PrefsHolder.getString("ENTER_PTICKET_ID", "N")
        val memberUid = PrefsHolder.getString("MEMBERSHIP_UID", "N")

        if (networkId != null && entryCode != null && entryDate != null && parkType != null && memberUid != null) {
            if (entryCode != "Y") return
            if (entryDate != SimpleDateFormat("yyyyMMdd").format(Date())) return

            // No recorded step count means there is nothing to report, so the receiver returns
            // silently.
            val initialStepCount = PrefsHolder.getString("INITIAL_STEP_COUNT", null)

            if (initialStepCount == null) {
                return
            }

            // The value is split on the colon, for example a "yyyyMMdd:count" pair. A value that
            // does not split into exactly two parts skips the date check and reaches AlarmTask as
            // it is.
            val stepParts = initialStepCount.split(":")

            // Step data recorded on another day: stop the alarm
            if (stepParts.size == 2 && stepParts[0] != currentDate) {
                val alarmIntent = AlarmHelper.createAlarmIntent(context)
                (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(
                    alarmIntent
                )
                // The PendingIntent is cancelled as well as the alarm, so it is invalidated itself
                // and not only unscheduled.
                alarmIntent.cancel()
                return
            }

            // The receiver itself goes to AlarmTask together with the split parts, today's date,
            // the member id and the access token.
            IntentUtils.execute(
                context,
                AlarmTask(
                    stepParts,
                    currentDate,
                    memberUid,
                    this,
                    networkId,
                )
            )
        }
    }
}
