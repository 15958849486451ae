/*
 * Wraps an Ad together with a unit id. The id, title, description, reward and revenue type are
 * read through to the Ad on each access, while the impression, click, participation and reward
 * flags live here. The participation and reward flags only ever go from false to true, through
 * markAsParticipated and markAsRewarded.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.models.Ad
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An ad loaded for a unit, as the native views show it, with what the user did with it so far.
 */
class NativeAd(
    val unitId: String,
    val ad: Ad,
) {
    val id: Int
        get() = ad.id
    val title: String?
        get() = ad.creative?.title
    val description: String?
        get() = ad.creative?.description
    val reward: Int
        get() = ad.reward
    val revenueType: String?
        get() = ad.revenueType

    /** Listeners hear this ad's impression, click, participation and reward. */
    val nativeAdEventListeners: MutableList<NativeAdEventListener> = CopyOnWriteArrayList()

    /**
     * isImpressed and isClicked can be written from outside; NativeAdPresenter sets isImpressed.
     */
    var isImpressed = false
    var isClicked = false
    var isParticipated = false
        private set
    var isRewarded = false
        private set

    /**
     * The list is copy-on-write, so adding or removing a listener while another thread iterates
     * the list does not throw.
     */
    fun addNativeAdEventListener(listener: NativeAdEventListener) {
        nativeAdEventListeners.add(listener)
    }

    fun removeNativeAdEventListener(listener: NativeAdEventListener) {
        nativeAdEventListeners.remove(listener)
    }

    fun markAsParticipated() {
        isParticipated = true
    }

    fun markAsRewarded() {
        isRewarded = true
    }

    /** Drops the listeners once no view shows this ad any more. */
    fun dispose() {
        // Only the listeners go; all flags keep their values.
        nativeAdEventListeners.clear()
    }
}
