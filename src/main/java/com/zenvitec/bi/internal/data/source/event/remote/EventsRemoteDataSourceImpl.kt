/*
 * Posts a batch of events to the remote service and, on success, updates the event filter with the
 * type filter from the response. The request holds the events, a UTC timestamp, the app id, the
 * version and every parameter from ParamsBuilder. It returns the sent events on success and an
 * empty list on failure.
 */
package com.zenvitec.bi.internal.data.source.event.remote

import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.infrastructure.EventsService
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Retrofit

internal class EventsRemoteDataSourceImpl(
    private val paramsBuilder: ParamsBuilder,
    private val eventFilter: EventFilter,
    private val retrofit: Retrofit
) : EventsRemoteDataSource {
    companion object {}

    override suspend fun saveEvents(appId: String, events: Collection<EventDto>): Collection<EventDto> {
        val eventsService = retrofit.create(EventsService::class.java)

        val requestParams = mutableMapOf<String, Any>()
        requestParams["events"] = events.toList()

        // Formats the send time in UTC to whole seconds, with a literal Z suffix.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        requestParams["timestamp"] = sdf.format(Date())
        requestParams["app_id"] = appId
        requestParams["version"] = paramsBuilder.getVersion()

        // These are applied last, so a built parameter with the same key overrides events,
        // timestamp, app_id or version, and null values are sent as empty strings.
        for ((key, value) in paramsBuilder.build()) {
            requestParams[key] = value ?: ""
        }

        val requestBody = Gson().toJsonTree(requestParams)
        val response = eventsService.postEvents(appId, requestBody)

        // A successful response with an empty body still returns the events but leaves the filter
        // unchanged.
        if (response.isSuccessful) {
            response.body()?.let {
                eventFilter.updateFilteringWords(it.eventTypeFilter)
            }
            return events
        } else {
            return listOf()
        }
    }
}
