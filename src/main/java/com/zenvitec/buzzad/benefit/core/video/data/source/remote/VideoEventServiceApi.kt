/*
 * Retrofit calls that take their full target URL at call time, so an absolute URL passed in
 * replaces the base URL.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VideoEventServiceApi {

    /**
     * Serializes the map as a JSON body with the configured converter; Void means only status and
     * headers are kept.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postToUrlWithRequestBody(
        @Url url: String,
        @Body params: Map<String, String>
    ): Single<Response<Void>>

    /**
     * Sends the same kind of map as URL-encoded form fields instead of a JSON body.
     */
    @FormUrlEncoded
    @POST
    fun postToUrlWithFields(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Single<Response<Void>>

    @GET
    fun requestClickOfVideoSdkCovi(@Url url: String): Single<Response<VideoClickResponse>>
}
