/*
 * Describes a ribbon banner: its placement, title, button text, optional campaign id, destination
 * and deeplink, and which part is emphasised.
 */
package com.zenvitec.booster.internal.feature.component

internal data class RibbonBannerComponent(
    val position: Position,
    val title: String,
    val buttonText: String,
    val campaignId: String?,
    val destination: String?,
    val deeplink: String?,
    val type: Type,
) {
    /**
     * location holds the string for each value. BOTTOM_OF_KEY_VISUAL_IMAGE maps to "bottom", not
     * to its name.
     */
    internal enum class Position(val location: String) {
        TOP("top"),
        BOTTOM_OF_KEY_VISUAL_IMAGE("bottom"),
        UNKNOWN("unknown"),
    }

    internal enum class Type {
        BANNER_EMPHASIS, BUTTON_EMPHASIS, UNKNOWN
    }
}
