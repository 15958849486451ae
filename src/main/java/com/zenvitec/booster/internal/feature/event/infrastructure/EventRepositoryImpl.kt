/*
 * Stores each event locally and pushes it through one reactive pipeline that sends it to the
 * remote source. The pipeline removes the event from the local store when the server accepts or
 * rejects it. It is built once, at construction, and only when insight is enabled. sendEvent feeds
 * it by writing the event first, so an event whose send fails stays stored.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

@BuzzBoosterScope
internal class EventRepositoryImpl(
    private val remoteDataSource: RemoteEventDataSource,
    val localDataSource: LocalEventDataSource,
    eventProcessorOnNextHandler: (Event) -> Unit = {},
    eventProcessorOnErrorHandler: (Throwable) -> Unit = {}
) : EventRepository {
    private val onNextHandler = eventProcessorOnNextHandler
    private val onErrorHandler = eventProcessorOnErrorHandler

    // Serialized so that onNext calls from sendEvent's IO-thread callbacks reach the pipeline one
    // at a time.
    private val eventProcessor = PublishProcessor.create<Event>().toSerialized()

    // Stays null when insight is disabled, and sendEvent then drops every event.
    private var subscription: Disposable? = null

    companion object {
        private val TAG = EventRepositoryImpl::class.java.simpleName
    }

    init {
        if (BuzzBooster.isBuzzInsightEnabled()) {
            BuzzLog.d(TAG, "subscribeEventProcessor")
            // Events are processed on the IO scheduler, one after another
            val scheduler = Schedulers.io()
            // The processor ignores backpressure, so events that arrive while an earlier one is
            // still being handled wait in this buffer.
            val queuedEvents = eventProcessor.onBackpressureBuffer().observeOn(scheduler)
            // Before each send, rows past the expiry window are purged, and the event itself is
            // passed on unchanged.
            val cleanedEvents = queuedEvents.concatMapSingle { event: Event ->
                localDataSource.deleteExpired().toSingle { event }
            }
            // The count is replaced by the same event, so it does not change what is sent.
            val countedEvents = cleanedEvents.concatMapSingle { event: Event ->
                localDataSource.fetchEventCount().map { event }
            }
            val responses = countedEvents.concatMapSingle { event: Event -> remoteDataSource.insertEvent(event) }
            // Sent or rejected events are removed from the local store
            val deleteHandler = ResponseDeleteHandler(this)
            // A Failure response is thrown inside the handler, which ends this subscription with
            // an error that the retry below handles.
            val sentEvents = responses.concatMapSingle(deleteHandler)
            // Errors are reported and the processing is resubscribed
            val retriedEvents = sentEvents.doOnError { throwable: Throwable -> onErrorHandler(throwable) }
                .retry(Long.MAX_VALUE)
            subscription = retriedEvents.subscribe(
                { event: Event -> onNextHandler(event) },
                { throwable: Throwable -> onErrorHandler(throwable) },
            )
        }
    }

    override fun sendEvent(event: Event) {
        if (subscription == null) {
            BuzzLog.e(TAG, "EventProcessor is not initialized")
            return
        }
        // Stored before it is emitted, so an event whose send fails or is interrupted remains in
        // the local store.
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                { eventProcessor.onNext(event) },
                { throwable: Throwable -> onErrorHandler(throwable) }
            )
    }

}
