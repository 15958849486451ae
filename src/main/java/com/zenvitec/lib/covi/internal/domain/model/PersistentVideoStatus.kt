/*
 * One mutable flag, false on creation, with a plain unsynchronized getter and setter.
 */
package com.zenvitec.lib.covi.internal.domain.model

/**
 * What is kept of a video ad across its player views: whether it was played to the end.
 */
class PersistentVideoStatus {
    private var finished = false

    fun isFinished(): Boolean = finished

    fun setFinished(finished: Boolean) {
        this.finished = finished
    }
}
