/*
 * Declares the Retrofit call that POSTs a JSON body to an events path and returns the raw
 * Response.
 */
package com.zenvitec.bi.internal.infrastructure

import com.zenvitec.bi.internal.data.model.event.EventResponse
import com.google.gson.JsonElement

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface EventsService {
    /**
     * With encoded = true, eventPostUrl is inserted without percent-encoding, so slashes in it
     * become extra path segments.
     */
    @POST("/buzzbenefit/events/{event_post_url}")
    suspend fun postEvents(
        @Path(value = "event_post_url", encoded = true) eventPostUrl: String,
        @Body eventRequest: JsonElement
    ): Response<EventResponse>
}
