package com.zenvitec.booster.internal.feature.notification.domain

import android.content.Intent

/**
 * Shows a push message to the user; the intent, if any, is opened when it is tapped.
 */
internal interface MessageRenderer {
    fun render(message: Message, intent: Intent?)
}
