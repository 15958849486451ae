package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralRequestData

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService

/**
 * Passes straight through to the referral service without changing the arguments.
 */
@ReferralScope
class AuthorizeReferral(private val referralService: ReferralService) {
    operator fun invoke(code: String, url: String, userId: String): Single<ReferralAuthorizationResult> {
        return referralService.authorize(code, url, userId)
    }

    /**
     * Runs the request at once on the calling thread, against the URL that the campaign names;
     * the service does not send a user id.
     */
    operator fun invoke(requestData: ReferralRequestData): ReferralAuthorizationResult =
        referralService.authorize(requestData.referralCode, requestData.referral.authorizationUrl, "").blockingGet()
}
