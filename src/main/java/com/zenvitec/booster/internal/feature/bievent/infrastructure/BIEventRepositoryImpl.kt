/*
 * Stores each BI event locally first, then uploads events in batches. sendEvent inserts one event
 * on the IO scheduler and, once it is stored, pushes it into a processor. The pipeline set up in
 * init groups those events, sends each group remotely, then writes the sent events back locally
 * with a fetch time.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@BoosterBIScope
internal class BIEventRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteEventDataSource,
    @BIEvent private val localDataSource: LocalEventDataSource,
) : EventRepository {
    /**
     * toSerialized lets several IO threads call onNext at once, which a plain PublishProcessor
     * does not allow.
     */
    private val eventProcessor = PublishProcessor.create<Event>().toSerialized()

    init {
        BuzzLog.d(TAG, "subscribeEventProcessor")
        // Events are flushed in bulk, every 30 seconds or once 30 events are collected
        eventProcessor
            .observeOn(Schedulers.io())
            .buffer(
                30000L,
                TimeUnit.MILLISECONDS,
                30,
            )
            .flatMapMaybe { events ->
                remoteDataSource.insertEvents(events)
                    .map { events }
                    .toMaybe()
                    .onErrorComplete()
            }.map { events ->
                events.map {
                    it.copy(fetchedAt = System.currentTimeMillis())
                }
            }.flatMapCompletable { events ->
                localDataSource.insertEvents(events)
                    .onErrorComplete()
            }.subscribe({}, {})
    }

    override fun sendEvent(event: Event) {
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Reached only after the local insert succeeds, so every event queued for
                    // upload has already been stored.
                    eventProcessor.onNext(event)
                },
                {
                    // Do nothing
                },
            )
    }

    companion object {
        private const val TAG = "BIEventRepositoryImpl"
    }
}
