/*
 * Read-only view of the SDK setup; unit configs are looked up by class, or by unit id and class.
 */
package com.zenvitec.buzzad.benefit.config

/**
 * What the SDK is set up with: the app id, the units' configs and the families policy mode.
 */
interface BuzzAdBenefitBaseConfig {
    val appId: String
    val feedConfig: UnitConfig?
    val isFamiliesPolicyModeEnabled: Boolean

    fun <T : UnitConfig?> getUnitConfig(type: Class<T>): T?

    fun <T : UnitConfig?> getUnitConfig(unitId: String?, type: Class<T>): T?

    interface Builder
}
