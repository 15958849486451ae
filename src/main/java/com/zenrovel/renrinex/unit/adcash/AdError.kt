/*
 * The constants below are this unit's own codes; AdcashSettings puts the ad service's status into
 * errorCode unchanged.
 */
package com.zenrovel.renrinex.unit.adcash

/**
 * Why an ad unit did not load or show: the ad service's status or the ad network's error code, and
 * its message.
 */
data class AdError(
    val errorCode: Int = UNKNOWN,
    val errorMessage: String = "",
) {
    companion object {
        const val UNKNOWN = -1
        const val NOT_INITIALIZED = 1
        const val NO_FILL = 2
    }
}
