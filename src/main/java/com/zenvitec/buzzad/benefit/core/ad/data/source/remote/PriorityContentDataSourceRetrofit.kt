/*
 * Builds the query map for a priority content request from the app id and the current user
 * profile, both read from the BuzzAdBenefitBase singleton. It then hands the map to
 * PriorityContentApi. Optional arguments are added to the map only when they are not null.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi

/**
 * Data source to request priority content data.
 */
internal class PriorityContentDataSourceRetrofit(private val priorityContentApi: PriorityContentApi) : PriorityContentDataSource {

    override fun requestPriorityContent(
        feedUnitId: String?,
        cursor: String?,
        entryType: String,
        clickEvent: String?
    ): Single<PriorityContentResponse> {
        val appId = BuzzAdBenefitBase.getInstance().core.appId
        val deviceId = BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId
        val ifa = BuzzAdBenefitBase.getInstance().core.userProfile.adId
        val userId = BuzzAdBenefitBase.getInstance().core.userProfile.userId
        // app_id is sent as a Long, so toLong throws NumberFormatException if appId is not
        // numeric. A missing user id is sent as an empty string.
        val queries = mutableMapOf<String, Any>(
            Pair("app_id", appId.toLong()),
            Pair("device_id", deviceId),
            Pair("ifa", ifa.toString()),
            Pair("publisher_user_id", userId ?: ""),
            Pair("entry_type", entryType)
        )
        // feed_unit_id is also converted to a Long and throws the same way on a non-numeric id.
        feedUnitId?.also { queries["feed_unit_id"] = it.toLong() }
        cursor?.also { queries["cursor"] = it }
        clickEvent?.also { queries["click_event"] = it }
        return priorityContentApi.requestPriorityContent(queries)
    }
}
