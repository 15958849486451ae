/*
 * Holds the brand color strings from the config JSON, mapping the main, sub1 and sub2 keys and
 * their dark_ counterparts; only the dark_ ones are declared nullable.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class BrandColorThemeDto(
    @SerializedName(value = "main") val primary: String,
    @SerializedName(value = "sub1") val secondary: String,
    @SerializedName(value = "sub2") val secondaryVariant: String,
    @SerializedName(value = "dark_main") val darkPrimary: String?,
    @SerializedName(value = "dark_sub1") val darkSecondary: String?,
    @SerializedName(value = "dark_sub2") val darkSecondaryVariant: String?,
)
