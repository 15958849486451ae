/*
 * Defines what a mediation module provides and how its connector class name is built from the
 * module name.
 */
package com.zenrovel.renrinex.ad.plus.basement

/**
 * Contract of a mediation module, loaded by class name at run time so that the module need not be
 * built into the app (ADPlusConnectFactory).
 */
interface IADPlusConnect {
    fun requestNativeViewBinder(size: Size): ADPlusNativeViewBinder?

    enum class Size { BANNER, INTERSTITIAL }

    enum class Mediation(private val moduleName: String) {
        ADFIT("adfit"),
        ADMOB("admob"),
        APPLOVIN_MAX("applovin"),
        BIZBOARD("bizboard"),
        FACEBOOK("facebook"),
        GAM("gam"),
        MOBON("mobon"),
        NAM("nam"),
        PANGLE("pangle"),
        ;

        companion object {
            /**
             * Fills the module name into the package pattern, not the enum name. Example: ADMOB
             * gives com.zenrovel.renrinex.ad.plus.admob.Connector, and APPLOVIN_MAX gives
             * ...applovin.Connector.
             */
            fun getConnectorName(mediation: Mediation): String =
                String.format("com.zenrovel.renrinex.ad.plus.%s.Connector", mediation.moduleName)
        }
    }
}
