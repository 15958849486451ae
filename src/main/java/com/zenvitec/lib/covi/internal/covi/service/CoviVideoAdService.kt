/*
 * Loads a VAST ad from the Covi config endpoint, saves it in the repository under the caller's
 * video ad key, and then emits a VideoAd built from it. createVastSource turns the load parameters
 * into a CoviConfig. loadAd then builds the request URL from that config and bridges the OkHttp
 * callback into a Single. The shared Mapper turns load failures into domain exceptions, and
 * disposing the returned Single cancels the HTTP call that is in flight.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService
import vast.AdError
import ad.vast.VastAd
import loader.AdLoadListener
import loader.CoviConfig
import network.VastLoader
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kr.co.covi.coviad.CoviException
import okhttp3.OkHttpClient
import okhttp3.Request

internal class CoviVideoAdService(
    private val repository: VastAdRepository,
): VideoAdService {
    private val mapper = Mapper()

    override fun loadAd(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd> {
        // The ad is saved before it is mapped, so a caller that receives a VideoAd can rely on its
        // VastAd already being in the repository. If the save fails, the Single errors instead.
        val savedVastAd = createVastSource(loadVideoAdParams).flatMap { vastAd: VastAd ->
            // the ad is emitted only after it has been saved
            val saveCompletable = repository.save(loadVideoAdParams.videoAdKey, vastAd)
            saveCompletable.andThen(Single.just(vastAd))
        }
        return savedVastAd.map { vastAd: VastAd -> mapper.map(vastAd) }
    }

    fun createVastSource(params: LoadVideoAdParams): Single<VastAd> {
        // Environment and UI type are lowercased, trimmed and checked against the allowed lists,
        // falling back to a default when unknown. For example, AutoPlay.ON_WIFI maps to "ctp",
        // which is allowed and kept, and an age of -3 is sent as 0.
        val coviConfig = CoviConfig(
            environment.lowercase().trim().getOrValidValue(VALIDATION_ENVIRONMENTS, VALIDATION_ENVIRONMENTS[0]),
            params.pcode,
            params.keywordCategory,
            "a",
            2,
            params.age.coerceAtLeast(0),
            mapper.map(params.gender),
            params.userId,
            mapper.map(params.autoPlay).lowercase().trim().getOrValidValue(VALIDATION_UI_TYPES, VALIDATION_UI_TYPES[1]),
            2,
        )
        // Nothing is requested until the Single is subscribed, and each subscription starts its
        // own HTTP call.
        return Single.create { emitter: SingleEmitter<VastAd> -> coviConfig.loadAd(emitter) }
    }

    private fun CoviConfig.loadAd(eventEmitter: SingleEmitter<VastAd>) {
        val vastLoader = VastLoader(this)
        val listener = object : AdLoadListener {
            override fun onLoadFailure(adError: AdError) {
                logLoadError(adError)
                // tryOnError does not raise an undeliverable error if the subscriber has already
                // disposed.
                eventEmitter.tryOnError(mapper.map(adError))
            }

            override fun onLoadSuccess(vastAd: VastAd) {
                eventEmitter.onSuccess(vastAd)
            }
        }
        val request = Request.Builder()
            .url(buildRequestUrl())
            .build()
        // callback that reports the result to the listener
        val call = (vastLoader.client as OkHttpClient).newCall(request)
        // Registered before enqueue so that disposing the Single at any point cancels the call.
        eventEmitter.setCancellable { call.cancel() }
        call.enqueue(VastLoader(12, vastLoader, listener))
    }

    private fun CoviConfig.buildRequestUrl(): String {
        // Any type other than dev or prod throws CoviException. Because this runs inside
        // Single.create, RxJava delivers it to the subscriber as an error.
        val baseUrl = when(type) {
            "dev" -> "https://covi-plat-vast.beta.covi.co.kr/vast-cfg/config.covi"
            "prod" -> "https://vast-cfg.covi.co.kr/vast/config.covi"
            else -> throw CoviException("type에 정의되지 않은 값을 설정했습니다.")
        }
        return "$baseUrl?type=$type&pcode=$pcode&version=2&dty=$deviceType"
    }

    private fun logLoadError(adError: AdError) {
        BuzzLog.e(TAG, "${adError.code}: ${adError.description}")
    }

    /**
     * Returns the receiver only on an exact match, which is why callers trim and lowercase first.
     */
    private fun String.getOrValidValue(validValues: List<String>, default: String): String {
        return if (validValues.contains(this)) {
            this
        } else {
            default
        }
    }

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
        private val VALIDATION_ENVIRONMENTS = listOf("dev", "prod")
        private const val environment = "prod"
        private val VALIDATION_UI_TYPES = listOf("atp", "ctp")
    }
}
