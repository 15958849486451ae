/*
 * Posts a Message as a high-priority, auto-cancelling system notification whose tap opens either
 * the app's launch activity or a given intent stacked on top of it. render first makes sure the
 * channel exists on Android O and later, then builds the PendingIntent, then assembles the
 * notification with the factory-supplied small icon and posts it under the message id.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory

import android.app.NotificationChannel

internal class NotificationRenderer(
    private val context: Context,
    private val notificationSmallIconFactory: NotificationSmallIconFactory
) : MessageRenderer {
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun render(message: Message, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The builder below uses the same channel id, and registering a channel id that
            // already exists does not create a second channel, so this can run on every render.
            val channel = NotificationChannel("BuzzBooster", "BuzzBooster", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val pendingIntent = if (intent == null) {
            PendingIntent.getActivity(
                context,
                0,
                context.packageManager.getLaunchIntentForPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // With a custom intent, the back stack is the launch activity followed by the intent's
            // declared parent chain, so pressing Back from the target lands inside the app.
            TaskStackBuilder.create(context).run {
                addNextIntent(context.packageManager.getLaunchIntentForPackage(context.packageName))
                addNextIntentWithParentStack(intent)
                getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }
        val icon = notificationSmallIconFactory.create()
        val builder = NotificationCompat.Builder(context, "BuzzBooster").apply {
            setContentTitle(message.title)
            setContentText(message.description)
            setSmallIcon(icon)
            setContentIntent(pendingIntent)
            setShowWhen(true)
            setAutoCancel(true)
            val style = NotificationCompat.BigTextStyle().bigText(message.description)
            setStyle(style)
            priority = NotificationCompat.PRIORITY_HIGH
            setDefaults(Notification.DEFAULT_ALL) // Lights, vibrate, sound set to default value.
        }
        builder.build().also {
            // Posting under message.id means a later message with the same id replaces this
            // notification instead of adding a second entry.
            notificationManager.notify(message.id, it)
        }
    }

    companion object
}
