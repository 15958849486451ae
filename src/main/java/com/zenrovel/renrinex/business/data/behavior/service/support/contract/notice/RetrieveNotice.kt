/*
 * Loads a single notice by its ID with a GET to "support/notice" (version 1.0.0) and passes the
 * notice's result field, or the failure, to the callback. Unlike the contact-reward calls, it uses
 * the basic token type instead of bearer.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.contract.notice

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.support.response.notice.ResNotice
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveNotice(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        noticeId: String,
        response: Function1<BehaviorResult<*>, Unit>,
    ) {
        // noticeID is the only parameter. Because noticeId is non-null, the key is always present
        // in the request.
        val params = hashMapOf<String, Any?>(
            "noticeID" to noticeId,
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "support/notice",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            cls = ResNotice::class.java,
            callback = object : BehaviorExecutor.IResponse<ResNotice> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResNotice) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }
}
