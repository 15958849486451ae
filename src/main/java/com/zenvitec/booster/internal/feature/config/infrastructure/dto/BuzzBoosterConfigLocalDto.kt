/*
 * Mirrors BuzzBoosterConfig in a shape that Gson can write to and read from SharedPreferences.
 * Each nested DTO has a constructor or factory that flattens its domain value and a toModel that
 * rebuilds it. The top-level toModel calls these for plugins and pages. The brand color theme is
 * stored as the domain type itself, while the external point plugin and page destinations become
 * flags or nullable fields.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.page.domain.Page

internal data class BuzzBoosterConfigLocalDto(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val brandColorTheme: BrandColorTheme,
    val plugins: PluginsLocalDto,
    val pages: List<PageLocalDto>
) {
    constructor(buzzBoosterConfig: BuzzBoosterConfig) : this(
        buzzBoosterConfig.sdkEnable,
        buzzBoosterConfig.autoSwipeIntervalMillis,
        buzzBoosterConfig.brandColorTheme,
        PluginsLocalDto(buzzBoosterConfig.plugins),
        ArrayList<PageLocalDto>().also {
            buzzBoosterConfig.pages.forEach { page ->
                it.add(PageLocalDto(page))
            }
        }
    )

    /**
     * The plugin switches stay plain booleans; only externalPoint gets its own DTO, because it
     * comes in Enabled and Disabled forms.
     */
    data class PluginsLocalDto(
        val point: Boolean,
        val externalPoint: ExternalPointPluginLocalDto,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
    ) {
        constructor(
            plugins: Plugins,
        ) : this(
            plugins.point,
            ExternalPointPluginLocalDto.of(plugins.externalPoint),
            plugins.isGifticonEnabled,
            plugins.isCouponEnabled,
            plugins.isTicketEnabled,
        )

        fun toModel(): Plugins {
            return Plugins(
                point,
                externalPoint.toModel(),
                isGifticonEnabled,
                isCouponEnabled,
                isTicketEnabled,
            )
        }
    }

    data class ExternalPointPluginLocalDto(
        val isEnabled: Boolean,
        val entryViewMessage: String,
        val exchangeButtonText: String,
        val landingUrl: String,
    ) {
        /**
         * isEnabled alone picks the form; the three strings are used only when it is true.
         */
        fun toModel(): ExternalPointPlugin = if (isEnabled) {
            ExternalPointPlugin.Enabled(
                entryViewMessage,
                exchangeButtonText,
                landingUrl,
            )
        } else {
            ExternalPointPlugin.Disabled
        }

        companion object {
            fun of(entity: ExternalPointPlugin): ExternalPointPluginLocalDto =
                if (entity is ExternalPointPlugin.Enabled) {
                    ExternalPointPluginLocalDto(
                        true,
                        entity.entryViewMessage,
                        entity.exchangeButtonText,
                        entity.landingUrl,
                    )
                } else {
                    // Disabled is stored with empty strings, which toModel never reads because
                    // isEnabled is false.
                    ExternalPointPluginLocalDto(
                        false,
                        "",
                        "",
                        ""
                    )
                }
        }
    }

    /**
     * The destination is kept as plain fields: Gson can't build the sealed Page.Destination back.
     */
    data class PageLocalDto(
        val id: String,
        val campaignId: String?,
        val deepLink: String?,
    ) {
        /**
         * At most one of campaignId and deepLink is set, because the destination is only one
         * subtype; any other destination leaves both null.
         */
        constructor(page: Page) : this(
            page.id,
            (page.destination as? Page.Destination.Campaign)?.campaignId,
            (page.destination as? Page.Destination.DeepLink)?.url,
        )

        fun toModel(): Page {
            // campaignId is checked first, so a record with both fields set becomes a Campaign,
            // and one with both null becomes Unknown. Example: (id, null, url) is rebuilt as
            // DeepLink(url).
            val destination = when {
                campaignId != null -> Page.Destination.Campaign(campaignId)
                deepLink != null -> Page.Destination.DeepLink(deepLink)
                else -> Page.Destination.Unknown
            }
            return Page(id, destination)
        }
    }

    /**
     * The constructor takes brand colors last, unlike this DTO's field order, which is the same
     * order the remote source uses.
     */
    fun toModel(): BuzzBoosterConfig {
        return BuzzBoosterConfig(
            sdkEnable,
            autoSwipeIntervalMillis,
            plugins.toModel(),
            pages.map { it.toModel() },
            brandColorTheme,
        )
    }
}
