/*
 * Declares the two referral steps, verification and authorization. Each takes the referral code, a
 * target URL and a user id, and returns its result as a Single.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.service

import io.reactivex.Single

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult

interface ReferralService {
    fun verify(code: String, url: String, userId: String): Single<ReferralVerificationResult>
    fun authorize(code: String, url: String, userId: String): Single<ReferralAuthorizationResult>
}
