/*
 * A single process-wide map from each listener to its Disposable; putting a listener in again
 * replaces its entry.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import io.reactivex.disposables.Disposable

/**
 * The attached native ad views' subscriptions to ad data changes.
 */
object NativeAdEventManager {
    val subscriptions = mutableMapOf<NativeAdInternalEventListener, Disposable>()
}
