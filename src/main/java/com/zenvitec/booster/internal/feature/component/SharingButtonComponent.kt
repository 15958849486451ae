/*
 * Holds a share button's label, message, fill style and optional callback URL.
 */
package com.zenvitec.booster.internal.feature.component

data class SharingButtonComponent(
    val buttonText: String,
    val shareMessage: String,
    val isColorFilled: Boolean,
    val callbackUrl: String = "",
)
