package com.zenvitec.buzzad.benefit.core.models

/**
 * An ad as the ad server gives it.
 */
open class Ad(
    val id: Long,
    val reward: Int,
    val revenueType: String?,
    val isActionTypeForClient: Boolean,
)
