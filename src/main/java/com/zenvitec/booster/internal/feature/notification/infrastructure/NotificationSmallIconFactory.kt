package com.zenvitec.booster.internal.feature.notification.infrastructure

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("PrivateResource")
internal class NotificationSmallIconFactory(private val context: Context) {
    fun create(): Int {
        // getIdentifier returns 0 when no drawable with this name exists in the app package.
        val fromRes = context.resources.getIdentifier(
            "com_booster_notification_small_icon",
            "drawable",
            context.packageName
        )

        // Falls back to the app icon when no custom small icon drawable is defined
        return if (fromRes != 0) fromRes
        else context.applicationInfo.icon
    }

    companion object
}
