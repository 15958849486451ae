package com.zenrovel.renrinex.unit.adcash

/**
 * The host's keys at the ad service, and whether its user's age is verified.
 */
data class AppKeySetting(
    val appId: String,
    val appSecret: String,
    val ageVerified: Boolean,
)
