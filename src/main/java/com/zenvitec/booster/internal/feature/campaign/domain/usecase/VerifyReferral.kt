package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService

/**
 * Passes straight through to the referral service without changing the arguments.
 */
@ReferralScope
class VerifyReferral(private val referralService: ReferralService) {
    operator fun invoke(code: String, url: String, userId: String): Single<ReferralVerificationResult> {
        return referralService.verify(code, url, userId)
    }
}
