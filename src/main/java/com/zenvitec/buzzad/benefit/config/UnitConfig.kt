/*
 * One ad unit's id and launcher, plus a hook that receives a Context after initialization.
 */
package com.zenvitec.buzzad.benefit.config

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

/**
 * Setup of one ad unit, told when the SDK has been initialized.
 */
interface UnitConfig {
    val unitId: String
    val launcher: LauncherInternal

    fun onInitialized(context: Context)
}
