/*
 * Groups news contract calls behind a holder that shares one BehaviorContext, and builds its
 * RetrieveList once, on first access.
 */
package com.zenrovel.renrinex.business.data.behavior.service.news

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.news.contract.news.RetrieveList

object NewsBehavior {

    class News(private val behaviorContext: BehaviorContext) {

        val retrieveList: RetrieveList by lazy { RetrieveList(behaviorContext = behaviorContext) }
    }

}
