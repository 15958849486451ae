/*
 * One serialized PublishSubject filtered by class; late subscribers get no replay.
 */
package com.zenvitec.lib.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Process-wide event bus: an event published reaches the subscribers registered for its class at that time.
 */
object RxBus {
    private val subject = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun publish(event: Any) {
        subject.onNext(event)
    }

    /**
     * ofType passes subclasses too, so registering RxEvent receives every RxEvent subtype.
     */
    @JvmStatic
    fun <T> register(eventType: Class<T>): Observable<T> = subject.ofType(eventType)
}
