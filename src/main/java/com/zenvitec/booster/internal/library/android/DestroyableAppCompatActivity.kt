/*
 * Keeps a receiver registered from onCreate until onDestroy. When a BUZZ_BOOSTER_FINISH_ACTIVITY
 * broadcast arrives, the receiver reads its tag and finishes the screen if the tag equals the
 * subclass's buzzBoosterActivityTag.
 */
package com.zenvitec.booster.internal.library.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.campaign.ui.CompatUtils
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity

/**
 * A screen of the SDK that BuzzBooster.finishActivity can close: it finishes when the
 * finish broadcast names its tag.
 */
abstract class DestroyableAppCompatActivity : NotificationEntryActivity() {

    abstract val buzzBoosterPage: Page?

    abstract val buzzBoosterActivityTag: BuzzBoosterActivityTag?

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // From API 33 the tag is read through CompatUtils; older releases use the deprecated
            // untyped getSerializableExtra under BUZZ_BOOSTER_ACTIVITY.
            val tag = if (Build.VERSION.SDK_INT >= 33) {
                CompatUtils.getActivityTag(intent)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("BUZZ_BOOSTER_ACTIVITY")
            }
            // A null on either side never matches, so a screen whose tag is null ignores every
            // finish broadcast.
            if (tag != null && tag == buzzBoosterActivityTag) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not exported, so broadcasts from other apps do not reach this receiver.
        ContextCompat.registerReceiver(
            this,
            finishReceiver,
            IntentFilter("BUZZ_BOOSTER_FINISH_ACTIVITY"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onDestroy() {
        unregisterReceiver(finishReceiver)
        super.onDestroy()
    }
}
