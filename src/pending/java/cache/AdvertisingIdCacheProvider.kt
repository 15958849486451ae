/*
 * Supplies a Lottie network cache directory, starts a banner SDK from an app id and token pair,
 * and resolves the advertising id for a callback. The id lookup shares the static
 * LoadAdIdUseCase.a with other code. A non-null value there is handed straight to the callback.
 * Otherwise the result of a fresh lookup is stored there before the callback runs.
 */
package cache

import Ia.E_2
import Ma.f_2
import Wa.a_2
import android.content.Context
import android.util.Log
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.lottie.network.LottieNetworkCacheProvider
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.File
import java.io.IOException

internal class AdvertisingIdCacheProvider(
    private val context: Context
) : LottieNetworkCacheProvider, f_2, E_2 {

    override fun getCacheDir(): File {
        // Only builds the path under the app cache directory; nothing here creates the folder.
        return File(context.cacheDir, "lottie_network_cache")
    }

    override fun b(param: Any?) {
        // A param that is null, is not a Pair, or holds non-String members fails these casts with
        // an exception. An empty app id or token skips init without any error.
        val params = param as Pair<*, *>
        val appId = params.first as String
        val token = params.second as String
        if (appId.isNotEmpty() && token.isNotEmpty()) {
            BuzzAdBenefitBase.getInstance().buzzBanner.init(appId, token, context)
        }
    }

    override fun e(callback: a_2) {
        val applicationContext = context

        try {
            val cachedId = LoadAdIdUseCase.a
            if (cachedId != null) {
                callback.a(cachedId)
            } else {
                // Fetch the advertising ID once and cache it for later calls
                val adId = K7.b_2.a(applicationContext).a
                // A null result is stored as well, so the next call finds no cached id and tries
                // the lookup again.
                LoadAdIdUseCase.a = adId
                if (adId == null) {
                    Log.e("LoadAdIdUseCase", "Failed to get advertising ID.")
                    callback.b(IllegalStateException("Failed to get advertising ID."))
                } else {
                    callback.a(adId)
                }
            }
        } catch (e: IOException) {
            // The specific Play Services failures are caught before the Throwable fallback. Every
            // failure path reports through callback.b and leaves the cached value as it was.
            Log.e("LoadAdIdUseCase", "Signaling connection to Google Play Services failed.")
            callback.b(e)
        } catch (e: GooglePlayServicesRepairableException) {
            Log.e("LoadAdIdUseCase", "There was a recoverable error connecting to Google Play Services.")
            callback.b(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.e("LoadAdIdUseCase", "Google Play is not installed on this device.")
            callback.b(e)
        } catch (e: Throwable) {
            Log.e("LoadAdIdUseCase", "Unknown error has occurred.")
            callback.b(e)
        }
    }
}
