/*
 * Groups the card, its scroll view and one scroll listener that is handed this holder. Through the
 * holder the listener can reach scrollView and call isNavigateLayoutVisible, which checks the card
 * afresh on every call.
 */
package tracker

import android.view.View
import android.widget.ScrollView
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ScrollVisibilityListener
import com.zenvitec.booster.internal.library.ui.isViewFullyVisible

/**
 * Follows whether the referral page's navigate card is fully in view inside its scroll view; the
 * scroll listener reports the card the first time a scroll brings it into view.
 */
internal class FallbackFontHolder(private val navigateLayout: View, val scrollView: ScrollView) {
    /**
     * Built with this during construction; navigateLayout is already set by then, since it is a
     * constructor property.
     */
    val scrollListener: ScrollVisibilityListener = ScrollVisibilityListener(this)

    fun isNavigateLayoutVisible(): Boolean = navigateLayout.isViewFullyVisible()
}
