package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

/**
 * Drops the first character, so "#abc" becomes "abc"; an empty string is returned unchanged.
 */
internal fun String.removeFirstCharacter(): String {
    return if (this.isNotEmpty()) this.substring(1, this.length) else this
}
