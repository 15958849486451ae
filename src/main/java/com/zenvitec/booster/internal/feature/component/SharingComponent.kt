/*
 * Pairs a sharing type with its content string.
 */
package com.zenvitec.booster.internal.feature.component

data class SharingComponent(
    val type: String,
    val content: String,
)
