/*
 * Stores events locally and uploads them to a remote source in batches. saveEvent maps and
 * persists each event on a one-thread dispatcher, then emits a signal on a shared flow. A
 * collector started in init first syncs whatever is already stored, then counts signals and syncs
 * again after 50 signals or ten minutes since the last flush. A sync is skipped while the network
 * is blocked; otherwise it purges stale events, then uploads pages of stored events and deletes
 * each page once the remote call returns a non-empty result.
 */
package com.zenvitec.bi.internal.data

import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.lib.BuzzLog
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

internal class EventsRepositoryImpl(
    private val appId: String,
    private val localEventsDataSource: EventsLocalDataSource,
    private val remoteEventsDataSource: EventsRemoteDataSource,
    private val eventEntityMapper: EventEntityMapper,
    private val eventDTOMapper: EventDtoMapper,
    private val networkBlocker: NetworkBlocker
) : EventsRepository {

    /**
     * Has no replay, so signals emitted before the collector subscribes are dropped, though their
     * events are already stored locally.
     */
    private val eventFlow = MutableSharedFlow<EventType>()
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    /**
     * Holds only signals, not event data; its size is the number of saves since the last flush.
     */
    private val buffer = mutableListOf<EventType>()
    private var lastFlushTime = System.currentTimeMillis()

    init {
        CoroutineScope(dispatcher).launch {
            subscribeEventProcessor()
        }
    }

    private suspend fun subscribeEventProcessor() {
        BuzzLog.d("EventsRepositoryImpl", "subscribeEventProcessor")
        syncEvents()
        eventFlow.collect(SubscribeEventsJob())
    }

    inner class SubscribeEventsJob : FlowCollector<EventType> {
        override suspend fun emit(value: EventType) {
            bufferEvent(value)
        }

        // Flushes to the remote source once enough events are buffered or the interval has passed
        private suspend fun bufferEvent(value: EventType) {
            buffer.add(value)

            // The interval is checked only when a signal arrives, so a quiet period with fewer
            // than 50 saves triggers no upload until the next save.
            if (buffer.size >= BATCH_SIZE || System.currentTimeMillis() - lastFlushTime >= FLUSH_INTERVAL_MILLISECONDS) {
                syncEvents()
                // Signals are cleared even if the sync returned early; the events themselves stay
                // in local storage.
                buffer.clear()
                lastFlushTime = System.currentTimeMillis()
            }
        }
    }

    private suspend fun syncEvents() {
        if (networkBlocker.isBlocked()) return
        deleteStaleEvent(localEventsDataSource.getStaleEventsCount())
        val eventsCount = localEventsDataSource.getEventsCount()
        if (eventsCount <= 0) return
        // Example: 120 stored events with a query limit of 50 gives ceil(2.4) = 3 passes.
        val iterations = ceil(
            eventsCount.toDouble() / localEventsDataSource.eventQueryLimit
        ).toInt()
        for (i in 0 until iterations) {
            val eventEntities = localEventsDataSource.getEvents()
            val eventDto = eventEntities
                .mapNotNull {
                    // Entities the mapper cannot transform are not uploaded, yet they are deleted
                    // with their page when the save succeeds.
                    eventDTOMapper.transform(it)
                }
            val saveResult = remoteEventsDataSource.saveEvents(appId, eventDto)
            if (saveResult.isNotEmpty()) {
                localEventsDataSource.deleteEvents(eventEntities)
            }
        }
    }

    suspend fun deleteStaleEvent(staleEventsCount: Int) {
        // Integer ceiling division: 101 stale events with a limit of 50 gives 2 plus 1, so 3
        // calls; a count of zero gives no calls.
        var iterations = staleEventsCount / localEventsDataSource.eventQueryLimit
        if (staleEventsCount % localEventsDataSource.eventQueryLimit != 0) {
            iterations++
        }
        for (i in 0 until iterations) {
            localEventsDataSource.deleteStaleEvents()
        }
    }

    /**
     * Returns at once; mapping, storing and signalling run later on the shared dispatcher, and a
     * signal is emitted even when mapping yields null.
     */
    override fun saveEvent(event: Event) {
        CoroutineScope(dispatcher).launch {
            val entity = eventEntityMapper.transform(event)
            if (entity != null) {
                localEventsDataSource.saveEvents(listOf(entity))
            }
            eventFlow.emit(EventType.SaveEvent)
        }
    }

    companion object {
        private const val BATCH_SIZE = 50
        /**
         * Equals 600,000 milliseconds.
         */
        private const val FLUSH_INTERVAL_MILLISECONDS = 10 * 60 * 1000
    }

    enum class EventType {
        SaveEvent,
    }
}
