/*
 * Holds the app key and an optional unit ID, which is null by default.
 */
package com.zenvitec.booster.external

data class BuzzBoosterConfig(
    val appKey: String,
    val unitId: String? = null
)
