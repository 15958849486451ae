/*
 * Caller settings for a load: autoplay mode, pcode and keyword category.
 */
package com.zenvitec.lib.covi

data class BuzzCoviConfig(
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String,
) {
    enum class AutoPlay {
        ENABLED,
        DISABLED,
        ON_WIFI,
    }
}
