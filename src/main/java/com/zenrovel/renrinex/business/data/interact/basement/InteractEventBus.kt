/*
 * Sends app-local broadcasts through LocalBroadcastManager, one action string per kind of session
 * error. Only receivers registered with the same LocalBroadcastManager get them. The intents carry
 * no extras, so the action alone tells the kind.
 */
package com.zenrovel.renrinex.business.data.interact.basement

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenrovel.renrinex.domain.support.idiom.SingletonContextHolder

/**
 * Tells the app's screens of session errors that the ad service answered, as local broadcasts.
 */
class InteractEventBus private constructor(private val context: Context) {

    /**
     * Each call builds a fresh Intent with only the action set.
     */
    private fun post(action: String) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action))
    }

    fun postInspection() = post(ACTION_INSPECTION)
    fun postForbidden() = post(ACTION_FORBIDDEN)
    fun postServiceClosed() = post(ACTION_SERVICE_CLOSED)
    fun postUnauthorized() = post(ACTION_UNAUTHORIZED)

    /**
     * The holder builds the single instance from the application context on the first
     * instance(context) call. The private constructor leaves that as the only way to get one.
     */
    companion object : SingletonContextHolder<InteractEventBus>(::InteractEventBus) {
        // Receivers must filter on these exact strings.
        const val ACTION_INSPECTION = "com.zenrovel.renrinex.action.INSPECTION"
        const val ACTION_FORBIDDEN = "com.zenrovel.renrinex.action.FORBIDDEN"
        const val ACTION_SERVICE_CLOSED = "com.zenrovel.renrinex.action.SERVICE_CLOSED"
        const val ACTION_UNAUTHORIZED = "com.zenrovel.renrinex.action.UNAUTHORIZED"
    }
}
