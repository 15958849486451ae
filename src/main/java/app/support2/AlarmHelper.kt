/*
 * Builds and looks up one broadcast PendingIntent aimed at AlarmReceiver. Both methods use the
 * same request code and target, so isAlarmScheduled finds exactly what createAlarmIntent
 * registers.
 */
package app.support2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.samsung.everland.iam.receiver.AlarmReceiver
import java.util.Objects

object AlarmHelper {

    const val DEFAULT_FLAGS = 0

    fun createAlarmIntent(context: Context): PendingIntent {
        // Android 12 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT reuses any
        // matching PendingIntent and replaces its extras.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        var intent = Intent(context, AlarmReceiver::class.java)
        return PendingIntent.getBroadcast(context, 10936, intent, flags)
    }

    fun isAlarmScheduled(context: Context): Boolean {
        // FLAG_NO_CREATE only looks up an existing PendingIntent, so null means no alarm is pending
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE
        } else {
            PendingIntent.FLAG_NO_CREATE
        }
        val intent = Intent(context, AlarmReceiver::class.java)
        // The request code and target must match createAlarmIntent, or this lookup returns null
        // even when that PendingIntent exists.
        val pending = PendingIntent.getBroadcast(context, 10936, intent, flags)
        Objects.toString(pending)
        return pending != null
    }

}
