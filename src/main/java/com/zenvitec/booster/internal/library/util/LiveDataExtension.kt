/*
 * Wraps a LiveData in a MediatorLiveData that forwards a value only when it differs, by equals,
 * from the last forwarded one.
 */
package com.zenvitec.booster.internal.library.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val distinctMediator = MediatorLiveData<T>()
    distinctMediator.addSource(this, object : Observer<T> {
        // This flag lets a first null value through, which comparing with the initial null
        // lastValue alone would drop.
        private var initialized = false
        private var lastValue: T? = null

        override fun onChanged(currentValue: T) {
            val wasInitialized = initialized
            if (!initialized) {
                initialized = true
            }
            // The first value is always forwarded
            if (!wasInitialized || currentValue != lastValue) {
                lastValue = currentValue
                distinctMediator.postValue(currentValue)
            }
        }
    })

    return distinctMediator
}
