/*
 * Drives each data-layer call end to end against the shared stub server and checks what comes back
 * through its callback. Every call goes through the call helper, which hands the API a
 * result-capturing lambda and then pumps the main looper until that lambda has fired. The success
 * and failure helpers then narrow the captured InteractDataResult to the expected branch. All
 * interactors share one fake Config whose accessToken is set by login, so each later request is
 * authenticated as the last user who logged in. Tests that count per-user state log in as their
 * own member first.
 */
package com.zenrovel.renrinex.business.data

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenrovel.renrinex.AdServiceTesting
import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorResult
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.banner.BannerReward
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.ClickId
import com.zenrovel.renrinex.business.data.behavior.service.advertising.contract.ofw.OfwList
import com.zenrovel.renrinex.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCParticipate
import com.zenrovel.renrinex.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.renrinex.business.data.behavior.service.user.UserDataBehavior
import com.zenrovel.renrinex.business.data.interact.basement.InteractDataResult
import com.zenrovel.renrinex.business.data.interact.basement.InteractEventBus
import com.zenrovel.renrinex.business.data.interact.service.advertising.AdvertisingInteractor
import com.zenrovel.renrinex.business.data.interact.service.app.AppInteractor
import com.zenrovel.renrinex.business.data.interact.service.feed.FeedInteractor
import com.zenrovel.renrinex.business.data.interact.service.inventory.InventoryInteractor
import com.zenrovel.renrinex.business.data.interact.service.mission.MissionInteractor
import com.zenrovel.renrinex.business.data.interact.service.news.NewsInteractor
import com.zenrovel.renrinex.business.data.interact.service.publisher.PublisherInteractor
import com.zenrovel.renrinex.business.data.interact.service.rewardbox.RewardBoxInteractor
import com.zenrovel.renrinex.business.data.interact.service.rewardcontent.RewardContentInteractor
import com.zenrovel.renrinex.business.data.interact.service.roulette.RouletteInteractor
import com.zenrovel.renrinex.business.data.interact.service.support.SupportInteractor
import com.zenrovel.renrinex.domain.basement.block.BlockSessionType
import com.zenrovel.renrinex.domain.basement.block.IBlockConfig
import com.zenrovel.renrinex.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.renrinex.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.renrinex.domain.model.app.entity.SettingData
import com.zenrovel.renrinex.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.renrinex.domain.model.feed.entity.FeedADType
import com.zenrovel.renrinex.domain.model.feed.entity.FeedData
import com.zenrovel.renrinex.domain.model.feed.entity.FeedParticipateData
import com.zenrovel.renrinex.domain.model.news.entity.NewsMainData
import com.zenrovel.renrinex.domain.model.publisher.entity.PublisherData
import com.zenrovel.renrinex.domain.model.rewardcontent.entity.RewardCompletedData
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.renrinex.domain.model.rewardhbox.entity.RewardBoxViewData
import com.zenrovel.renrinex.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.renrinex.domain.model.roulette.entity.RouletteParticipateData
import com.zenrovel.renrinex.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.renrinex.domain.model.user.entity.UserLogin
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The data layer's calls, each through its interactor (or behavior, where no interactor exists), to
 * the ad service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = AdServiceTesting.server

    /**
     * Fake block config: clearBlockSession empties the token, records that it ran in cleared, and
     * calls back synchronously, so a test can assert on cleared straight after the failing call
     * returns.
     */
    private class Config(override val blockSessionType: BlockSessionType) : IBlockConfig {
        override val appId = "app1"
        override val appSecret = "secret1"
        override var accessToken = ""
        override val metaData = ""
        var cleared = false
        override fun clearBlockSession(callback: () -> Unit) {
            accessToken = ""
            cleared = true
            callback()
        }
    }

    /**
     * JUnit 4 builds a new test instance per method, so every test starts with a fresh Config
     * whose cleared flag is false.
     */
    private val config = Config(BlockSessionType.ROULETTE)

    /**
     * Turns a callback API into a return value: the lambda passed to block stores the answer, and
     * await drains the main looper until it arrives, or throws AssertionError after 10 seconds; a
     * callback that delivers null is never noticed and also ends in that timeout.
     */
    private fun <T> call(block: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        block { result = it }
        AdServiceTesting.await { result != null }
        return result!!
    }

    /**
     * Casts the captured result to Success and unwraps its contract; a Failure answer makes the
     * cast throw ClassCastException, which fails the test at that call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> success(block: ((InteractDataResult<*>) -> Unit) -> Unit): T =
        (call(block) as InteractDataResult.Success<T>).contract

    /**
     * Mirror of success: a Success answer makes this cast throw, so a call that should have been
     * refused fails the test.
     */
    private fun failure(block: ((InteractDataResult<*>) -> Unit) -> Unit): InteractDataResult.Failure<*> =
        call(block) as InteractDataResult.Failure<*>

    /**
     * Logs in through the user behavior, because this path has no interactor; a failed login makes
     * the cast throw.
     */
    private fun login(userId: String = "member1"): UserLogin {
        val behaviorContext = AppInteractor.App(context, config).behaviorContext
        val login = call<BehaviorResult<UserLogin>> {
            UserDataBehavior.Login(behaviorContext).putLogin(userId, gender = "M", birthDate = "1990-01-01", response = it)
        } as BehaviorResult.Success<UserLogin>
        // Every interactor built later with config sends this token, so the calls that follow act
        // as userId.
        config.accessToken = login.contract.accessToken
        return login.contract
    }

    @Before
    fun setUp() {
        // Each test begins logged in as member1, so interactor calls are authenticated unless a
        // test replaces the token.
        login()
    }

    @Test
    fun publisherInitGivesTheAppKeys() {
        val data = success<PublisherData> { PublisherInteractor.Publisher(context, config).retrieveInitialize("pub1", "key1", "adid1", it) }
        assertEquals(0, data.code)
        assertEquals("app-pub1", data.appID)
        assertTrue(data.appSecret.isNotEmpty())
    }

    @Test
    fun settingsAnswerOnlyTheKeysAskedFor() {
        val data = success<SettingData> { AppInteractor.Settings(context, config).retrieveSettings(listOf("rouletteEnabled"), it) }
        assertEquals(1_700_000_000_000L, data.settingUpdatedAt)
        assertTrue(data.settings.getBoolean("rouletteEnabled"))
        // bannerRefreshSeconds was not in the key list, so its absence shows the answer is cut
        // down to the requested keys.
        assertFalse(data.settings.has("bannerRefreshSeconds"))
    }

    @Test
    fun userLoginAndProfileUpdates() {
        // Logging in as member2 replaces member1's token; the profile starts unverified.
        val first = login("member2")
        assertEquals(BlockNetworkTokenType.BLOCK_BEARER, first.tokenType)
        assertEquals(AgeVerifiedType.UNVERIFIED, first.ageVerifiedType)

        val user = UserDataBehavior.User(AppInteractor.App(context, config).behaviorContext)
        assertTrue(call<BehaviorResult<Unit>> { user.postVerifyAge("1990-01-01", it) } is BehaviorResult.Success)
        assertTrue(call<BehaviorResult<Unit>> { user.putMe(gender = 1, response = it) } is BehaviorResult.Success)
        // A fresh login re-reads the profile, so the age verification posted above now shows as
        // VERIFIED.
        assertEquals(AgeVerifiedType.VERIFIED, login("member2").ageVerifiedType)
    }

    @Test
    fun offerwallImpressionClickAndConversion() {
        val ofw = AdvertisingInteractor.Ofw(context, config)
        val list = success<OfwList> { ofw.retrieveList("all", it) }
        // single() fails the test unless the offerwall list holds exactly one ad.
        val ad = list.items.single()
        assertEquals(100, ad.reward)
        success<Any> { ofw.postImpression(ad.advertiseID, it) }
        val click = success<ClickId> { ofw.postClick("adid1", ad.advertiseID, "imp1", response = it) }
        success<Unit> { ofw.postConversion("adid1", ad.advertiseID, click.clickId, response = it) }
        // The conversion only succeeds with the click id the click call returned; an unknown click
        // id is answered 404.
        assertEquals(404, failure { ofw.postConversion("adid1", ad.advertiseID, "no-click", response = it) }.status)
    }

    @Test
    fun rewardCpcParticipationCompletesOnce() {
        val cpc = AdvertisingInteractor.RewardCPC(context, config)
        val campaign = success<com.zenrovel.renrinex.domain.model.banner.entity.RewardCPCCampaignData> { cpc.retrieveRewardCampaign("adid1", it) }
        assertEquals("cpc1", campaign.cpcID)
        val participate = success<ResRewardCPCParticipate.Participate> { cpc.postRewardParticipate("adid1", campaign.cpcID, it) }
        success<Unit> { cpc.putRewardComplete(participate.clickId, it) }
        // Completing the same click id a second time is refused with 404, so each participation
        // pays once.
        assertEquals(404, failure { cpc.putRewardComplete(participate.clickId, it) }.status)
    }

    @Test
    fun bannerRewardIsPaidUntilNoneIsLeft() {
        val banner = AdvertisingInteractor.Banner(context, config)
        var reward = success<BannerReward?> { banner.retrieveDirectReward(it) }
        // Each post claims the pending reward, and the retrieve answers a null contract once none
        // is left; this loop drains them all.
        while (reward != null) {
            success<Unit?> { banner.postDirectReward(it) }
            reward = success<BannerReward?> { banner.retrieveDirectReward(it) }
        }
        assertNull(reward)
        // Posting with nothing left to claim is refused with 400 rather than answered with an
        // empty success.
        assertEquals(400, failure { banner.postDirectReward(it) }.status)
    }

    @Test
    fun feedListAndParticipation() {
        val feed = FeedInteractor.Feed(context, config)
        val data = success<FeedData> { feed.retrieveList(deviceAdid = "adid1", placementID = "feed-main", response = it) }
        val item = data.items.single()
        assertEquals(FeedADType.CPC, item.feedADType)
        assertEquals(320, item.creative!!.width)
        val participate = success<FeedParticipateData> { feed.postParticipate(item.id, "adid1", item.payload, "feed-main", it) }
        // The landing URL is built from the stub's own base URL, so it matches whatever port the
        // server started on.
        assertEquals("${server.url}/landing/feed1", participate.landingUrl)
    }

    @Test
    fun rewardContentPaysOncePerContent() {
        val rc = RewardContentInteractor.RewardContent(context, config)
        val list = success<List<*>> { rc.requestContentList("member1", "adid1", "", 10, "news", it) }
        assertEquals(1, list.size)
        assertTrue(success<RewardCompletedData> { rc.requestRewardCompleted("member1", "rc1", it) }.result)
        // A repeated completion for the same content is still a Success; only its result flag
        // turns false.
        assertFalse(success<RewardCompletedData> { rc.requestRewardCompleted("member1", "rc1", it) }.result)
    }

    @Test
    fun rouletteSpendsATicketAndRecordsItsRanking() {
        // A separate member keeps this test's ticket counts apart from the other tests on the
        // shared server.
        login("member3")
        val tickets = InventoryInteractor.Ticket(context, config)
        val roulette = RouletteInteractor.Roulette(context, config)
        assertEquals(10, success<TicketBalanceData> { tickets.retrieveBalance(it) }.count)

        val played = success<RouletteParticipateData> { roulette.postParticipate("roulette1", it) }
        assertEquals(3, played.rewardGrade)
        // One play costs one ticket: 10 becomes 9, and the single history entry records amount 1
        // with balance 9.
        assertEquals(9, success<TicketBalanceData> { tickets.retrieveBalance(it) }.count)
        val history = success<List<TicketHistoryData>> { tickets.retrieveHistory(DateTime.now(), 1, 20, it) }
        assertEquals(1, history.single().amount)
        assertEquals(9, history.single().balance)

        success<Any> { roulette.postRankingMessage(played.participateID, "lucky", it) }
        // last() expects the new message to be appended at the end of the ranking list.
        assertEquals("lucky", success<List<RankingMessageData>> { roulette.retrieveRankingList(it) }.last().messageText)
        assertEquals(404, failure { roulette.postParticipate("no-roulette", it) }.status)
    }

    @Test
    fun missionCompletesAtItsGoal() {
        val mission = MissionInteractor.Mission(context, config)
        // Action values add up: 2 is not enough to complete, and the next 1 brings the total to 3,
        // which completes the mission, as the retrieve confirms.
        assertFalse(success<ResMission> { mission.postAction("m1", 2, it) }.isCompleted)
        assertTrue(success<ResMission> { mission.postAction("m1", 1, it) }.isCompleted)
        assertEquals(3, success<ResMission> { mission.retrieveMission("m1", it) }.actionValue)
    }

    @Test
    fun rewardBoxOpensUntilItsDailyLimit() {
        // A fresh member starts with the box's full daily allowance.
        login("member4")
        val box = RewardBoxInteractor.RewardBox(context, config)
        assertEquals(1, success<List<*>> { box.retrieveBoxList(null, it) }.size)
        // Three opens each pay "10" as a string; the fourth open is refused with 400, and the box
        // then shows 0 remaining.
        repeat(3) { assertEquals("10", success<RewardBoxReward> { box.postOpen("member4", "box1", it) }.rewardAmount) }
        assertEquals(400, failure { box.postOpen("member4", "box1", it) }.status)
        assertEquals(0, success<RewardBoxViewData> { box.retrieveBox("box1", it) }.remainCount)
    }

    @Test
    fun supportNoticesAndRewardInquiries() {
        val notice = SupportInteractor.Notice(context, config)
        assertEquals(1, success<List<*>> { notice.retrieveNoticeList(response = it) }.size)
        assertEquals(404, failure { notice.retrieveNotice("no-notice", it) }.status)
        val contact = SupportInteractor.Contact(context, config)
        success<Unit> { contact.postContactReward(advertiseId = "ad1", title = "Missing reward", deviceAdid = "adid1", response = it) }
        assertEquals(1, success<List<*>> { contact.retrieveContactRewardList(it) }.size)
    }

    @Test
    fun newsLines() {
        val news = success<List<NewsMainData>> { NewsInteractor.News(context, config).retrieveList(adid = "adid1", androidId = "android1", response = it) }
        assertEquals("Headline", news.single().title)
    }

    @Test
    fun eventLogsReachTheServiceAndTheirErrorsLeaveTheSessionAlone() {
        val app = AppInteractor.App(context, config)
        app.postEventLog("banner_click", hashMapOf("placement" to "banner-main"))
        // postEventLog takes no callback, so the test waits until the stub has recorded an event
        // with this key; the parameter map arrives serialized as a JSON string.
        AdServiceTesting.await { server.events.any { it.optString("eventKey") == "banner_click" } }
        assertEquals("{\"placement\":\"banner-main\"}", server.events.last().getString("eventParam"))

        // With an expired token the event log request is refused.
        config.accessToken = "expired"
        val before = server.events.size
        app.postEventLog("banner_close")
        // No event arrives whose presence could be awaited, so the test pumps the looper for a
        // fixed second before checking that nothing was recorded.
        val settled = System.currentTimeMillis() + 1_000
        AdServiceTesting.await { System.currentTimeMillis() > settled }
        assertEquals(before, server.events.size)
        // A refused event log must not clear the session, unlike the interactor call in the next
        // test.
        assertFalse(config.cleared)
    }

    @Test
    fun anUnauthorizedAnswerClearsTheSessionAndTellsTheApp() {
        val actions = mutableListOf<String>()
        // The receiver is registered before the call, so the broadcast sent during the 401
        // handling is captured.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { actions.add(intent.action!!) }
        }, IntentFilter(InteractEventBus.ACTION_UNAUTHORIZED))
        config.accessToken = "expired"

        assertEquals(401, failure { InventoryInteractor.Ticket(context, config).retrieveBalance(it) }.status)
        // A 401 on an ordinary interactor call runs clearBlockSession and broadcasts
        // ACTION_UNAUTHORIZED exactly once.
        assertTrue(config.cleared)
        assertEquals(listOf(InteractEventBus.ACTION_UNAUTHORIZED), actions)
    }
}
