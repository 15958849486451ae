/*
 * Fetches a page of news items. invoke builds request headers and query parameters from its
 * arguments and the shared BehaviorContext, and hands them to a BehaviorExecutor for a GET on the
 * news host. The result comes back through the response callback. ResNewsMain parses the reply,
 * and its result list becomes the success payload.
 */
package com.zenrovel.renrinex.business.data.behavior.service.news.contract.news

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.news.response.news.ResNewsMain
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkHostType
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.news.entity.NewsMainData

class RetrieveList(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        limit: Int = 50,
        lastID: String? = null,
        deviceADID: String = "",
        androidId: String,
        response: (BehaviorResult<List<NewsMainData>>) -> Unit
    ) {
        // deviceADID defaults to an empty string, so this header is always present even when no ID
        // is given.
        val headers: HashMap<String, String> = hashMapOf<String, String>().also { headers ->
            headers["x-deviceadid"] = deviceADID
            headers["x-uinfo"] = androidId
        }
        val query: HashMap<String, Any> = hashMapOf<String, Any>().also { query ->
            query["limit"] = limit
            // The same appId value is sent under both appID and pID.
            query["appID"] = behaviorContext.appId
            query["pID"] = behaviorContext.appId
            // A null lastID leaves the key out entirely rather than sending it empty; for example,
            // limit 50 with no lastID gives a query of only limit, appID and pID.
            if (lastID != null) {
                query["lastID"] = lastID
            }
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.LINE_NEWS_BASIC,
            hostType = BlockNetworkHostType.LINE_NEWS,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "rc/contents/oneline",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            headers = headers,
            params = query,
            cls = ResNewsMain::class.java,
            callback = object : BehaviorExecutor.IResponse<ResNewsMain> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResNewsMain) {
                    response.invoke(BehaviorResult.postSuccess<List<NewsMainData>>(success.result))
                }
            }
        ).execute()
    }
}
