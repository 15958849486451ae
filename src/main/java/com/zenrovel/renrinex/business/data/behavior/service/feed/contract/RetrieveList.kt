/*
 * Fetches feed data for a placement with a GET request, building the query from device and user
 * details and handing FeedData or the failure to the callback. Defaults let callers pass only
 * deviceAdid, placementID and response.
 */
package com.zenrovel.renrinex.business.data.behavior.service.feed.contract

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.feed.response.ResFeedList
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.feed.entity.FeedData
import com.zenrovel.renrinex.domain.model.user.entity.UserGender

class RetrieveList(private val behaviorContext: BehaviorContext) {
    /**
     * targetFill defaults to 10 and gender to UserGender.MALE.value, and every other optional
     * string defaults to empty.
     */
    operator fun invoke(
        deviceAdid: String,
        targetFill: Int = 10,
        cursor: String = "",
        placementID: String,
        birthday: String = "",
        gender: String = UserGender.MALE.value,
        ifv: String = "",
        carrier: String = "",
        deviceName: String = "",
        latitude: String = "",
        longitude: String = "",
        userAgent: String = "",
        response: (BehaviorResult<FeedData>) -> Unit,
    ) {
        // empty values are left out of the request
        val extra = hashMapOf(
            "deviceADID" to deviceAdid,
            "targetFill" to targetFill,
            "cursor" to cursor,
            "placementID" to placementID,
            "birthday" to birthday,
            "gender" to gender,
            "ifv" to ifv,
            "carrier" to carrier,
            "device_name" to deviceName,
            "latitude" to latitude,
            "longitude" to longitude,
            "user_agent" to userAgent,
        ).filter { (_, value) -> value != "" }

        // The filter compares each value with the empty string, so targetFill, an Int, always
        // stays in params. For example, with deviceAdid "d1", placementID "p1" and the rest
        // defaulted, params hold deviceADID, targetFill 10, placementID and gender, the last only
        // if UserGender.MALE.value is not empty.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            endPoint = service,
            version = version,
            method = BehaviorExecutor.Method.GET,
            params = extra,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            cls = ResFeedList::class.java,
            callback = object : BehaviorExecutor.IResponse<ResFeedList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResFeedList) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }

    /**
     * The path and version here match PostParticipate's, and only the method and the parameters
     * differ.
     */
    companion object {
        private const val service = "advertising/feed/zenvitec"
        private const val version = "1.1.0"
    }
}
