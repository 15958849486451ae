/*
 * Sends a participation request for one feed ad as a POST with four string parameters, and
 * delivers the FeedParticipateData or the failure to the caller's callback. It uses the same
 * endpoint path and version as RetrieveList, but with a different method and different parameters.
 */
package com.zenrovel.renrinex.business.data.behavior.service.feed.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.feed.response.ResFeedParticipate
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.feed.entity.FeedParticipateData

class PostParticipate(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        adId: String,
        deviceAdid: String,
        payload: String,
        placementID: String,
        response: (BehaviorResult<FeedParticipateData>) -> Unit,
    ) {
        // Unlike RetrieveList, no value is filtered out, so an empty payload still stays in params
        // under the payload key.
        val extra = hashMapOf(
            "id" to adId,
            "deviceADID" to deviceAdid,
            "payload" to payload,
            "placementID" to placementID,
        )

        // Uses the BLOCK_BEARER token type, as RetrieveList does, whereas RetrieveSetting uses
        // BLOCK_BASIC.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            endPoint = service,
            version = version,
            method = BehaviorExecutor.Method.POST,
            params = extra,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            cls = ResFeedParticipate::class.java,
            callback = object : BehaviorExecutor.IResponse<ResFeedParticipate> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResFeedParticipate) {
                    // Only success.result reaches the caller, wrapped by
                    // BehaviorResult.postSuccess.
                    response(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }

    companion object {
        private const val service = "advertising/feed/zenvitec"
        private const val version = "1.1.0"
    }
}
