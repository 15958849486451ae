/*
 * Groups the advertising call objects into holders named AdUnit, Banner, RewardCPC and Ofw, each
 * built from one BehaviorContext. Every call object is created by lazy on first access and then
 * reused by that holder, so building a holder creates no call objects until one is used. All call
 * objects in a holder share the same context instance. The holders keep no other state, and
 * separate holder instances create separate call objects.
 */
package com.zenrovel.renrinex.business.data.behavior.service.advertising

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorContext
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.adunit.RetrieveAdsUnit
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.banner.PostDirectReward
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.banner.RetrieveDirectReward
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.PostClick
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.PostClose
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.PostConversion
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.PostImpression
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.RetrieveAvailableReward
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.RetrieveList
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.RetrieveMain
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.RetrieveTabs
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.rewardcpc.PostParticipate
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.rewardcpc.PutComplete
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.rewardcpc.RetrieveCampaign

object AdvertisingBehavior {

    internal class AdUnit(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
         * RetrieveAdsUnit for this holder.
         */
        val retrieveAdsUnit: RetrieveAdsUnit by lazy {
            RetrieveAdsUnit(behaviorContext)
        }
    }

    /**
     * Banner pairs a read and a post of the direct reward; both take the same context, so they use
     * the same appId and verifier.
     */
    internal class Banner(private val behaviorContext: BehaviorContext) {
        val retrieveDirectReward: RetrieveDirectReward by lazy {
            RetrieveDirectReward(behaviorContext)
        }
        val postDirectReward: PostDirectReward by lazy {
            PostDirectReward(behaviorContext)
        }
    }

    /**
     * RewardCPC holds the participate, complete and campaign calls; nothing here enforces an order
     * between them, so callers decide the sequence.
     */
    internal class RewardCPC(private val behaviorContext: BehaviorContext) {
        val postParticipate: PostParticipate by lazy {
            PostParticipate(behaviorContext)
        }
        val putComplete: PutComplete by lazy {
            PutComplete(behaviorContext)
        }
        val retrieveCampaign: RetrieveCampaign by lazy {
            RetrieveCampaign(behaviorContext)
        }
    }

    /**
     * Call objects for the offerwall, created lazily like the other groups.
     */
    internal class Ofw(private val behaviorContext: BehaviorContext) {
        /**
         * Each Ofw call object is built only when its property is first read, so offerwall calls
         * that are never used are never created.
         */
        val postClick: PostClick by lazy {
            PostClick(behaviorContext)
        }
        val postClose: PostClose by lazy {
            PostClose(behaviorContext)
        }
        val postConversion: PostConversion by lazy {
            PostConversion(behaviorContext)
        }
        val postImpression: PostImpression by lazy {
            PostImpression(behaviorContext)
        }
        val retrieveAvailableReward: RetrieveAvailableReward by lazy {
            RetrieveAvailableReward(behaviorContext)
        }
        val retrieveList: RetrieveList by lazy {
            RetrieveList(behaviorContext)
        }
        val retrieveTabs: RetrieveTabs by lazy {
            RetrieveTabs(behaviorContext)
        }
        val retrieveMain: RetrieveMain by lazy {
            RetrieveMain(behaviorContext)
        }
    }
}
