/*
 * Asks the server whether offerwall rewards are available for a device by sending a GET with the
 * device advertising id and the block service id to the offerwalls availability endpoint. The
 * answer arrives as a non-nullable Boolean inside a BehaviorResult passed to the callback.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.ofw.ResOfwAvailableReward
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveAvailableReward(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        response: (BehaviorResult<Boolean>) -> Unit,
    ) {
        // Each invoke creates and executes its own BehaviorExecutor. This endpoint uses the plural
        // offerwalls path, as RetrieveList does, while the click, close, conversion and impression
        // endpoints use offerwall.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "advertising/offerwalls/available",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "deviceADID" to deviceAdid,
                "blockServiceID" to blockServiceId
            ),
            cls = ResOfwAvailableReward::class.java,
            callback = object : BehaviorExecutor.IResponse<ResOfwAvailableReward> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                // ResOfwAvailableReward.result supplies the Boolean passed to postSuccess. On
                // failure no Boolean is produced, only the wrapped Failure.
                override fun onSuccess(success: ResOfwAvailableReward) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
