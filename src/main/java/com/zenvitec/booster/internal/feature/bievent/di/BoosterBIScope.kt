package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * One instance per BI event component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoosterBIScope
