/*
 * Declares the Retrofit endpoints the SDK calls. Each one returns an RxJava Single or Completable,
 * so the caller decides when the request runs and on which scheduler. Most routes embed the app
 * key as a path segment, and calls tied to a user carry the user identifier in the buid header.
 * Three methods take a whole relative path as an encoded path parameter instead of a fixed route,
 * so a URL handed over by the server can be called directly. Headers common to every request are
 * not declared here; the interceptor built in NetworkModule adds them.
 */
package com.zenvitec.booster.internal.library.network

import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResultDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResultDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageItemResponseDto
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointDto
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMTokenDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BuzzBoosterApi {

    /**
     * Retrofit URL-encodes both path values before substituting them, so a campaign id containing
     * a slash stays a single segment.
     */
    @GET("sdk/{appKey}/campaigns/{campaignId}")
    fun fetchCampaign(
        @Path("appKey") appKey: String,
        @Path("campaignId") campaignId: String,
        @Header("buid") buid: String
    ): Single<CampaignResponseDto>

    /**
     * Because actionUrl is encoded = true, its slashes are sent as given rather than escaped. A
     * value like a/b/c therefore becomes the full path under the base URL.
     */
    @GET("{actionUrl}")
    fun sendCampaignAction(
        @Path("actionUrl", encoded = true) actionUrl: String,
        @Header("buid") buid: String
    ): Single<CampaignPageResponseDto>

    /**
     * Registers the push token for this user. The Completable reports only completion or an error,
     * with no response body.
     */
    @POST("sdk/{appKey}/token")
    fun sendToken(
        @Body token: FCMTokenDto,
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Completable

    /**
     * Removes the stored token for this user. The request has no body, so the buid header alone
     * identifies the user.
     */
    @DELETE("sdk/{appKey}/token")
    fun deleteToken(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Completable

    /**
     * Like sendCampaignAction, this takes its whole target path from verificationUrl with slashes
     * left unescaped. Unlike the user-scoped routes, it declares no buid header.
     */
    @POST("{verificationUrl}")
    fun verifyReferral(
        @Body referralVerificationRequestDto: ReferralVerificationRequestDto,
        @Path("verificationUrl", encoded = true) verificationUrl: String
    ): Single<ReferralVerificationResultDto>

    /**
     * Uses the same encoded-path pattern as verifyReferral, posting the authorization body to a
     * path supplied by the caller.
     */
    @POST("{authorizationUrl}")
    fun authorizeReferral(
        @Body referralAuthorizationRequestDto: ReferralAuthorizationRequestDto,
        @Path("authorizationUrl", encoded = true) authorizationUrl: String
    ): Single<ReferralAuthorizationResultDto>

    /**
     * Returns the user's gifticons as one list; no page parameter is sent.
     */
    @GET("sdk/{appKey}/gifticons")
    fun fetchGifticons(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Single<List<GifticonRemoteDto>>

    @GET("sdk/{appKey}/my-rewards")
    fun fetchMyRewards(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Single<MyRewardsRemoteDto>

    /**
     * Posts the download request and decodes the answer as a list of gifticons rather than a
     * single item.
     */
    @POST("sdk/{appKey}/gifticons/download")
    fun publishGifticon(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
        @Body publishGifticonRequestDto: PublishGifticonRequestDto
    ): Single<List<GifticonRemoteDto>>

    /**
     * Takes only the app key and no buid header, so the config can be fetched without a user
     * identifier.
     */
    @GET("sdk/{appKey}/config")
    fun fetchBuzzBoosterConfig(
        @Path("appKey") appKey: String
    ): Single<BuzzBoosterConfigResponseDto>

    /**
     * The Buzz-UUID header is passed explicitly here. The body is a raw JsonObject, so the caller
     * shapes the event payload itself.
     */
    @POST("sdk/{appKey}/event")
    fun sendEvent(
        @Header("Buzz-UUID") buzzUuid: String,
        @Body eventBackendJson: JsonObject,
        @Path("appKey") appKey: String
    ): Completable

    /**
     * Batch form of sendEvent, which posts a JSON array of events to the plural events path in one
     * request.
     */
    @POST("sdk/{appKey}/events")
    fun sendEvents(
        @Header("Buzz-UUID") buzzUuid: String,
        @Body eventBackendJsonArray: JsonArray,
        @Path("appKey") appKey: String
    ): Completable

    @GET("sdk/{appKey}/pointsystem/my-point")
    fun fetchPoint(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<PointResponseDto>

    /**
     * The page number goes in the query string; for example, page = 2 produces
     * .../point-redemption-history?page=2.
     */
    @GET("sdk/{appKey}/pointsystem/point-redemption-history")
    fun fetchPointRedemptionHistories(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
        @Query("page") page: Int
    ): Single<List<PointRedemptionHistoryResponseDto>>

    /**
     * This route and the ones below sit under an sdk/v1 prefix, unlike the routes above.
     */
    @GET("sdk/v1/{appKey}/entrypoints/list")
    fun fetchListEntryPoints(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<List<ListEntryPointDto>>

    /**
     * Looks up a campaign by type instead of by id, yet decodes into the same CampaignResponseDto
     * as fetchCampaign.
     */
    @GET("sdk/v1/{appKey}/campaign-type/{campaignType}")
    fun fetchCampaignWithType(
        @Path("appKey") appKey: String,
        @Path("campaignType") campaignType: String,
        @Header("buid") buid: String
    ): Single<CampaignResponseDto>

    /**
     * Banners and in-app messages come from sibling entrypoints routes, and each returns a list.
     */
    @GET("sdk/v1/{appKey}/entrypoints/banner")
    fun fetchBanners(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<List<BannerResponseDto>>

    @GET("sdk/v1/{appKey}/entrypoints/popup")
    fun fetchInAppMessages(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<List<InAppMessageItemResponseDto>>
}
