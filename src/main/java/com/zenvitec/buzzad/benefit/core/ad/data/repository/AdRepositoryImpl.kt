/*
 * Loads ads only after AuthManager has renewed the session, and reports every problem as an error
 * of the returned Single. The coroutine runs on the IO dispatcher once the Single is subscribed. A
 * logged-out user, a failed session, an HTTP failure or an empty list each end it with an
 * exception.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.core.network.ApiException
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Asks the ad server for ads once the user's session is renewed; no ad is asked for without a
 * logged-in user.
 */
class AdRepositoryImpl(
    private val authManager: AuthManager,
    retrofit: Retrofit,
) : AdRepository {
    private val api = retrofit.create(AdsApi::class.java)

    override fun fetchAds(unitId: String, size: Int?, supportedTypes: List<String>): Single<AdResult> = rxSingle(Dispatchers.IO) {
        // Called with null, so the stored profile, and with it the session and token, is renewed
        // before each fetch.
        when (val session = authManager.updateUserProfileAndSession(null)) {
            is SessionReadyResult.Failure -> throw session.throwable
            SessionReadyResult.LoggedOut -> throw ApiException(ApiException.ErrorType.CLIENT_ERROR, "User is logged out")
            is SessionReadyResult.Success -> {
                val result = try {
                    // Example: types NATIVE and IMAGE are sent as supported_types=NATIVE,IMAGE,
                    // and a null size leaves the size parameter out.
                    api.fetchAds(unitId, size, supportedTypes.joinToString(","))
                } catch (e: HttpException) {
                    // A 503 reply becomes SERVER_ERROR and a 404 reply CLIENT_ERROR; network
                    // IOExceptions are not caught here and pass through unchanged.
                    throw ApiException(
                        if (e.code() >= 500) ApiException.ErrorType.SERVER_ERROR else ApiException.ErrorType.CLIENT_ERROR,
                        e.message(),
                    )
                }
                // An empty page is turned into an error, so subscribers never get a success with
                // no ads.
                if (result.ads.isEmpty()) throw ApiException(ApiException.ErrorType.EMPTY_RESPONSE)
                result
            }
        }
    }

    interface AdsApi {
        @GET("ads")
        suspend fun fetchAds(
            @Query("unit_id") unitId: String,
            @Query("size") size: Int?,
            @Query("supported_types") supportedTypes: String,
        ): AdResult
    }
}
