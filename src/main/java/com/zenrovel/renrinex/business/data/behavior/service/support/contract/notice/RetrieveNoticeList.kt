/*
 * Fetches one page of notices with a GET to "support/notices" (version 1.0.0, basic token type).
 * It sends offset and limit as parameters and forwards the page's result field, or the failure, to
 * the callback.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.contract.notice

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.support.response.notice.ResNoticeList
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveNoticeList(private val behaviorContext: BehaviorContext) {

    /**
     * With the defaults, a call sends offset 0 and limit 50. Both values are passed on as given,
     * with no range check, so a zero or negative limit reaches the request unchanged.
     */
    operator fun invoke(
        offset: Int = 0,
        limit: Int = 50,
        response: Function1<BehaviorResult<*>, Unit>,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "support/notices",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "offset" to offset,
                "limit" to limit
            ),
            cls = ResNoticeList::class.java,
            callback = object : BehaviorExecutor.IResponse<ResNoticeList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResNoticeList) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }
}
