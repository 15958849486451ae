// Stand-in for the Covi video ad SDK (no registry serves it): its ad loader. VastLoader(config) holds
// the HTTP client that the caller sends the ad request with; VastLoader(12, loader, listener) is the
// request's callback, which reads the server's answer into a VastAd and reports it to the listener on
// the main thread. The system property covi.server (a run setting) sends the requests for Covi's hosts
// to the Covi server stand-in (stubs/coviserver) instead.
package network

import ad.vast.VastAd
import android.os.Handler
import android.os.Looper
import loader.AdLoadListener
import loader.CoviConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject
import vast.AdError
import java.io.IOException

class VastLoader private constructor(
    val config: CoviConfig?,
    private val listener: AdLoadListener?,
) : Callback {
    constructor(config: CoviConfig) : this(config, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(tag: Int, loader: VastLoader, listener: AdLoadListener) : this(loader.config, listener)

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val server = System.getProperty("covi.server")
            val request = chain.request()
            if (server == null || !request.url.host.endsWith("covi.co.kr")) {
                chain.proceed(request)
            } else {
                val target = server.toHttpUrl()
                chain.proceed(
                    request.newBuilder().url(
                        request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build(),
                    ).build(),
                )
            }
        }.build()
    }

    override fun onFailure(call: Call, e: IOException) {
        deliver(AdError("E999", "network error: ${e.message}"), null)
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.use { it.body?.string().orEmpty() }
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            deliver(AdError("E999", "bad response: HTTP ${response.code}"), null)
            return
        }
        val code = json.optString("errorCode", "E999")
        if (code != "E000") {
            deliver(AdError(code, json.optString("errorMessage")), null)
            return
        }
        val vastAd = VastAd().apply {
            adId = json.optString("adId")
            adSystem = "Covi"
            adTitle = json.optString("title")
            description = json.optString("body")
            error.errorCode = code
            creative.duration = json.optInt("duration")
            creative.mediaFile.url = json.optString("mediaUrl")
            creative.mediaFile.type = json.optString("mediaType", "video/mp4")
            creative.videoClicks.clickThrough = json.optString("clickThrough")
            nativeItem.title = json.optString("title")
            nativeItem.bodyCopy = json.optString("body")
            nativeItem.landingButton = json.optString("cta")
            nativeItem.logo = json.optString("logo")
        }
        deliver(null, vastAd)
    }

    private fun deliver(adError: AdError?, vastAd: VastAd?) {
        val listener = listener ?: return
        Handler(Looper.getMainLooper()).post {
            if (vastAd != null) listener.onLoadSuccess(vastAd) else listener.onLoadFailure(adError!!)
        }
    }
}
