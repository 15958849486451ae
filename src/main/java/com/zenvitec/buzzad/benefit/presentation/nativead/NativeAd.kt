package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.models.Ad

/**
 * An ad loaded for a unit, as the native views show it.
 */
class NativeAd(
    val unitId: String,
    val ad: Ad,
) {
    val id: Long
        get() = ad.id
    val title: String?
        get() = ad.creative?.title
    val description: String?
        get() = ad.creative?.description
    val reward: Int
        get() = ad.reward
    val revenueType: String?
        get() = ad.revenueType

    /** Whether the user already took part in this ad (then it gives no more reward). */
    var isParticipated: Boolean = false
}
