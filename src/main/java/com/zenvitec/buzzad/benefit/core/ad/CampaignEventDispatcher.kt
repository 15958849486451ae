package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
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
import java.net.SocketTimeoutException

/**
 * Sends what happens to the ads to the ad server: impressions to the ad's impression urls, and the
 * user's reward requests. Listeners hear the outcome on the main thread.
 */
class CampaignEventDispatcher(
    private val httpClient: OkHttpClient,
    retrofit: Retrofit,
) {
    private val api = retrofit.create(RewardApi::class.java)

    fun requestImpression(url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                httpClient.newCall(Request.Builder().url(url).build()).execute().close()
            } catch (e: IOException) {
                // An impression that cannot be sent is not sent again
            }
        }
    }

    fun requestReward(adId: Int, unitId: String, rewardAmount: Int, listener: EventRequestListener) {
        CoroutineScope(Dispatchers.IO).launch {
            val error = try {
                api.requestReward(mapOf("ad_id" to adId, "unit_id" to unitId, "reward" to rewardAmount)).close()
                null
            } catch (e: HttpException) {
                RewardError(
                    when {
                        e.code() == 409 -> RewardError.ErrorType.ALREADY_PARTICIPATED
                        e.code() >= 500 -> RewardError.ErrorType.UNKNOWN_SERVER_ERROR
                        else -> RewardError.ErrorType.REQUEST_ERROR
                    },
                )
            } catch (e: SocketTimeoutException) {
                RewardError(RewardError.ErrorType.NETWORK_TIMEOUT)
            } catch (e: IOException) {
                RewardError(RewardError.ErrorType.UNKNOWN_NETWORK_ERROR)
            }
            withContext(Dispatchers.Main) {
                if (error == null) listener.onSuccess() else listener.onFailure(error)
            }
        }
    }

    interface RewardApi {
        @POST("rewards")
        suspend fun requestReward(@Body body: Map<String, @JvmSuppressWildcards Any>): ResponseBody
    }
}
