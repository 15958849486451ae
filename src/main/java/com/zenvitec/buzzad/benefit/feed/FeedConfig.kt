/*
 * Unit configuration for a feed, identified only by its unit id; each read of launcher builds a
 * new DefaultLauncher, and initialization does nothing.
 */
package com.zenvitec.buzzad.benefit.feed

import android.content.Context

import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

internal class FeedConfig(
    override val unitId: String,
) : UnitConfig {
    override val launcher: LauncherInternal
        get() = DefaultLauncher()

    override fun onInitialized(context: Context) {}
}
