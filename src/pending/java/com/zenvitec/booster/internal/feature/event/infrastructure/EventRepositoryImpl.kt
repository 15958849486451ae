package com.zenvitec.booster.internal.feature.event.infrastructure

import Ia.h_2
import Oa.k_2
import Qa.g_2
import Ra.i_2
import Sa.q
import Sa.s_2
import bb.f_2
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import fb.d_2
import ib.e_2
import java.util.concurrent.TimeUnit

/**
 * Events are stored locally, then sent one at a time through a single pipeline built in init;
 * successful or rejected events are removed locally.
 */
@BuzzBoosterScope
internal class EventRepositoryImpl(
    private val remoteDataSource: RemoteEventDataSource,
    val localDataSource: LocalEventDataSource,
    eventProcessorOnNextHandler: (Event) -> Unit = {},
    eventProcessorOnErrorHandler: (Throwable) -> Unit = {}
) : EventRepository {
    private val onNextHandler = eventProcessorOnNextHandler
    private val onErrorHandler = eventProcessorOnErrorHandler

    private val eventProcessor = d_2(fb.c_2<Event>())

    private var subscription: Za.c_2<Event>? = null

    companion object {
        private val TAG = EventRepositoryImpl::class.java.simpleName
    }

    init {
        if (BuzzBooster.isBuzzInsightEnabled()) {
            BuzzLog.d(TAG, "subscribeEventProcessor")
            // Events are processed on the IO scheduler
            val scheduler = e_2.b
            k_2.b(scheduler, "scheduler is null")
            val bufferSize = h_2.a
            k_2.d(bufferSize, "bufferSize")
            // Events are buffered and released together on a 10000 ms window, at most one per
            // window.
            val batchedEvents = q(eventProcessor, scheduler, bufferSize).a(10000L, TimeUnit.MILLISECONDS, 1)
            // Expired rows are deleted before each event moves on, so the store never keeps events
            // older than the expiry window.
            val cleanedEvents = batchedEvents.e { event: Event ->
                i_2(localDataSource.deleteExpired(), { event }, 0, null)
            }
            k_2.d(2, "prefetch")
            val countedEvents = Ua.c_2(
                cleanedEvents,
                { event: Event -> Wa.g_2(localDataSource.fetchEventCount(), { _: Int -> event }, 0) },
                f_2.IMMEDIATE,
                0
            )
            val responses = countedEvents.e { event: Event -> remoteDataSource.insertEvent(event) }
            // Sent or rejected events are removed from the local store
            val deleteHandler = ResponseDeleteHandler(this)
            val sentEvents = responses.e(deleteHandler)
            // Errors are reported and the processing is resubscribed
            val retriedEvents = Sa.h_2(sentEvents, { throwable: Throwable -> onErrorHandler(throwable) })
                .f(Long.MAX_VALUE)
            k_2.b(s_2.INSTANCE, "onSubscribe is null")
            val subscriber = Za.c_2(eventProcessorOnNextHandler, eventProcessorOnErrorHandler, s_2.INSTANCE)
            retriedEvents.g(subscriber)
            // A non-null subscription marks the pipeline as live; sendEvent checks it.
            subscription = subscriber
        }
    }

    override fun sendEvent(event: Event) {
        // Before the processor is subscribed in init, or when BuzzInsight is disabled, the event
        // is dropped without being stored.
        if (subscription == null) {
            BuzzLog.e(TAG, "EventProcessor is not initialized")
            return
        }
        // The event is persisted first and pushed to the processor only after the insert
        // completes, so a failed insert never reaches the server pipeline and is reported to
        // onErrorHandler instead.
        localDataSource.insertEvents(listOf(event))
            .d(e_2.b)
            .b(
                g_2(
                    { eventProcessor.onNext(event) },
                    { throwable: Throwable -> onErrorHandler(throwable) }
                )
            )
    }

}
