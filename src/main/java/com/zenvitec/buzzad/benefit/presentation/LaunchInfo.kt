package com.zenvitec.buzzad.benefit.presentation

import android.net.Uri
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.core.models.Ad

/**
 * What a launcher opens: the landing page, the unit and ad it is for.
 */
class LaunchInfo(
    val uri: Uri,
    val unitId: String?,
    val ad: Ad? = null,
    val biSessionProvider: BiSessionProvider? = null,
)
