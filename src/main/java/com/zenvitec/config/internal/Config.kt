/*
 * Maps remote config key strings to named entries, each carrying a typed default value. Incoming
 * keys are resolved through a lookup table built once from all entries, and any key with no match
 * becomes UNKNOWN rather than null. Type is a sealed class with Boolean, Long, String and Int
 * cases, so a `when` over it can be exhaustive.
 */
package com.zenvitec.config.internal

internal enum class Config(
    val key: String,
    val type: Type,
) {
    NATIVE_AUTO_REFRESH_ENABLED(
        key = "buzzad_native_auto_refresh_enabled",
        type = Type.BooleanConfig(defaultValue = true),
    ),
    NATIVE_OVERLAY_ENABLED(
        key = "buzzad_native_overlay_enabled",
        type = Type.BooleanConfig(true)
    ),
    NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC(
        key = "buzzad_native_overlay_display_interval_sec",
        type = Type.IntConfig(60)
    ),
    /**
     * The default "[]" is kept as text, not a list; callers have to parse it themselves.
     */
    NATIVE_OVERLAY_OFF_REVENUE_TYPES(
        key = "buzzad_native_overlay_off_revenue_types",
        type = Type.StringConfig("[]")
    ),
    POP_FREQUENCY_MIN_INTERVAL_MIN(
        key = "buzzad_pop_frequency_min_interval_min",
        type = Type.LongConfig(0)
    ),
    POP_FREQUENCY_MAX_INTERVAL_MIN(
        key = "buzzad_pop_frequency_max_interval_min",
        type = Type.LongConfig(0)
    ),
    POP_FREQUENCY_MIN_ADS_COUNT(
        key = "buzzad_pop_frequency_min_ads_count",
        type = Type.LongConfig(0)
    ),
    POP_PREVIEW_INTERVAL_MIN(
        key = "buzzad_pop_preview_interval_min",
        type = Type.LongConfig(5 * 60 * 60 * 1000)
    ),
    POP_TUTORIAL_URL(
        key = "buzzad_pop_tutorial_url",
        type = Type.StringConfig("")
    ),
    POP_CUSTOM_PREVIEW_MESSAGE_ENABLED(
        key = "buzzad_pop_custom_preview_message_enabled",
        type = Type.BooleanConfig(false)
    ),
    POP_ACTIVATION_MODAL_ENABLED(
        key = "buzzbenefit_pop_activation_modal_enabled",
        type = Type.BooleanConfig(false)
    ),
    APP_PRIVACY_UO_ENABLED(
        key = "buzzad_app_privacy_ui_enabled",
        type = Type.StringConfig("")
    ),
    BUZZ_BANNER_APP_KEY(
        key = "buzz_banner_app_key",
        type = Type.StringConfig("")
    ),
    BUZZ_BANNER_APP_SECRET(
        key = "buzz_banner_app_secret",
        type = Type.StringConfig("")
    ),
    FEED_BOTTOM_BANNER_PLACEMENT_ID(
        key ="buzzad_feed_bottom_banner_placement_id",
        type = Type.StringConfig("")
    ),
    POP_BOTTOM_BANNER_PLACEMENT_ID(
        key = "buzzad_pop_banner_placement_id",
        type = Type.StringConfig("")
    ),
    BUZZ_BENEFIT_WEB_THEME_MODE(
        key = "buzzbenefit_web_theme_mode",
        type = Type.StringConfig("")
    ),
    BUZZ_BENEFIT_WEB_THEME(
        key = "buzzbenefit_web_theme",
        type = Type.StringConfig("")
    ),
    /**
     * Fallback for unmatched keys; its own key "unknown" also resolves to it through the table.
     */
    UNKNOWN(
        key = "unknown",
        type = Type.StringConfig("unknown")
    );

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key, so two entries sharing a key would
         * hide the earlier one.
         */
        private val keyMap = entries.associateBy { it.key }

        /**
         * Never returns null: map("buzz_banner_app_key") gives BUZZ_BANNER_APP_KEY, while
         * map("foo") gives UNKNOWN.
         */
        fun map(key: String): Config {
            return keyMap[key] ?: UNKNOWN
        }
    }

    /**
     * Each subclass holds only the default value for its kind; the entry's key lives on the enum
     * itself.
     */
    internal sealed class Type {
        data class BooleanConfig(
            val defaultValue: Boolean,
        ) : Type()

        data class LongConfig(
            val defaultValue: Long,
        ) : Type()

        data class StringConfig(
            val defaultValue: String,
        ) : Type()

        data class IntConfig(
            val defaultValue: Int
        ) : Type()
    }
}
