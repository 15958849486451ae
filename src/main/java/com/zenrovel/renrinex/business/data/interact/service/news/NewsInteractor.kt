/*
 * Wraps the news data behavior: retrieveList forwards to a lazily built NewsBehavior.News and
 * routes its result, with the caller's callback, through the inherited sendResponse.
 */
package com.zenrovel.renrinex.business.data.interact.service.news

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.news.NewsBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

internal object NewsInteractor {

    class News(
        blockContext: Context,
        val blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {

        private val behavior: NewsBehavior.News by lazy {
            NewsBehavior.News(behaviorContext)
        }

        fun retrieveList(
            limit: Int = 50,
            adid: String,
            androidId: String,
            lastID: String? = null,
            response: (InteractDataResult<*>) -> Unit
        ) {
            // The behavior takes lastID before adid and androidId, so the arguments are reordered
            // here; with the defaults, limit is 50 and lastID is null.
            behavior.retrieveList(limit, lastID, adid, androidId) {
                sendResponse(it, response)
            }
        }
    }
}
