/*
 * Picks the notification channel a push payload should use and creates it when needed. It also
 * wraps two coroutine intrinsics. ensureNotificationChannel chooses a silent or payload-given
 * channel ID. It returns early below API 26 or when the channel already exists. Otherwise it
 * builds the channel through ChannelFactory, sets importance from the payload priority and applies
 * either silent settings or a sound. It logs the result and then registers the channel with
 * NotificationManager.
 */
package app.support2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import app.callback.ResponseJsonParser
import app.channel.ChannelFactory
import app.payload.PushPayload
import app.task.PushLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object NotificationHelper {

    fun createCoroutine(
        receiver: Continuation<Any?>,
        completion: Continuation<Any?>,
        suspendFn: suspend Continuation<Any?>.() -> Any?
    ): Continuation<Unit> {
        // The returned continuation runs nothing until resumed and has no interceptor attached.
        return suspendFn.createCoroutineUnintercepted(receiver, completion)
    }

    fun ensureNotificationChannel(
        notificationManager: NotificationManager,
        context: Context,
        pushPayload: PushPayload
    ): String {
        // A silent payload always uses the fixed silent channel and ignores its channelId. For
        // example, a non-silent payload whose channelId is null gets "AEPSDKPushChannel".
        val channelId = if (pushPayload.isSilent) {
            "AEPSDKSilentPushChannel"
        } else {
            pushPayload.channelId ?: "AEPSDKPushChannel"
        }
        // Notification channels exist only from API 26, so older devices get just the ID.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return channelId
        }
        val existingChannel = notificationManager.getNotificationChannel(channelId)
        if (existingChannel != null) {
            PushLogger.log("PushTemplates", "NotificationManagerExtensions",
                ResponseJsonParser.joinWithSuffix('.', "Using previously created notification channel: ", channelId))
            return channelId
        }
        ChannelFactory.prepare()
        val channelName = if (pushPayload.isSilent) "Silent Notifications" else "General Notifications"
        // Importance defaults to 3 when the payload priority has no mapping
        val importance = PushPayload.PRIORITY_IMPORTANCE[pushPayload.priority.key] ?: 3
        val newChannel: NotificationChannel = ChannelFactory.createChannel(importance, channelId, channelName)
        val soundName = pushPayload.sound
        if (pushPayload.isSilent) {
            ChannelFactory.applySilentSettings(newChannel)
        } else {
            // An empty or null sound name falls back to the system default ringtone URI. Otherwise
            // the name is resolved against the app context.
            ChannelFactory.applySound(newChannel,
                if (soundName.isNullOrEmpty()) RingtoneManager.getDefaultUri(2)
                else UriUtils.getSoundUri(context, soundName))
        }
        val soundDesc = StringBuilder("Creating a new notification channel with ID: ${pushPayload.channelId}. ")
            .apply {
                if (!soundName.isNullOrEmpty()) {
                    append(ResponseJsonParser.joinWithSuffix('.', "and custom sound: ", soundName))
                } else {
                    append("and default sound.")
                }
            }
        PushLogger.log("PushTemplates", "NotificationManagerExtensions", soundDesc.toString())
        // Registration comes last because the platform fixes a channel's importance and sound once
        // it is created. All settings must therefore be applied beforehand.
        notificationManager.createNotificationChannel(newChannel)
        return channelId
    }

    fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
        // Wraps the continuation with the context's ContinuationInterceptor, such as a dispatcher,
        // so that resuming runs through it.
        return continuation.intercepted()
    }
}
