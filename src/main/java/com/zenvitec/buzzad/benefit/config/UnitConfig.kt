package com.zenvitec.buzzad.benefit.config

import android.content.Context

/**
 * Setup of one ad unit, told when the SDK has been initialized.
 */
interface UnitConfig {
    val unitId: String

    fun onInitialized(context: Context)
}
