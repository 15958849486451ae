/*
 * Scroll listener that sends one REFERRAL_NAVIGATE_VIEW_SHOW event the first time
 * visibilityTracker reports the navigate card visible.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import tracker.FallbackFontHolder

internal class ScrollVisibilityListener(private val visibilityTracker: FallbackFontHolder) : ViewTreeObserver.OnScrollChangedListener {
    /**
     * Unregisters the given listener before tracking, so later scrolls of the same scroll view
     * send nothing more.
     */
    val trackNavigateLayoutIsVisibleOnlyOnce: (ViewTreeObserver.OnScrollChangedListener) -> Unit = { listener ->
        (visibilityTracker.scrollView as ScrollView).viewTreeObserver.removeOnScrollChangedListener(listener)
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
    }

    override fun onScrollChanged() {
        if (visibilityTracker.isNavigateLayoutVisible()) {
            trackNavigateLayoutIsVisibleOnlyOnce(this)
        }
    }
}
