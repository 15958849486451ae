package com.zenvitec.buzzad.benefit.buzzbanner

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerAgeVerifierWrapper

class BuzzBannerFamiliesAgeVerifier constructor(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase
): BuzzBannerAgeVerifierWrapper {

    /**
     * Verified exactly when the families policy does not restrict the user; the use case is
     * evaluated on every call.
     */
    override fun isVerified(): Boolean {
        return !isRestrictedByFamiliesPolicyUseCase()
    }
}
