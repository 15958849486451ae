/*
 * Holds the app id, the families-policy flag and the unit configs, keyed first by each config's
 * exact runtime class and then by unit id. The Builder gathers these, taking the app id from the
 * manifest, from an argument, or from an existing config. Lookups keep the entries whose key
 * equals the requested class, flatten them into (unitId, config) pairs and take the last match.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.core.utils.AppUtils
import com.zenvitec.buzzad.benefit.feed.FeedConfig
import com.zenvitec.buzzbenefit.pop.BuzzPopConfig

class BuzzBenefitConfig private constructor(
    override val appId: String,
    private val unitConfigMap: Map<Class<*>, Map<String, UnitConfig>>,
    override val isFamiliesPolicyModeEnabled: Boolean
) : BuzzAdBenefitBaseConfig {

    override val feedConfig: UnitConfig?
        get() = getUnitConfig(FeedConfig::class.java)

    /**
     * A subclass instance is keyed by its own class, so it is not found under its parent class;
     * type.cast(null) gives null.
     */
    override fun <T : UnitConfig?> getUnitConfig(type: Class<T>): T? {
        return unitConfigMap
            .filterKeys { it == type }
            .values
            .flatMap { it.toList() }
            .lastOrNull()
            ?.second
            .let { type.cast(it) }
    }

    /**
     * Stored unit ids are non-null, so a null unitId never matches and null is returned.
     */
    override fun <T : UnitConfig?> getUnitConfig(unitId: String?, type: Class<T>): T? {
        return unitConfigMap
            .filterKeys { it == type }
            .values
            .flatMap { it.toList() }
            .lastOrNull { it.first == unitId }
            ?.second
            .let { type.cast(it) }
    }

    /**
     * distinctBy compares configs with equals, so a config stored under several keys gets
     * onInitialized once.
     */
    fun invokeOnInitialized(context: Context) {
        unitConfigMap
            .values
            .flatMap { it.toList() }
            .distinctBy { it.second }
            .forEach { it.second.onInitialized(context) }
    }

    class Builder : BuzzAdBenefitBaseConfig.Builder {
        private val tag: String = "BuzzAdBenefitConfig.Builder"

        var appId: String = ""
        var unitConfigMap: MutableMap<Class<*>, MutableMap<String, UnitConfig>> = mutableMapOf()
        var familiesPolicyModeEnabled: Boolean = false

        constructor(context: Context) {
            val appKey = AppUtils.getAppKeyFromManifest(context)
            // isEmpty is also true for null, so the !! below only sees a non-empty key.
            if (TextUtils.isEmpty(appKey)) {
                throw RuntimeException("appKey can not be empty. Please write APP_KEY in AndroidManifest.xml.")
            }

            this.appId = appKey!!
        }

        constructor(appId: String) {
            this.appId = appId
        }

        constructor(buzzBenefitConfig: BuzzBenefitConfig) {
            this.appId = buzzBenefitConfig.appId
            // Each inner map is copied, so edits through this builder leave the source config's
            // maps as they were.
            this.unitConfigMap = buzzBenefitConfig.unitConfigMap
                .mapValues { it.value.toMutableMap() }
                .toMutableMap()
            this.familiesPolicyModeEnabled = buzzBenefitConfig.isFamiliesPolicyModeEnabled
        }

        private fun addUnitConfig(config: UnitConfig): Builder {
            // Replaces the whole map for this class: adding unit "a" and then unit "b" of the same
            // class keeps only "b".
            unitConfigMap[config::class.java] = mutableMapOf(
                config.unitId to config
            )

            return this
        }

        fun build(): BuzzBenefitConfig = BuzzBenefitConfig(
            appId,
            unitConfigMap,
            familiesPolicyModeEnabled
        )

        fun setBuzzPopConfig(buzzPopConfig: BuzzPopConfig): Builder = addUnitConfig(
            buzzPopConfig.popConfigInternal
        )

        /**
         * Sets whether the families policy mode is enabled.
         *
         * @param enabled whether the families policy mode is enabled. default is false;
         */
        fun setFamiliesPolicyMode(enabled: Boolean): Builder {
            familiesPolicyModeEnabled = enabled
            return this
        }

        fun setPopConfig(config: UnitConfig): Builder = addUnitConfig(config)

    }
}
