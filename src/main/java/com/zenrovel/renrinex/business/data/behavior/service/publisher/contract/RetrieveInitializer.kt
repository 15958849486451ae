/*
 * Requests publisher initialization data. invoke sends publisherID, publisherAppKey and
 * publisherAAID as query parameters in a GET to app/initialize through BehaviorExecutor. The
 * reply, parsed by ResPublisher, reaches the response callback as PublisherData.
 */
package com.zenrovel.renrinex.business.data.behavior.service.publisher.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.publisher.respose.ResPublisher
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.publisher.entity.PublisherData

class RetrieveInitializer(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        publisherID: String,
        publisherAppKey: String,
        publisherAAID: String,
        response: (BehaviorResult<PublisherData>) -> Unit
    ) {
        // Unlike RetrieveList, this call passes no host type and no headers, and its token type is
        // UNDEFINE; publisherAAID travels under the key deviceADID.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.UNDEFINE,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "app/initialize",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = mapOf(
                Pair("publisherID", publisherID), Pair("publisherAppKey", publisherAppKey),
                Pair("deviceADID", publisherAAID)
            ),
            cls = ResPublisher::class.java,
            callback = object : BehaviorExecutor.IResponse<ResPublisher> {
                // The executor's Failure object is passed straight into
                // BehaviorResult.postFailure, and nothing here retries the call.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                // The payload is ResPublisher.result, which mapper fills in before this callback
                // is reached.
                override fun onSuccess(success: ResPublisher) {
                    response.invoke(BehaviorResult.postSuccess<PublisherData>(success.result))
                }

            }
        ).execute()
    }
}
