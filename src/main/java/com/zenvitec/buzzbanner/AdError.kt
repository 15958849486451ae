/*
 * Defaults to the banner library's UNKNOWN code and an empty message. The message-only constructor
 * keeps that code, and map copies both fields from the library's error.
 */
package com.zenvitec.buzzbanner

/**
 * Why a banner did not load.
 */
open class AdError(val errorCode: Int = com.zenrovel.renrinex.unit.adcash.AdError.UNKNOWN, val errorMessage: String = "") {
    constructor(message: String) : this(errorMessage = message)

    companion object {
        fun map(adError: com.zenrovel.renrinex.unit.adcash.AdError) = AdError(adError.errorCode, adError.errorMessage)
    }
}
