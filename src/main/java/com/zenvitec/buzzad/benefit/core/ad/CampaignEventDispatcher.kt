/*
 * Sends ad events to the server and reports each outcome to an EventRequestListener on the main
 * thread. Impressions and reward requests run as coroutines on the IO dispatcher, through OkHttp
 * directly and through a Retrofit interface. Conversion and reward status checks go through their
 * use cases as RxJava Singles, subscribed on io and observed on the main thread. Reward request
 * failures become RewardError through rewardErrorFactory, while check outcomes go to
 * RewardCallbackHandler or RewardStatusHandler together with this dispatcher.
 */
package com.zenvitec.buzzad.benefit.core.ad

import app.ads.RewardCallbackHandler
import app.ads.RewardStatusHandler
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import java.io.IOException

/**
 * Sends what happens to the ads to the ad server: impressions to the ad's impression urls, the
 * user's reward requests, conversion checks and reward status checks. Listeners hear the outcome on
 * the main thread.
 */
class CampaignEventDispatcher internal constructor(
    private val httpClient: OkHttpClient,
    retrofit: Retrofit,
    private val requestConversionCheckUseCase: RequestConversionCheckUseCase,
    private val requestRewardCheckStatusUseCase: RequestRewardCheckStatusUseCase,
) {
    /**
     * Created once per dispatcher from the injected Retrofit, so the rewards path resolves against
     * its base URL.
     */
    private val api = retrofit.create(RewardApi::class.java)
    /**
     * Public, so code holding the dispatcher can classify failures the same way.
     */
    val rewardErrorFactory = RewardErrorFactory()

    fun requestImpression(url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The response is only closed, which releases its connection; the status code is
                // not checked, so a 404 reply also counts as sent.
                httpClient.newCall(Request.Builder().url(url).build()).execute().close()
            } catch (e: IOException) {
                // An impression that cannot be sent is not sent again
            }
        }
    }

    fun requestReward(adId: Int, unitId: String, rewardAmount: Int, listener: EventRequestListener) {
        CoroutineScope(Dispatchers.IO).launch {
            val error = try {
                // Example: ad 12, unit u and reward 50 are posted as a body with ad_id 12, unit_id
                // u and reward 50, and the response body is closed unread.
                api.requestReward(mapOf("ad_id" to adId, "unit_id" to unitId, "reward" to rewardAmount)).close()
                null
            } catch (e: HttpException) {
                // A non-2xx reply arrives here as HttpException, so a 409 reply becomes
                // ALREADY_PARTICIPATED.
                rewardErrorFactory.createWithThrowable(e)
            } catch (e: IOException) {
                rewardErrorFactory.createWithThrowable(e)
            }
            // Whichever way the call ended, the listener is called once, on the main thread.
            withContext(Dispatchers.Main) {
                if (error == null) listener.onSuccess() else listener.onFailure(error)
            }
        }
    }

    /** Asks the reward server whether the user's participation converted. */
    fun requestConversionCheck(url: String?, listener: EventRequestListener) {
        // The success path and the error path each build a RewardCallbackHandler from the listener
        // and this dispatcher; the two differ only in the last argument.
        requestConversionCheckUseCase.execute(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ RewardCallbackHandler(listener, this, 0)(it) }, { RewardCallbackHandler(listener, this, 1)(it) })
    }

    /** Asks the reward server how the reward at [url] stands; only SUCCESS counts as success. */
    fun requestRewardStatusCheck(url: String, listener: EventRequestListener) {
        // Errors go to the same handler that conversion check errors use, while successful
        // responses go to RewardStatusHandler.
        requestRewardCheckStatusUseCase.execute(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ RewardStatusHandler(listener, this)(it) }, { RewardCallbackHandler(listener, this, 1)(it) })
    }

    interface RewardApi {
        @POST("rewards")
        suspend fun requestReward(@Body body: Map<String, @JvmSuppressWildcards Any>): ResponseBody
    }
}
