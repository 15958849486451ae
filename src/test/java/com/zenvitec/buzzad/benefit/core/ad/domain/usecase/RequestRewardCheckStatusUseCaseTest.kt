package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import android.app.Application
import com.zenvitec.buzzad.benefit.BenefitServerTesting
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse.RewardStatus
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The reward server tells how a video ad's reward stands; a reward is given once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestRewardCheckStatusUseCaseTest {
    private val server = BenefitServerTesting.server

    private fun <T : Any> await(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        start { result = it }
        repeat(300) {
            result?.let { return it }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return result!!
    }

    private fun click(adId: Int): Any = await { done ->
        BuzzBenefitInternal.core!!.videoEventDispatcher.requestClick(
            VideoRequest("${server.url}/video/click?ad_id=$adId"),
            object : VideoRequest.Listener {
                override fun onSuccess(videoRewardInfo: VideoRewardInfo) = done(videoRewardInfo)
                override fun onFailure(videoClickError: VideoClickError) = done(videoClickError)
            },
        )
    }

    private fun postBack(info: VideoSdkCoviRewardInfo): Any = await { done ->
        RequestRewardPostbackUseCase(BuzzBenefitInternal.core!!.videoEventDispatcher)
            .requestRewardPostback(info.postbackUrl!!, info.sessionId!!).subscribe({ done("posted") }, { done(it) })
    }

    @Test
    fun statusTurnsToSuccessOnceTheVideoRewardIsPostedBack() {
        BenefitServerTesting.login("status-user")
        val checkStatus = RequestRewardCheckStatusUseCase(BuzzBenefitInternal.rewardRepository!!)
        val statusUrl = "${server.url}/rewards/status?ad_id=9"
        assertEquals(RewardStatus.NOT_REQUESTED, checkStatus.execute(statusUrl).blockingGet().result)

        assertEquals("posted", postBack(click(9) as VideoSdkCoviRewardInfo))
        assertEquals(RewardStatus.SUCCESS, checkStatus.execute(statusUrl).blockingGet().result)
    }

    @Test
    fun aRewardedAdRefusesASecondPostbackAndAnotherClick() {
        BenefitServerTesting.login("twice-user")
        val info = click(11) as VideoSdkCoviRewardInfo
        assertEquals("posted", postBack(info))

        assertEquals(RewardError.ErrorType.ALREADY_PARTICIPATED, (postBack(info) as RewardError).errorType)
        assertEquals(VideoClickError.ErrorType.ALREADY_PARTICIPATED, (click(11) as VideoClickError).errorType)
    }
}
