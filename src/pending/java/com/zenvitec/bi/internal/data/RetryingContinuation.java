/*
 * Continuation handed to EventBufferCollector.bufferEvent. On resume it stores the incoming
 * result, marks label, and calls bufferEvent again with a null first argument and itself, so the
 * call carries on from the state held in this object.
 */
package com.zenvitec.bi.internal.data;

import kotlin.coroutines.Continuation;

import coroutine.InterceptedContinuation;

public final class RetryingContinuation extends InterceptedContinuation {

    public EventBufferCollector savedCollector;

    public Object result;

    public int label;

    public final EventBufferCollector collector;

    public RetryingContinuation(EventBufferCollector buffer, Continuation continuation) {
        super(continuation);
        this.collector = buffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.collector.bufferEvent(null, this);
    }
}
