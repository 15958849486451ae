package com.zenvitec.booster.internal.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * One instance per BuzzBooster component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzBoosterScope
