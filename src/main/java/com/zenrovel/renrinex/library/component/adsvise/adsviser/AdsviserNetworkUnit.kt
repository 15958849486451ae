/*
 * Identifies ad networks by integer value; HOUSE uses 100, apart from the SSP networks' numbers.
 */
package com.zenrovel.renrinex.library.component.adsvise.adsviser

/**
 * The network that filled an ad: the SSP's mediation networks by the SSP's number, and house ads.
 */
enum class AdsviserNetworkUnit(val value: Int) {
    UNKNOWN(-1),
    ADPOPCORN(0),
    ADFIT(1),
    ADMOB(2),
    APPLOVIN_MAX(3),
    BIZBOARD(4),
    FACEBOOK(5),
    GAM(6),
    MOBON(7),
    NAM(8),
    PANGLE(9),
    HOUSE(100),
    ;

    companion object {
        /**
         * An unlisted number, such as 42, gives UNKNOWN rather than throwing.
         */
        fun fromValue(value: Int): AdsviserNetworkUnit = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
