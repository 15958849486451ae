/*
 * getOptInPopActivityIntent may return null, so callers must check it before starting an activity.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent

/**
 * Opts the user in to the pop and shows it; given by the pop module when the app integrates it.
 */
interface OptInAndShowCommand {
    val isEnabled: Boolean

    fun getOptInPopActivityIntent(context: Context): Intent?
}
