/*
 * Forwards feed requests to FeedDataBehavior.Feed, which is built lazily from the behaviorContext
 * of InteractDataContract. Both calls pass their arguments in the order the behavior expects. Each
 * behavior result goes to sendResponse together with the caller's callback, so results reach
 * callers only through that path.
 */
package com.zenrovel.renrinex.business.data.interact.service.feed

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.feed.FeedDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig
import com.zenrovel.renrinex.domain.model.user.entity.UserGender

object FeedInteractor {

    class Feed(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy {
            FeedDataBehavior.Feed(behaviorContext)
        }

        /**
         * The arguments are positional, so the order adId, deviceAdid, payload, placementID must
         * match the behavior's parameters.
         */
        fun postParticipate(
            adId: String,
            deviceAdid: String,
            payload: String,
            placementID: String,
            response: (InteractDataResult<*>) -> Unit
        ) = behavior.postParticipate.invoke(
            adId,
            deviceAdid,
            payload,
            placementID
        ) { behaviorResult -> sendResponse(behaviorResult, response) }

        /**
         * Only deviceAdid, placementID and response have no defaults. A call with just those three
         * asks for targetFill 10 with gender set to UserGender.FEMALE.value, and every other
         * string argument stays at its empty default.
         */
        fun retrieveList(
            deviceAdid: String,
            targetFill: Int = 10,
            cursor: String = "",
            placementID: String,
            birthday: String = "",
            gender: String = UserGender.FEMALE.value,
            ifv: String = "",
            carrier: String = "",
            deviceName: String = "",
            latitude: String = "",
            longitude: String = "",
            userAgent: String = "",
            response: (InteractDataResult<*>) -> Unit
        ) = behavior.retrieveList.invoke(
            deviceAdid,
            targetFill,
            cursor,
            placementID,
            birthday,
            gender,
            ifv,
            carrier,
            deviceName,
            latitude,
            longitude,
            userAgent
        ) { behaviorResult -> sendResponse(behaviorResult, response) }
    }

}
