/*
 * Groups thin adapters that turn caller requests for ad units, banner rewards, offerwall events
 * and cost-per-click rewards into calls on the matching AdvertisingBehavior member. Each nested
 * class extends InteractDataContract with the same block context and config, and builds its
 * behavior lazily from the inherited behaviorContext. Each method forwards its arguments
 * unchanged, plus a callback. That callback hands the behavior's result and the caller's response
 * to the inherited sendResponse, so results reach callers through that one path rather than
 * directly.
 */
package com.zenrovel.renrinex.business.data.interact.service.advertising

import android.content.Context
import com.zenrovel.renrinex.business.data.behavior.service.advertising.AdvertisingBehavior
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.adunit.ResAdsUnit
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataContract
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig

internal object AdvertisingInteractor {

    internal class ADUnit(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Built on first use rather than at construction, so behaviorContext is read only when the
         * first request runs. One instance then serves every later call on this object.
         */
        private val behavior by lazy { AdvertisingBehavior.AdUnit(behaviorContext) }

        /**
         * Only method here whose callback is typed to a concrete payload, ResAdsUnit.Result. The
         * others use a star projection, which leaves casting the result to callers.
         */
        fun retrieveADUnit(placementId: String, response: ((result: InteractDataResult<ResAdsUnit.Result>) -> Unit)) {
            behavior.retrieveAdsUnit.invoke(
                placementId,
            ) { result -> this.sendResponse(result = result, response = response) }
        }
    }

    internal class Banner(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        private val behavior by lazy { AdvertisingBehavior.Banner(behaviorContext) }

        /**
         * Takes no request data and passes only the callback, unlike the Ofw calls that add
         * behaviorBlockServiceId.
         */
        fun postDirectReward(response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.postDirectReward.invoke { result -> this.sendResponse(result = result, response = response) }
        }

        fun retrieveDirectReward(response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.retrieveDirectReward.invoke { result -> this.sendResponse(result = result, response = response) }
        }
    }

    internal class Ofw(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Most calls in this class prepend the inherited behaviorBlockServiceId as the first
         * argument; postClose and retrieveTabs do not.
         */
        private val behavior by lazy { AdvertisingBehavior.Ofw(behaviorContext) }

        /**
         * Required identifiers come first. The five device fields default to null and are
         * forwarded as null when omitted. For example, postClick(adid, adId, impId) { } sends five
         * nulls after impressionId.
         */
        fun postClick(
            deviceAdid: String,
            advertiseId: String,
            impressionId: String,
            deviceId: String? = null,
            deviceModel: String? = null,
            deviceNetwork: String? = null,
            deviceOS: String? = null,
            deviceCarrier: String? = null,
            response: ((result: InteractDataResult<*>) -> Unit),
        ) {
            // Arguments are positional and mostly Strings, so their order must match
            // behavior.postClick's parameters. Swapping two of them would still compile.
            behavior.postClick.invoke(
                this.behaviorBlockServiceId,
                deviceAdid,
                advertiseId,
                impressionId,
                deviceId,
                deviceModel,
                deviceNetwork,
                deviceOS,
                deviceCarrier,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        fun postClose(advertiseId: String, response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.postClose.invoke(
                advertiseId,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        /**
         * Takes clickId and only two of the optional device fields, deviceId and deviceNetwork,
         * both defaulting to null.
         */
        fun postConversion(
            deviceAdid: String,
            advertiseId: String,
            clickId: String,
            deviceId: String? = null,
            deviceNetwork: String? = null,
            response: ((result: InteractDataResult<*>) -> Unit)
        ) {
            behavior.postConversion.invoke(
                this.behaviorBlockServiceId,
                deviceAdid,
                advertiseId,
                clickId,
                deviceId,
                deviceNetwork,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        /**
         * Sends the block service id and advertiseId only; no device data is attached to
         * impressions.
         */
        fun postImpression(advertiseId: String, response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.postImpression.invoke(
                this.behaviorBlockServiceId,
                advertiseId,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        fun retrieveAvailableReward(deviceAdid: String, response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.retrieveAvailableReward.invoke(
                this.behaviorBlockServiceId,
                deviceAdid,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        /**
         * tabId defaults to null and is forwarded as null, leaving the behavior to decide what an
         * absent tab means.
         */
        fun retrieveList(tabId: String? = null, response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.retrieveList.invoke(
                this.behaviorBlockServiceId,
                tabId,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        fun retrieveMain(response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.retrieveMain.invoke(
                this.behaviorBlockServiceId,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        /**
         * Takes no block service id, so the tab request carries only the callback.
         */
        fun retrieveTabs(response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.retrieveTabs.invoke { result -> this.sendResponse(result = result, response = response) }
        }
    }

    internal class RewardCPC(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * None of this class's calls send behaviorBlockServiceId; requests carry only the device
         * and campaign identifiers given.
         */
        private val behavior by lazy { AdvertisingBehavior.RewardCPC(behaviorContext) }

        fun postRewardParticipate(deviceAdid: String, cpcId: String, response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.postParticipate.invoke(
                deviceAdid,
                cpcId,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        /**
         * Keyed by clickId alone, with no device identifier.
         */
        fun putRewardComplete(clickId: String, response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.putComplete.invoke(
                clickId,
            ) { result -> this.sendResponse(result = result, response = response) }
        }

        fun retrieveRewardCampaign(deviceAdid: String, response: ((result: InteractDataResult<*>) -> Unit)) {
            behavior.retrieveCampaign.invoke(
                deviceAdid,
            ) { result -> this.sendResponse(result = result, response = response) }
        }
    }
}
