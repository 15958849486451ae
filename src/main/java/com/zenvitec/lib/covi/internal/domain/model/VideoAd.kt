/*
 * Four display strings of a loaded ad, icon URL included.
 */
package com.zenvitec.lib.covi.internal.domain.model

data class VideoAd(
    val title: String,
    val description: String,
    val cta: String,
    val iconUrl: String,
)
