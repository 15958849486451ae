/*
 * Base activity that, when launched with the notification-entry extra set to true, restores the
 * SDK's current user from local storage before subclass code runs.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource

import javax.inject.Inject

abstract class NotificationEntryActivity : AppCompatActivity() {
    @Inject
    lateinit var localUserDataSource: LocalUserDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so localUserDataSource is already set when this
        // method, or a subclass after it, reads it.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            if (it.getBoolean(IS_NOTIFICATION_ENTRY)) {
                BuzzBooster.user = localUserDataSource.user
            }
        }
    }

    companion object {
        const val IS_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
    }
}
