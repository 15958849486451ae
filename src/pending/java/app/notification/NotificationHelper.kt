/*
 * Builds a custom-layout push notification from a PushPayload and converts Android key events into
 * ids and type codes. buildNotification fills the small and expanded RemoteViews with the
 * payload's title, body, colors and large icon. It then attaches them to a NotificationBuilder
 * along with the ticker, icons, accent color and tap intent, plus sound unless the payload is
 * silent. The caller supplies both layouts and the root view id of the expanded layout, and gets
 * back the builder.
 */
package app.notification

import compat.CustomViewStyle
import compat.NotificationBuilder

import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.widget.RemoteViews

import helpers.NotificationBuilderHelper
import helpers.RemoteViewsHelper

import widgets.KeyMapping

import resources.ViewIds

import push.PushPayload

object NotificationHelper {
    /**
     * These are the codes returned by getKeyEventType; any action other than down or up maps to 0.
     */
    private const val KEY_EVENT_TYPE_UNKNOWN = 0
    private const val KEY_EVENT_TYPE_KEY_UP = 1
    private const val KEY_EVENT_TYPE_KEY_DOWN = 2

    @JvmStatic
    fun buildNotification(
        context: Context,
        androidEzPushMessage: PushPayload,
        defaultChannelName: String,
        pendingActivityClass: Class<*>,
        smallViewLayout: RemoteViews,
        expandedViewLayout: RemoteViews,
        layoutId: Int
    ): NotificationBuilder {
        val title = androidEzPushMessage.resolveTitle()
        val content = androidEzPushMessage.body
        smallViewLayout.setTextViewText(ViewIds.notification_title, title)
        smallViewLayout.setTextViewText(ViewIds.notification_body, content)
        // The expanded layout shows the payload's expandedBody in its own view instead of the
        // short body.
        expandedViewLayout.setTextViewText(ViewIds.notification_title, title)
        expandedViewLayout.setTextViewText(
            ViewIds.notification_body_expanded,
            androidEzPushMessage.expandedBody
        )
        // Colors are passed as "#" plus the payload value, so a backgroundColor of "FF0000"
        // becomes "#FF0000"; the small layout's root uses a fixed id, while the expanded layout's
        // root uses layoutId.
        RemoteViewsHelper.setupViewWithColor(
            smallViewLayout,
            ViewIds.basic_small_layout,
            "#${androidEzPushMessage.backgroundColor}",
            "setBackgroundColor",
            "notification background"
        )
        RemoteViewsHelper.setupViewWithColor(
            expandedViewLayout,
            layoutId,
            "#${androidEzPushMessage.backgroundColor}",
            "setBackgroundColor",
            "notification background"
        )
        RemoteViewsHelper.setTextViewColor(
            smallViewLayout,
            androidEzPushMessage.titleColor,
            ViewIds.notification_title
        )
        RemoteViewsHelper.setTextViewColor(
            expandedViewLayout,
            androidEzPushMessage.titleColor,
            ViewIds.notification_title
        )
        RemoteViewsHelper.setupViewWithColor(
            smallViewLayout,
            ViewIds.notification_body,
            "#${androidEzPushMessage.bodyColor}",
            "setTextColor",
            "notification body text"
        )
        RemoteViewsHelper.setupViewWithColor(
            expandedViewLayout,
            ViewIds.notification_body_expanded,
            "#${androidEzPushMessage.bodyColor}",
            "setTextColor",
            "notification body text"
        )
        RemoteViewsHelper.setupViewWithImage(
            smallViewLayout,
            androidEzPushMessage.largeIconUrl,
            ViewIds.large_icon
        )
        RemoteViewsHelper.setupViewWithImage(
            expandedViewLayout,
            androidEzPushMessage.largeIconUrl,
            ViewIds.large_icon
        )
        // The builder is created only after both layouts are filled, and it then takes them as its
        // normal and expanded content under a custom view style.
        val notificationBuilder = NotificationBuilder(context, defaultChannelName)
        notificationBuilder.notification.tickerText = NotificationBuilder.limitLength(androidEzPushMessage.ticker)
        notificationBuilder.largeIcon = androidEzPushMessage.largeIconImage
        notificationBuilder.setStyle(CustomViewStyle())
        notificationBuilder.contentView = smallViewLayout
        notificationBuilder.bigContentView = expandedViewLayout
        NotificationBuilderHelper.applyIcon(
            notificationBuilder,
            context,
            androidEzPushMessage.smallIcon,
            androidEzPushMessage.smallIconColor
        )
        notificationBuilder.color = androidEzPushMessage.accentColor.value()
        notificationBuilder.contentIntent = com.bumptech.glide.d_2.a(
            context,
            pendingActivityClass,
            androidEzPushMessage.clickAction,
            null,
            androidEzPushMessage.messageId,
            androidEzPushMessage.data.extras
        )
        NotificationBuilderHelper.applyLaunchActivity(
            notificationBuilder,
            context,
            pendingActivityClass
        )
        val androidVersion = Build.VERSION.SDK_INT
        if (!androidEzPushMessage.silent) {
            NotificationBuilderHelper.applySound(
                notificationBuilder,
                context,
                androidEzPushMessage.sound
            )
        }
        // Only below API 26 are the priority set to 1 and vibration set to an empty pattern; from
        // API 26 on, these builder values stay unset.
        if (androidVersion < 26) {
            notificationBuilder.priority = 1
            notificationBuilder.notification.vibrate = LongArray(0)
        }
        return notificationBuilder
    }

    @JvmStatic
    fun toKeyId(keyEvent: KeyEvent): Long {
        return KeyMapping.keyOf(keyEvent.keyCode)
    }

    @JvmStatic
    fun getKeyEventType(keyEvent: KeyEvent): Int {
        return when (keyEvent.action) {
            KeyEvent.ACTION_DOWN -> KEY_EVENT_TYPE_KEY_DOWN
            KeyEvent.ACTION_UP -> KEY_EVENT_TYPE_KEY_UP
            else -> KEY_EVENT_TYPE_UNKNOWN
        }
    }

    /**
     * Sets the array slots from fromIndex inclusive to toIndex exclusive to null. For example, (1,
     * 3, [a, b, c, d]) leaves [a, null, null, d], and an equal or reversed range changes nothing;
     * indexes outside the array throw.
     */
    @JvmStatic
    fun fillNullRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
        for (i in fromIndex until toIndex) {
            array[i] = null
        }
    }
}
