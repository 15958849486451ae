package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Marks the bindings of the BI event store.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BIEvent
