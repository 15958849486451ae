/*
 * Adapts the families-policy check to the banner library's age verifier, which reports verified
 * exactly when the use case finds no restriction.
 */
package com.zenvitec.buzzad.benefit.buzzbanner

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

class BuzzBannerFamiliesAgeVerifier internal constructor(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase
): BuzzBannerAgeVerifier {

    override fun isVerified(): Boolean {
        return !isRestrictedByFamiliesPolicyUseCase()
    }
}
