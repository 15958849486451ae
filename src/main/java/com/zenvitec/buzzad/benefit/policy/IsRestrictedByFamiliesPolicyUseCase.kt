/*
 * Tells whether the current user is restricted under the families policy by combining the config
 * flag with the profile's birth year.
 */
package com.zenvitec.buzzad.benefit.policy

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal

internal class IsRestrictedByFamiliesPolicyUseCase internal constructor(
    private val config: BuzzAdBenefitBaseConfig,
    private val userProfile: UserProfileInternal,
) {

    operator fun invoke(): Boolean {
        return invoke(userProfile)
    }

    operator fun invoke(userProfile: UserProfileInternal): Boolean {
        val birthYear: Int? = userProfile.birthYear
        // With the mode disabled the result is false whatever the birth year, including null.
        return if (config.isFamiliesPolicyModeEnabled) {
            FamiliesPolicy().isChild(birthYear)
        } else false
    }

    /**
     * Applies the age check without consulting isFamiliesPolicyModeEnabled.
     */
    fun isChild(birthYear: Int): Boolean {
        return FamiliesPolicy().isChild(birthYear)
    }

    val isFamiliesPolicyModeEnabled: Boolean
        get() = config.isFamiliesPolicyModeEnabled
}
