/*
 * Wraps a referral code in a request DTO and posts it through BuzzBoosterApi to an authorization
 * or verification URL supplied by the caller, then maps the response to its domain result.
 * Instances are bound to ReferralScope, so one is shared within that scope.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import io.reactivex.Single
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi

@ReferralScope
internal class ReferralServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
) : ReferralService {
    override fun authorize(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralAuthorizationResult> {
        // userId is accepted to match the interface but is not passed on. Only the code goes into
        // the body, and the URL selects the endpoint.
        val requestDto = ReferralAuthorizationRequestDto(code)
        return buzzBoosterApi.authorizeReferral(referralAuthorizationRequestDto = requestDto, authorizationUrl = url)
            .map { it.toModel() }
    }

    override fun verify(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralVerificationResult> {
        val requestDto = ReferralVerificationRequestDto(code)
        // Mirrors authorize, and any error thrown by toModel surfaces as an error of the returned
        // Single.
        return buzzBoosterApi.verifyReferral(referralVerificationRequestDto = requestDto, verificationUrl = url)
            .map { it.toModel() }
    }
}
