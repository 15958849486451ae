/*
 * The config snapshot the repository delivers: an SDK enable switch, an auto-swipe interval in
 * milliseconds, plugin switches, a page list and a brand color theme, with a ready-made default in
 * the companion.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.page.domain.Page

internal data class BuzzBoosterConfig(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val plugins: Plugins,
    val pages: List<Page>,
    val brandColorTheme: BrandColorTheme,
) {
    companion object {
        /**
         * The default keeps the SDK on with a 3000 ms swipe interval, every plugin off and no
         * pages. The six theme strings are passed by position, so their order must match the
         * BrandColorTheme constructor.
         */
        val default: BuzzBoosterConfig =
            BuzzBoosterConfig(
                sdkEnable = true,
                autoSwipeIntervalMillis = 3000,
                plugins =
                    Plugins(
                        point = false,
                        externalPoint = ExternalPointPlugin.Disabled,
                        isGifticonEnabled = false,
                        isCouponEnabled = false,
                        isTicketEnabled = false,
                    ),
                pages = listOf(),
                brandColorTheme =
                    BrandColorTheme(
                        "#875DF8",
                        "#633BCC",
                        "#F1ECFF",
                        "#875DF8",
                        "#633BCC",
                        "#F1ECFF",
                    ),
            )
    }
}
